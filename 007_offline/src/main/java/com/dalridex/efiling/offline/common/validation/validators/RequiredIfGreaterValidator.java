package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import java.math.BigDecimal;

import javafx.scene.Node;

public class RequiredIfGreaterValidator extends ValidatorInteface {
	
	private String conAttributeName;
	private BigDecimal conAttributeValue;
	private int type; /* 1- Greater for than value, -1 less than value, 0 equal to value */

	@SuppressWarnings("unused")
	@Override
	public void validate(Object value, String name, Node node) {
		/** Get conditional attribute and its value from form object and compare it with conAttributeValue according to type
		 **/
		Object conVal = DataTransporter.getObjectFromPath(Form.getForm(),conAttributeName,false);
		
		AppLogger.logger.fine("acctualConAttributeVal : "+ conVal  + " :: "+ value);
	
		String valString = null;
		if(!ValidationUtil.isObjectEmpty(value)){
			valString=value.toString();
		}
		
		String strVal= null;
		
		if(!ValidationUtil.isObjectEmpty(conVal)){
			strVal = conVal.toString();
		}
		
		BigDecimal val2 =null;
		
		if(!ValidationUtil.isStringEmpty(strVal)){
			val2 = new BigDecimal(strVal.trim());
		}
		
		if(val2==null) {
			return;
		}
		
		if(type == 1){
			if(val2.compareTo(conAttributeValue)>0 && ValidationUtil.isStringEmpty(valString)){
				addFieldError(name, node);
			}
		}else if(type == -1){
			if(val2.compareTo(conAttributeValue)<0 && ValidationUtil.isStringEmpty(valString)){
				addFieldError(name, node);
			}
		}else if(type == 0){
			if(val2.compareTo(conAttributeValue)==0 && ValidationUtil.isStringEmpty(valString)){
				addFieldError(name, node);
			}
		}
		
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public BigDecimal getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(BigDecimal conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}	
	
	/**
	 * type -1 for less than, 0 for equal to, 1 for greater than
	 * 
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredIfGreaterValidator();
	}	
}
