/*
 * Works like the anchor-pane builder but produces an HBox; only node and children properties
 * apply, and build returns it as Object.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.layout.HBox;

public class HBoxBuilder extends PaneBuilder<HBoxBuilder> implements Builder {

    public static HBoxBuilder create() {
	return new HBoxBuilder();
    }

    public HBox buildHBox() {
	HBox hbox = new HBox();
	applyPaneProperties(hbox);
	return hbox;
    }

    @Override
    public Object build() {
	return buildHBox();
    }

}
