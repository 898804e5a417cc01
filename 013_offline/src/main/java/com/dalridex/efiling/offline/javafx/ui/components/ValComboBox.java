/*
 * Combo box of key/value options loaded for its target, whose data is the key of the selected
 * option.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.combo.ComboOptionsProvider;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.ComboBox;

public class ValComboBox extends ComboBox<KeyValuePair<String, String>> implements ValInputControl {
    private final StringProperty target = new SimpleStringProperty();

    public ValComboBox() {
        // The box is both control and node, so blur validation reads its selected key and its own
        // disabled state.
        FocusValidationListener focusValidationListener = new FocusValidationListener(this,this);
        focusedProperty().addListener(focusValidationListener);
        disableProperty().addListener(new ComboBoxDefaultListener(this));
    }

    @Override
    public String getTarget() { return target.getValue();  }

    @Override
    public void setTarget(String target) {
        // Appends the options for the target and selects the first, so calling this twice adds the
        // options again.
        getItems().addAll(ComboOptionsProvider.getComboOptions(target));
        getSelectionModel().selectFirst();
        this.target.setValue(target);
        setErrorStyle(target);
    }

    @Override
    public void setErrorStyle(String target) {
    	ValidationUtil.addFieldForValidation(target, this);
	}

	public StringProperty targetProperty() { return target; }

	@Override
	public void setData(Object data) {
		// Null selects the first option. Otherwise a pair holding only the key is set, which
		// equals the listed option with that key because KeyValuePair compares keys alone.
		if(data==null)
			getSelectionModel().selectFirst();
		else
			setValue(new KeyValuePair<String, String>(data.toString(), null));
	}

	@Override
	public Object getData() {
		// A key of "-1" counts as no choice and reads as null.
		if ("-1".equals(getValue().getKey())) {
			return null;
		}
		return getValue().getKey();
	}

	@Override
	public int getMaxLength() {
		return -1;
	}
}
