/*
 * Checks a registration id against the financial year and TAN entered elsewhere on the form, both
 * read by path from the current form. An id shorter than 26 characters fails. Otherwise,
 * characters 10 to 16 must equal the financial year plus its following two-digit year, and
 * characters 16 to 26 must equal the TAN.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

public class UniqueIdValidator extends ValidatorInteface{

	public String getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}

	public String getTanNo() {
		return tanNo;
	}

	public void setTanNo(String tanNo) {
		this.tanNo = tanNo;
	}

	private String financialYear;
	private String tanNo;
	
	@Override
	public void validate(Object value, String name, Node node) {
		
		String finRegistrationId = null;
		if (!ValidationUtil.isObjectEmpty(value)) {
			finRegistrationId = value.toString();
		}

		// Both path lookups must yield a String or null, or the cast fails.
		String valFinancialYear = (String) DataTransporter.getObjectFromPath(
				Form.getForm(), financialYear);

		String valTanNo = (String) DataTransporter.getObjectFromPath(Form.getForm(),
				tanNo);
		
		if (finRegistrationId == null) {
			return;
		}
		// Ids of 26 characters or more are accepted in length, and anything after position 26 is
		// ignored.
		if (finRegistrationId.length() < 26) {
			addFieldError(name, node);
			return;
		}
		// characters 10-16 hold the financial year, 16-26 the TAN
		String financialYearVal= finRegistrationId.substring(10,16);
		
		String tanNoVal = finRegistrationId.substring(16, 26);
		
		// The comparison runs only when both form values are present. Otherwise any id of at least
		// 26 characters passes.
		if (!ValidationUtil.isStringEmpty(valFinancialYear)
				&& !ValidationUtil.isStringEmpty(valTanNo)) {
			// For a financial year of "2023", digits "23" become 24, so the expected slice is
			// "202324".
			int nextYear = Integer.parseInt(valFinancialYear.substring(2,4));
			nextYear++;
			if (!(financialYearVal.equals(valFinancialYear+String.valueOf(nextYear)))
					|| !(tanNoVal.equals(valTanNo))) {
				addFieldError(name, node);
			}
		}

	}

	@Override
	public ValidatorInteface getImplementor() {
		return new UniqueIdValidator();
	}

}
