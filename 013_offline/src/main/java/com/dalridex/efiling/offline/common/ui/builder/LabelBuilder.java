/*
 * Fluent builder for labels that adds text wrapping to the node settings it inherits; each
 * buildLabel call yields a new Label configured from the recorded settings.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.control.Label;

/**
 * Builder class for javafx.scene.control.Label
 * @see javafx.scene.control.Label
 * 
 */
public class LabelBuilder extends NodeBuilder<LabelBuilder>  implements Buildable{
	
	private boolean wrapText;
	
	
	public static LabelBuilder create() {
		return new LabelBuilder();
	}
	
	public Label buildLabel() {
		
			Label label = new Label();
			
			applyToLabel(label);
			
			return label;
		
	}
	
	/**
	 * Node settings are applied first; wrapText is set only if setWrapText was called, otherwise
	 * the label keeps its JavaFX default.
	 */
	public void applyToLabel(Label label){
		super.applyNodeProperties(label);
		for (String property: properties) {
			switch (property) {
			case "wrapText":
				label.setWrapText(wrapText);
				break;
			
			}
		}
		
	}
	
	
	
	public LabelBuilder setWrapText(boolean wrapText){
		this.wrapText=wrapText;
		addProperty("wrapText");
		return this;		
	}	


	@Override
	public Object build() {
		return buildLabel();
	}

}
