/*
 * Builds a TilePane from node properties and a horizontal gap; it extends NodeBuilder rather than
 * PaneBuilder, so it has no children setter.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.layout.TilePane;

public class TilePaneBuilder extends NodeBuilder<TilePaneBuilder> implements Builder {

    public static TilePaneBuilder create() {
	return new TilePaneBuilder();
    }

    public TilePane buildTilePane() {
	TilePane pane = new TilePane();
	applyTilePaneProperties(pane);
	return pane;
    }

    /**
     * Only applied if hgap was called; otherwise the TilePane keeps its own default gap, even
     * though this field starts at 0.
     */
    private double hgap;

    public TilePaneBuilder hgap(double hGap) {
	this.hgap = hGap;
	addProperty("hgap");
	return this;
    }

    public void applyTilePaneProperties(TilePane tilePane)
    {
	super.applyNodeProperties(tilePane);

	for (String property : properties) {
	    switch (property) {
                case "hgap":
                    tilePane.setHgap(hgap);
                    break;
	    }
	}
    }

    @Override
    public Object build() {
	return buildTilePane();
    }

}
