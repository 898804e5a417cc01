/*
 * Creates a new HBox on each call and applies the style, mouse-transparency and children settings
 * recorded through the inherited PaneBuilder setters.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.layout.HBox;

/**
 * Builder class for javafx.scene.layout.HBox
 * @see javafx.scene.layout.HBox
 * 
 */
public class HBoxBuilder extends PaneBuilder<HBoxBuilder> implements Buildable {
	
	
	public static HBoxBuilder create() {
		return new HBoxBuilder();
	}
	
	public HBox buildHBox() {
			HBox hbox = new HBox();
			super.applyToPane(hbox);
			return hbox;
	}
	
	

	@Override
	public Object build() {
		return buildHBox();
	}

}
