/*
 * Checks a tick or untick against each validator registered for the box's target. Only when none
 * reports errors does it write the new Boolean into the current form model and run the field's
 * on-change method.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

/**
 * Selection listener of a check box (ValCheckBox): a tick or untick is validated like a field that
 * loses focus (FieldStatusChangeListener), then stored in the form model and its on-change method
 * is run.
 */
public class BooleanFieldChangeListener implements ChangeListener<Boolean> {

    ValidationAware field;
    Node node;

    public BooleanFieldChangeListener(ValidationAware field, Node node) {
        this.field = field;
        this.node = node;
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> ov, Boolean oldValue, Boolean newValue) {
        // Cleared on every change, before the early returns, so even a disabled or untargeted box
        // resets it.
        FormPlayerController.flag = false;
        String target = field.getTarget();
        // A box with no target, or with a disabled node, is neither validated nor stored.
        if (target == null || node.isDisabled()) {
            return;
        }
        List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
        // A null list means no validators are registered, so the value goes straight to the model.
        if (fieldValidators != null) {
            for (ValidationEntry fvr : fieldValidators) {
                ValidatorInteface validator = fvr.getValidator();
                validator.onBlurValidateCtrl(newValue, target, node);
                // The first validator with errors ends the method, so later validators, the store
                // and the on-change call are all skipped.
                if (validator.hasErrors()) {
                    return;
                }
            }
        }
        DataTransporter.transferDataToBean(Form.getForm(), target, newValue);
        // Runs only after the model already holds the new value.
        OnChangeCommonUtil.executeOnChangeMethod(field);
    }
}
