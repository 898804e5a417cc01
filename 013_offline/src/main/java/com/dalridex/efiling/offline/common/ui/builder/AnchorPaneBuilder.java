/*
 * Creates a fresh AnchorPane on each call and applies the node settings and children recorded
 * through the inherited setters; build returns that pane typed as Object.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.layout.AnchorPane;

/**
 * Builder class for javafx.scene.layout.AnchorPane
 * @see javafx.scene.layout.AnchorPane
 */
public class AnchorPaneBuilder extends PaneBuilder<AnchorPaneBuilder> implements Buildable {
	
	public static AnchorPaneBuilder create() {
		return new AnchorPaneBuilder();
	}
	
	public AnchorPane buildPane()  {
		AnchorPane pane = new AnchorPane();
		super.applyToPane(pane);
		return pane;
	}
	

	@Override
	public Object build() {
		return buildPane();
	}
}
