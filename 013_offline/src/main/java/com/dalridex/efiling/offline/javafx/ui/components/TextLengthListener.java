package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.form.FormSupport;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class TextLengthListener implements ChangeListener<String>{
	
	ValInputControl control;
	Node node;
	
	public TextLengthListener(ValInputControl control,Node node) {
		this.control=control;
		this.node=node;
	}

	@Override
	public void changed(ObservableValue<? extends String> value, String oldVal, String newVal) {
		node.setStyle("");		
		if (newVal!=null && newVal.length()>control.getMaxLength()) {
			FormSupport.setText(control,newVal.substring(0,control.getMaxLength()));
		}
		FormSupport.setFieldStatus(control);
	}
}
