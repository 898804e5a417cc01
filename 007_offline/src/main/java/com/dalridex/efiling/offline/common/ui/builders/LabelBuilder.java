/*
 * Builds a Label from the node properties plus wrapText, which is applied in a second pass over
 * the same recorded set.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.control.Label;

public class LabelBuilder extends NodeBuilder<LabelBuilder> implements Builder {

    private boolean wrapText;

    public static LabelBuilder create() {
	return new LabelBuilder();
    }

    public Label buildLabel() {
	Label label = new Label();
	applyLabelProperties(label);
	return label;
    }

    /**
     * Also works on an existing Label: node properties come first, then wrapText only if wrapText
     * was called, so otherwise the Label keeps its default.
     */
    public void applyLabelProperties(Label label) {
	super.applyNodeProperties(label);
	for (String property : properties) {
	    switch (property) {
                case "wrapText":
                    label.setWrapText(wrapText);
                    break;
	    }
	}
    }

    public LabelBuilder wrapText(boolean b) {
	wrapText = b;
	addProperty("wrapText");
	return this;
    }

    @Override
    public Object build() {
	return buildLabel();
    }

}
