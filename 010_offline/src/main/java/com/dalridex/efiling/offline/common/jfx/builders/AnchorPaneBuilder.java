/*
 * Builds AnchorPane nodes: create() returns a fresh builder, the fluent calls record values, and
 * build() applies the recorded properties to a new pane.
 */
package com.dalridex.efiling.offline.common.jfx.builders;

import javafx.scene.layout.AnchorPane;

/**
 * Anchor Pane Builder
 *
 */
public class AnchorPaneBuilder extends PaneBuilder<AnchorPaneBuilder> implements Builder<AnchorPane> {

	/**
	 * Creates a new builder
	 *
	 * @return
	 */
	public static AnchorPaneBuilder create() {
		return new AnchorPaneBuilder();
	}

	@Override
	public AnchorPane build() {
		final AnchorPane anchorPane = new AnchorPane();
		this.applyTo(anchorPane);
		return anchorPane;
	}

}
