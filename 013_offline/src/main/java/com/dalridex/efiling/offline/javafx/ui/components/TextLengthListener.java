/*
 * On each text change, clears the node's inline style, cuts text longer than the control's max
 * length and refreshes the field status.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.JfxCommonUtil;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class TextLengthListener implements ChangeListener<String>{
	
	ValidationAware control;
	Node node;
	
	public TextLengthListener(ValidationAware control,Node node) {
		this.control=control;
		this.node=node;
	}

	@Override
	public void changed(ObservableValue<? extends String> value, String oldVal, String newVal) {
		node.setStyle("");		
		// E.g. with max length 5, new text "abcdefg" becomes "abcde".
		if (newVal!=null && newVal.length()>control.getMaxLength()) {
			JfxCommonUtil.setText(control,newVal.substring(0,control.getMaxLength()));
		}
		JfxCommonUtil.setFieldStatus(control);
	}
}
