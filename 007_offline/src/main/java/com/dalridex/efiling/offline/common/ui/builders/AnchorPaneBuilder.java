/*
 * Creates a new AnchorPane and applies the recorded node and pane properties to it; build returns
 * the same pane typed as Object because Builder is implemented raw.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.layout.AnchorPane;

public class AnchorPaneBuilder extends PaneBuilder<AnchorPaneBuilder> implements Builder {

    public static AnchorPaneBuilder create() {
	return new AnchorPaneBuilder();
    }

    public AnchorPane buildAnchorPane() {
	AnchorPane pane = new AnchorPane();
	applyPaneProperties(pane);
	return pane;
    }

    @Override
    public Object build() {
	return buildAnchorPane();
    }

}
