/*
 * Fluent builder for tile panes that extends NodeBuilder rather than PaneBuilder, so it records
 * style, mouse transparency and horizontal gap but has no children setter.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.layout.TilePane;

/**
 * Builder class for javafx.scene.layout.TilePane
 * @see javafx.scene.layout.TilePane
 * 
 */
public class TilePaneBuilder extends NodeBuilder<TilePaneBuilder> implements Buildable{
	
	private double hgap;
	
	public static TilePaneBuilder create() {
		return new TilePaneBuilder();
	}
	
	public TilePane buildTilePane() {
			TilePane tp = new TilePane();
			
			applyToTilePane(tp);
			return tp;
	}
	
	
	public TilePaneBuilder setHgap(double hgap) {
		this.hgap = hgap;
		addProperty("hgap");
		return this;
	}
	
	/**
	 * The gap is applied only after setHgap was called; otherwise the TilePane keeps its default
	 * hgap.
	 */
	public void applyToTilePane(TilePane tp){
		super.applyNodeProperties(tp);
		for (String property: properties) {
			switch (property) {
			case "hgap":
				tp.setHgap(hgap);
				break;
			
			}
		}
		
	}
	
	
	

	@Override
	public Object build() {
		return buildTilePane();
	}

}
