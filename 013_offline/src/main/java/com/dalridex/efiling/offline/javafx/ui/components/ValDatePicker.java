/*
 * Date picker that delegates its target and required settings to its inner date field and converts
 * that field's text to a Date. Blur validation listens on the inner field's focus. The picker
 * itself is passed to the listener as both control and node, so the disabled check and the
 * validation registration use the picker.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.calendar.DatePicker;
import com.dalridex.efiling.offline.common.form.DateParser;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.Date;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.StringProperty;

public class ValDatePicker extends DatePicker implements ValInputControl{
	
	public ValDatePicker() {
		FocusValidationListener focusValidationListener = new FocusValidationListener(this,this);
		dateField.focusedProperty().addListener(focusValidationListener);
	}
	
	@Override
	public String getTarget() {
		return dateField.getTarget();
	}

	@Override
	public void setTarget(String target) {
		dateField.setTarget(target);
		setErrorStyle(target);
	}

	@Override
	public void setErrorStyle(String target) {
		ValidationUtil.addFieldForValidation(target, this);
	}
	
	public StringProperty targetProperty() {
		return dateField.targetProperty();
	}

	public boolean getRequired() {
		return dateField.getRequired();
	}

	public void setRequired(boolean required) { dateField.setRequired(required); }

	public BooleanProperty requiredProperty() {
		return dateField.requiredProperty();
	}
	
	public String getRequiredMsg() {
		return dateField.getRequiredMsg();
	}

	public void setRequiredMsg(String requiredMsg) {
		dateField.setRequiredMsg(requiredMsg);;
	}

	public StringProperty requiredMsgProperty() {
		return dateField.requiredMsgProperty();
	}

	@Override
	public void setData(Object data) {
		// While the field is disabled, a null date is ignored and the shown date stays; when
		// enabled, null is passed through.
		if(dateField.isDisabled()){
			if (data!=null) {
				setSelectedDate((Date) data);
			}
		}else{
			setSelectedDate((Date) data);
		}
	}

	@Override
	public Object getData() {
		if (ValidationUtil.isObjectEmpty(dateField.getText())) {
			return null;
		}
		// Text of any length other than 10 is cleared before parsing, and text that fails to parse
		// is cleared too, so a bad entry empties the field when focus leaves it.
		if (dateField.getText().length() != 10) {
			dateField.setText("");
		}
		Date date = DateParser.parseDate(dateField.getText());
		if (date == null) {
			dateField.setText("");
		}
		return date;
	}

	@Override
	public int getMaxLength() {
		return -1;
	}
}
