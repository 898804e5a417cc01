/*
 * Validates a bound input control when it loses focus and copies its value into the form bean.
 * When focus is gained, it refreshes the field's status display. When focus is lost, it clears
 * that display and runs each validator registered for the control's target until one reports
 * errors. It then writes either the control's data or null to the form at that target. The control
 * supplies the target and data, and the node supplies the disabled state and is passed to each
 * validator.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class FocusValidationListener implements ChangeListener<Boolean> {

	ValidationAware control;
	Node node;

	public FocusValidationListener(ValidationAware control, Node node) {
		this.control = control;
		this.node = node;
	}

	@Override
	public void changed(ObservableValue<? extends Boolean> value, Boolean oldVal, Boolean newVal) {
		// Events from a property named "disable" stop here, so controls that also register this
		// listener on disableProperty trigger nothing through it.
		if (value instanceof BooleanProperty && ("disable").equals(((BooleanProperty) value).getName())) {
			return;
		}
		if (newVal) {
			if (!node.isDisabled()) {
				JfxCommonUtil.setFieldStatus(control);
			}
		} else if (!newVal && !node.isDisabled()){
			boolean hasError = false;
			String target = control.getTarget();
			Object data = control.getData();
			JfxCommonUtil.clearFieldStatus();
			List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
			if (fieldValidators != null) {
				// Validation stops at the first validator that reports errors; e.g. with two
				// validators where the first flags an empty value, the second never runs.
				for (ValidationEntry validator : fieldValidators) {
					ValidatorInteface validatorInteface = validator.getValidator();
					AppLogger.logger.fine("validator :  "+ validatorInteface);
					validatorInteface.onBlurValidateCtrl(data, target, node);
					if (validatorInteface.hasErrors()) {
						hasError = true;
						break;
					}
				}
			}
			// A failed validation and empty data both clear the bean value, and the on-change hook
			// runs only after a non-empty value passes.
			if (!hasError && !ValidationUtil.isObjectEmpty(data)) {
				DataTransporter.transferDataToBean(Form.getForm(), target, data);
				OnChangeCommonUtil.executeOnChangeMethod(control);
			} else {
				DataTransporter.transferDataToBean((Object) Form.getForm(), target, (Object) null);
			}
		}
	}
}
