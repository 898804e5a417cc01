/*
 * Fluent builder for vertical boxes that adds spacing to the PaneBuilder settings; each buildVBox
 * call creates a new VBox.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.layout.VBox;

/**
 * Builder class for javafx.scene.layout.VBox
 * @see javafx.scene.layout.VBox
 * 
 */
public class VBoxBuilder extends PaneBuilder<VBoxBuilder> implements Buildable {
	
	private double spacing;
	
		
	public static VBoxBuilder create() {
		return new VBoxBuilder();
	}
	
	public VBox buildVBox() {
			VBox vbox = new VBox();
			applyToVBox(vbox);
			return vbox;
	}
	
	
	public VBoxBuilder setSpacing(double spacing) {
		this.spacing = spacing;
		addProperty("spacing");
		return this;
	}
	
	/**
	 * Applies node settings and children through applyToPane, then spacing only if setSpacing was
	 * called; an unset spacing leaves the VBox default.
	 */
	public void applyToVBox(VBox vb){
		super.applyToPane(vb);
		for (String property: properties) {
			switch (property) {
			case "spacing":
				vb.setSpacing(spacing);
				break;
			
			}
		}
		
	}

	@Override
	public Object build() {
		return buildVBox();
	}

}
