package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.cachers.FieldValidtionCacher;
import com.dalridex.efiling.offline.common.validation.jaxb.beans.FieldValidatorRoot;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

/**
 * Listens to boolean status changes of a field (such as focus). On gaining
 * the status the field status is shown; on losing it the field is validated
 * and its data is transferred to the form bean.
 */
public class FieldStatusChangeListener implements ChangeListener<Boolean> {

	/**
	 * Instantiates a new field status change listener.
	 *
	 * @param field            the field
	 * @param node            the node
	 */
	public FieldStatusChangeListener(ValidationAware field, Node node) {
		super();
		this.field = field;
		this.node = node;
	}

	/** The field. */
	ValidationAware field;
	
	/** The node. */
	Node node;

	/* (non-Javadoc)
	 * @see javafx.beans.value.ChangeListener#changed(javafx.beans.value.ObservableValue, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {

		if (observable instanceof BooleanProperty) {
			BooleanProperty booleanProperty = (BooleanProperty) observable;
			if ("disable".equals(booleanProperty.getName())) {
				return;
			}
		}
		if (newValue) {

			if (!node.isDisabled()) {
				JfxCommonUtil.setFieldStatus(field);
			}

		}

		if (!newValue && !node.isDisabled()) {

			String target = field.getTarget();
			Object data = field.getData();

			JfxCommonUtil.clearFieldStatus();

			List<FieldValidatorRoot> fieldValidators = FieldValidtionCacher.getValidationImplementor(target);

			boolean hasErros = false;

			if (fieldValidators != null) {

				for (FieldValidatorRoot fvr : fieldValidators) {

					ValidatorInteface validator = fvr.getValidator();

					LoggerManager.LOG.fine("validator :  " + validator);

					validator.onBlurValidateCtrl(data, target, node);

					if (validator.hasErrors()) {
						hasErros = true;
						break;
					}

				}

			}

			if (!hasErros && !ValidationUtil.isObjectEmpty(data)) {
				DataTransporter.transferDataToBean(Form.getForm(), target, data);
				OnChangeCommonUtil.executeOnChangeMethod(field);
			}
			else {
				DataTransporter.transferDataToBean(Form.getForm(), target, null);
			}

		}

	}

}
