package com.dalridex.efiling.offline.common.jfx.builders;

import java.util.Set;

import javafx.scene.layout.TilePane;

/**
 * TilePane Builder
 *
 */
public class TilePaneBuilder extends NodeBuilder<TilePaneBuilder> implements Builder<TilePane> {

    private double hgap;

    /**
     * Creates a new builder
     *
     * @return
     */
    public static TilePaneBuilder create() {
        return new TilePaneBuilder();
    }

    @Override
    public TilePane build() {
        final TilePane tilePane = new TilePane();
        this.applyTo(tilePane);
        return tilePane;
    }

    /**
     * Used to set the hgap property
     *
     * @param value
     * @return
     */
    public TilePaneBuilder hgap(final double value) {
        this.hgap = value;
        this.addProperty("hgap");
        return this;
    }

    /**
     * Applies this builder to the given node
     *
     * @param TilePane The pane where to apply
     */
    public void applyTo(final TilePane TilePane) {
        super.applyTo(TilePane);

        final Set<String> keys = this.propertySet;
        for (final String key : keys) {
            switch (key) {
                case "hgap":
                    TilePane.setHgap(this.hgap);
                    break;
                default:
                    break;
            }
        }
    }

}
