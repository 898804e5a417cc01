/*
 * Makes a field mandatory once any of several other form attributes holds a value. The
 * '#'-separated paths in conAttributeNames are each read from the current form. If any of them
 * holds something other than the text "0", an empty value is reported as a field error.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

public class MultipleFieldCondtionalValidator extends ValidatorInteface {

	private String conAttributeNames;

	@Override
	public void validate(Object value, String name, Node node) {
		
		// conAttributeNames must be set, or the split fails. For example, "a#b" yields the two
		// paths a and b.
		String conAttributeNameList[]= conAttributeNames.split("#");

		String acctualConAttributeVal = null;

		if(!ValidationUtil.isObjectEmpty(value)){
			acctualConAttributeVal = value.toString();
		}
		
		boolean conAtrributeFlag = false;
		
		for(int con_itr =0;con_itr<conAttributeNameList.length; con_itr++){
			
			Object conVal = DataTransporter.getObjectFromPath(Form.getForm(),conAttributeNameList[con_itr],false);

			/* if any conditional attribute holds a value other than "0", the flag is set */
			
			if(conVal!=null && !conVal.toString().equals("0") && conVal!=null && !ValidationUtil.isStringEmpty(conAttributeNameList[con_itr])){
				conAtrributeFlag = true;
			}
		}
		
		/*if any of conAttributeList value is entered same row is mandatory*/
		if(conAtrributeFlag && ValidationUtil.isStringEmpty(acctualConAttributeVal) ){
			addFieldError(name, node);
		}		
	}
	
	public String getConAttributeNames() {
		return conAttributeNames;
	}

	public void setConAttributeNames(String conAttributeNames) {
		this.conAttributeNames = conAttributeNames;
	}
	
	@Override
	public ValidatorInteface getImplementor() {
		return new MultipleFieldCondtionalValidator();
	}
}
