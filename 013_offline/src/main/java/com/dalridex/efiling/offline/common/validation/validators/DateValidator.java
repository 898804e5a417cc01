/*
 * Checks that a value is a date lying strictly between optional minDate and maxDate bounds. A Date
 * value is checked directly. Anything else is first converted by DateParser.parseDate, and a value
 * it cannot parse is reported. isDateValid parses the bound strings the same way on each call.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.form.DateParser;

import java.util.Date;

import javafx.scene.Node;

/**
 * Date Validator
 */
public class DateValidator extends ValidatorInteface {

	private String dateFormat;

	/**
	 * Lower bound as a string parsed by DateParser; empty means no lower bound.
	 */
	private String minDate;

	/**
	 * Upper bound as a string parsed by DateParser; empty means no upper bound.
	 */
	private String maxDate;

	@Override
	public void validate(Object value, String fieldName, Node node) {
		// A null value is not required here and adds no error.
		if (value == null)
			return;
		Date date = null;
		if (value instanceof Date) {
			date = (Date) value;
			if (!isDateValid(date)) {
				addFieldError(fieldName, node);
				return;
			}
		} else {
			// Returns null for text it cannot read, which is reported below.
			date = DateParser.parseDate(value);
			if (date == null) {
				addFieldError(fieldName, node);
				return;
			}
			if (!isDateValid(date)) {
				addFieldError(fieldName, node);
				return;
			}
		}
		return;
	}

	/**
	 * Get implementor for the validator.
	 */
	@Override
	public ValidatorInteface getImplementor() {
		return new DateValidator();
	}

	/**
	 * Returns false for an empty date, so callers need not check it first.
	 */
	public Boolean isDateValid(Date date) {
		if (!ValidationUtil.isObjectEmpty(date)) {
			if (!ValidationUtil.isStringEmpty(minDate)
					&& !date.after(DateParser.parseDate(minDate))) {
				return false;
			}

			if (!ValidationUtil.isStringEmpty(maxDate)
					&& !date.before(DateParser.parseDate(maxDate))) {
				return false;
			}

		} else {
			return false;
		}
		return true;
	}

	/**
	 * @return the dateFormat
	 */
	public String getDateFormat() {
		return dateFormat;
	}

	/**
	 * @param dateFormat
	 *            the dateFormat to set
	 */
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * @return the minDate
	 */
	public String getMinDate() {
		return minDate;
	}

	/**
	 * @param minDate
	 *            the minDate to set
	 */
	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}

	/**
	 * @return the maxDate
	 */
	public String getMaxDate() {
		return maxDate;
	}

	/**
	 * @param maxDate
	 *            the maxDate to set
	 */
	public void setMaxDate(String maxDate) {
		this.maxDate = maxDate;
	}

}
