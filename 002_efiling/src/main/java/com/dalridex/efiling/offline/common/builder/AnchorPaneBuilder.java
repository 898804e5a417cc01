/*
 * Fluent builder that creates an AnchorPane and applies the node and pane settings recorded
 * through the inherited PaneBuilder methods.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.layout.AnchorPane;

public class AnchorPaneBuilder extends PaneBuilder<AnchorPaneBuilder>
		implements
		Builder {

	public static AnchorPaneBuilder create() {
		return new AnchorPaneBuilder();
	}

	public AnchorPane buildPane() {
		AnchorPane item = new AnchorPane();
		applyPaneProperties(item);
		return item;
	}

    @Override public Object build() { return buildPane(); }
}
