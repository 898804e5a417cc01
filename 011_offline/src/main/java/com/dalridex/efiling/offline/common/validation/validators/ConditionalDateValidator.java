/*
 * Validates a date field. Non-Date input is converted by DateUtil.toDate and passed back into
 * validate. A Date is then checked in one of two ways. When both minDate and maxDate are set,
 * conditionalDateValid checks it against a window chosen by field name. Otherwise currentDateValid
 * rejects dates before today. The window depends on the current date and on the current assessment
 * year from ConvertorUtil.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.calendar.ConvertorUtil;
import com.dalridex.efiling.offline.common.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javafx.scene.Node;

public class ConditionalDateValidator extends ValidatorInteface {

	/**
	 * Only reachable through its accessors; validate never reads it.
	 */
	private String dateFormat;
	private String minDate;
	/**
	 * Here it only decides, together with minDate, whether the window check runs; the window's
	 * upper bound is set inside conditionalDateValid.
	 */
	private String maxDate;

	@Override
	public void validate(Object val, String name, Node node) {
		if (val == null) {
			return;
		}
		Date inputDate = null;
		if (val instanceof Date) {
			inputDate = (Date) val;
			if (!ValidationUtil.isStringEmpty(minDate) && !ValidationUtil.isStringEmpty(maxDate)) {
				try {

					if (conditionalDateValid(inputDate, name)) {
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				addFieldError(name, node);
				return;
			} else if (!currentDateValid(inputDate)) {
				addFieldError(name, node);
				return;
			}
		} else {
			// Input that cannot become a Date is an error; a converted Date takes the instanceof
			// branch on the recursive call.
			inputDate = DateUtil.toDate(val);
			if (inputDate == null) {
				addFieldError(name, node);
				return;
			}
			validate(inputDate, name, node);
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ConditionalDateValidator();
	}

	public Boolean currentDateValid(Date inputDate) {
		if (!ValidationUtil.isObjectEmpty(inputDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// Today is the current date formatted as dd/MM/yyyy and converted back by
			// DateUtil.toDate, and it serves as an inclusive lower bound.
			Date minInputDate = DateUtil.toDate(sdf.format(new Date()));
			if (inputDate.compareTo(minInputDate) < 0) {
				// Date is before the current date.
				return false;
			} else
				return true;
		} else {
			return false;
		}
	}

	public Boolean conditionalDateValid(Date inputDate, String name) throws Exception {
		if (!ValidationUtil.isObjectEmpty(inputDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			Date minInputDate = null;
			Date maxInputDate = null;
			Date currentDate = DateUtil.toDate(sdf.format(new Date()));

			// With a current assessment year Y, the three bounds below are 31/03 of Y, Y+1 and
			// Y+2.
			int curasmtYear = ConvertorUtil.getCurrentAsstYear();
			int nextasstYear = ConvertorUtil.getCurrentAsstYear() + 1;
			int assmtYear = ConvertorUtil.getCurrentAsstYear() + 2;
			String indate = "31/03/" + curasmtYear;
			String nextdate = "31/03/" + nextasstYear;
			String endDate = "31/03/" + assmtYear;

			// A certificate date may not be after today, and its earliest allowed date depends on
			// whether today is on or before a fixed cutoff.
			if (name.equals("form15ca.acctntDetls.certDate")) {
				maxInputDate = currentDate;
				if (currentDate.compareTo(DateUtil.toDate("31/03/2016")) <= 0)
					minInputDate = DateUtil.toDate("01/04/2014");
				else {
					minInputDate = DateUtil.toDate("01/04/2015");
				}
			} else if (name.equals("form15ca.remittanceDetls.propDateRem") || name.equals("form15cb.remittanceDetails.propDateRem")) {
				// A proposed remittance date may not be before today. Its upper bound is 31/03 of
				// Y+1 while today is on or before 31/03 of Y, and 31/03 of Y+2 after that.
				minInputDate = currentDate;
				if (currentDate.compareTo(DateUtil.toDate(indate)) <= 0) {
					maxInputDate = DateUtil.toDate(nextdate);
				} else {
					maxInputDate = DateUtil.toDate(endDate);
				}
			} else {
				// For any other field name, the window runs from minDate up to today.
				maxInputDate = DateUtil.toDate(sdf.format(new Date()));
				minInputDate = DateUtil.toDate(minDate);
			}
			// Both bounds are inclusive, so a date equal to the minimum or the maximum passes.
			if (inputDate.compareTo(minInputDate) < 0) {
				// Date is before the allowed minimum.
				return false;
			} else {
				if (inputDate.compareTo(maxInputDate) > 0) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return false;
		}
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getMinDate() {
		return minDate;
	}

	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}

	public String getMaxDate() {
		return maxDate;
	}

	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}

}
