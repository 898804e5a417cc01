/*
 * Fluent builder for a TilePane that extends NodeBuilder directly, so it offers no children
 * setting. Besides the node settings, the only thing it can set is the horizontal gap.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.layout.TilePane;

public class TilePaneBuilder extends NodeBuilder<TilePaneBuilder>
		implements Builder {

	public static TilePaneBuilder create() {
		return new TilePaneBuilder();
	}

	public TilePane buildTilePane() {
		TilePane item = new TilePane();
		applyTilePaneProperties(item);
		return item;
	}

	/****************************************************************************
	 * 
	 * Public API
	 * 
	 ***************************************************************************/

	private double hgap;

	public TilePaneBuilder hgap(double value) {
		hgap = value;
		addProperty(HGAP);
		return this;
	}

	/****************************************************************************
	 * 
	 * Applying Methods
	 * 
	 ***************************************************************************/

	public void applyTilePaneProperties(TilePane p) {
		// Runs the base settings, then makes a second pass over the same property set and applies
		// hgap only if hgap(...) was called; otherwise the TilePane keeps its default gap.
		super.applyTo(p);
		for (String s : properties) {
			switch (s) {
			case HGAP:
				p.setHgap(hgap);
				break;
			default:
				break;
			}
		}
	}

	private static final String HGAP = "hgap";

	@Override
	public Object build() {
		return buildTilePane();
	}
}
