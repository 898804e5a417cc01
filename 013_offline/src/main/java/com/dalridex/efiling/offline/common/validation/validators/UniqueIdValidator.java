package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

/**
 * Validates that a unique id contains the form's financial year and TAN.
 */
public class UniqueIdValidator extends ValidatorInteface{

	/**
	 * Path of the financial year
	 */
	private String financialYear;
	
	/**
	 * Path of the TAN
	 */
	private String tanNo;
	
	/**
	 * @return the financialYear
	 */
	public String getFinancialYear() {
		return financialYear;
	}

	/**
	 * @param financialYear the financialYear to set
	 */
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}

	/**
	 * @return the tanNo
	 */
	public String getTanNo() {
		return tanNo;
	}

	/**
	 * @param tanNo the tanNo to set
	 */
	public void setTanNo(String tanNo) {
		this.tanNo = tanNo;
	}

	@Override
	public void validate(Object value, String fieldName, Node node) {
		String val = null;
		if(!ValidationUtil.isObjectEmpty(value))
			val = value.toString();
		
		String finWithTanNo = (String)BeanUtil.getObjectFromPath(Form.getForm(), financialYear);
		String finYearWithThreeAppNo = (String)BeanUtil.getObjectFromPath(Form.getForm(), tanNo);
		
		if(ValidationUtil.isStringEmpty(finWithTanNo) || ValidationUtil.isStringEmpty(finYearWithThreeAppNo))
			return;
		
		if(val == null)
			return;
		
		if(val.length() < 26) {
			addFieldError(fieldName, node);
			return;
		}
		
		String acctualFinYear = val.substring(10, 16);
		String acctualTaNo = val.substring(16, 26);
		
		int nextFinYear = Integer.parseInt(finWithTanNo.substring(2, 4)) + 1;

		if(!acctualFinYear.equals(finWithTanNo + String.valueOf(nextFinYear)) || !acctualTaNo.equals(finYearWithThreeAppNo)) {
			addFieldError(fieldName, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new UniqueIdValidator();
	}	

}
