/*
 * Date picker whose validation settings live on its inner text field: target, required and
 * requiredMsg are read from and written to that field. The picker itself is what gets registered
 * with ValidationUtil. getData parses the text into a Date and clears the text when it is not a
 * usable 10-character date.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.calendar.DatePicker;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.Date;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.StringProperty;

public class ValDatePicker extends DatePicker implements ValidationAware {

  public ValDatePicker() {
        super();
        FieldStatusChangeListener fieldChangeListener = new FieldStatusChangeListener(this,this);
        // Focus tracking is attached to the inner text field, where the user types.
        textField.focusedProperty().addListener( fieldChangeListener );
   }

    @Override
    public String getTarget() {
        return textField.getTarget();
    }

    @Override
    public void setTarget(String target) {
       textField.setTarget(target);
       // The text field receives the target first, then the picker registers itself under that
       // same target.
       addFieldForValidation(target);
    }

    @Override
    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    public StringProperty targetProperty() {
        return textField.targetProperty();
    }

    public boolean getRequired() { return textField.getRequired(); }

    public void setRequired( boolean required ) { textField.setRequired( required ); }

    public BooleanProperty requiredProperty() { return textField.requiredProperty(); }

    public String getRequiredMsg() { return textField.getRequiredMsg(); }

    public void setRequiredMsg( String requiredMsg ) { textField.setRequiredMsg( requiredMsg ); }

    public StringProperty requiredMsgProperty() { return textField.requiredMsgProperty(); }

    @Override
    public void setData(Object src) {
      if(textField.isDisabled()){
          if(src != null) { // a disabled picker keeps its date when given null
              setSelectedDate((Date)src);
          }
      } else {
          // An enabled picker passes any value, null included, to setSelectedDate.
          setSelectedDate((Date)src);
      }
    }

    @Override
    public Object getData() {
        if(ValidationUtil.isObjectEmpty(textField.getText())) {
            return null;
        }
        // Text of any length other than 10, such as "1/2/2024", is cleared before parsing, and a
        // null result from DateUtil.toDate also clears it. Reading the data can therefore change
        // what the field shows.
        if(textField.getText().length() != 10) {
            textField.setText("");
        }
        Date dt =  DateUtil.toDate(textField.getText());
        if(dt == null) {
            textField.setText("");
        }
      return dt;
    }

    @Override
    public int getMaxLength() {
        return -1;
    }
}
