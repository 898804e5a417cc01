package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.JfxCommonUtil;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

/**
 * Listens to text value changes of a field, resets the node style,
 * truncates the text to the field's maximum length and updates the
 * field status.
 */
public class FieldValueChangeListener implements ChangeListener<String> {

	/**
	 * Instantiates a new field value change listener.
	 *
	 * @param field
	 *            the field
	 * @param node
	 *            the node
	 */
	public FieldValueChangeListener(ValidationAware field, Node node) {
		this.field = field;
		this.node = node;
	}

	/** The field. */
	ValidationAware field;
	/** The node. */
	Node node;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * javafx.beans.value.ChangeListener#changed(javafx.beans.value.ObservableValue
	 * , java.lang.Object, java.lang.Object)
	 */
	@Override
	public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
		node.setStyle("");
		if (newValue != null && newValue.length() > field.getMaxLength()) {
			JfxCommonUtil.setText(field, newValue.substring(0, field.getMaxLength()));
		}

		JfxCommonUtil.setFieldStatus(field);

	}

}
