package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.form.FormSupport;
import com.dalridex.efiling.offline.common.field.onchange.FormFieldBridge;
import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.config.FieldValidator;
import com.dalridex.efiling.offline.common.validation.rules.FieldValidatorRegistry;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class FocusValidationListener implements ChangeListener<Boolean> {

	ValInputControl control;
	Node node;

	public FocusValidationListener(ValInputControl control, Node node) {
		this.control = control;
		this.node = node;
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> value, Boolean oldVal, Boolean newVal) {
		if (value instanceof BooleanProperty && ("disable").equals(((BooleanProperty) value).getName())) {
			return;
		}
		if (newVal) {
			if (!node.isDisabled()) {
				FormSupport.setFieldStatus(control);
			}
		} else if (!newVal && !node.isDisabled()){
			boolean hasError = false;
			String target = control.getTarget();
			Object data = control.getData();
			FormSupport.clearFieldStatus();
			List<FieldValidator> fieldValidators = FieldValidatorRegistry.getValidationImplementor(target);
			if (fieldValidators != null) {
				for (FieldValidator validator : fieldValidators) {
					ValidatorInteface validatorInteface = validator.getValidator();
					AppLogger.logger.fine("validator :  "+ validatorInteface);
					validatorInteface.onBlurValidateCtrl(data, target, node);
					if (validatorInteface.hasErrors()) {
						hasError = true;
						break;
					}
				}
			}
			if (!hasError && !ValidationUtil.isObjectEmpty(data)) {
				BeanUtil.setObjectFromPath(Form.getForm(), target, data);
				FormFieldBridge.runOnChange(control);
			} else {
				BeanUtil.setObjectFromPath((Object) Form.getForm(), target, (Object) null);
			}
		}
	}
}
