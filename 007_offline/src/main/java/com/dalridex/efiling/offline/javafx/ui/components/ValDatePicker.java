/*
 * Date picker that joins the validation framework by delegating its target, required flag and
 * message to its inherited dateField, and by registering itself under the same id. Data goes in
 * and out as java.util.Date, with getData parsing the typed text through DateFormatter.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.calendar.DatePicker;
import com.dalridex.efiling.offline.common.support.DateFormatter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.Date;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.StringProperty;

public class ValDatePicker extends DatePicker implements ValFieldControl {
    
    public ValDatePicker( ) {
        FieldStateListener listener = new FieldStateListener(this, this);
        dateField.focusedProperty().addListener( listener );
    }    
    
    @Override
    public String getTarget() {
        return this.dateField.getTarget();
    }
    @Override
    public void setTarget(String fid) {
        // The id is set on the inner field first, then the picker registers itself with the same
        // id.
        this.dateField.setTarget(fid);
        registerForValidation(fid);
    }

    @Override
    public void registerForValidation(String id) {
        ValidationUtil.addFieldForValidation(id, this);
    }

    public StringProperty targetProperty() {
        return this.dateField.targetProperty();
    }
    public boolean getRequired() {
        return this.dateField.getRequired();
    }
    public void setRequired(boolean value) {
        this.dateField.setRequired(value);
    }

    public BooleanProperty requiredProperty() {
        return this.dateField.requiredProperty();
    }
    
    public String getRequiredMsg() {
        return this.dateField.getRequiredMsg();
    }
    public void setRequiredMsg(String value) {
        this.dateField.setRequiredMsg(value);
    }
    public StringProperty requiredMsgProperty() {
        return this.dateField.requiredMsgProperty();
    }
    
    @Override
    public void setData(Object object) {
        if(this.dateField.isDisabled()) {
            if(object != null) {
                this.setSelectedDate( (Date) object );
            }
        }
        else
            this.setSelectedDate( (Date) object );
    }

    @Override
    public Object getData() {
        if(ValidationUtil.isObjectEmpty(dateField.getText())) {
            return null;
        }
        
        if(dateField.getText().length() != 10) {
            dateField.setText("");
        }
        
        Date date = DateFormatter.parse(dateField.getText());
        if(date == null)
            dateField.setText("");
        return date;
    }

    @Override
    public int getMaxLength() {
        return -1;
    }
}
