/*
 * Builds HBox nodes: create() returns a fresh builder, the fluent calls record values, and build()
 * applies the recorded properties to a new box.
 */
package com.dalridex.efiling.offline.common.jfx.builders;

import javafx.scene.layout.HBox;

/**
 * Horizontal Box Builder
 *
 */
public class HBoxBuilder extends PaneBuilder<HBoxBuilder> implements Builder<HBox> {

    /**
     * Creates a new builder
     *
     * @return
     */
    public static HBoxBuilder create() {
        return new HBoxBuilder();
    }

    @Override
    public HBox build() {
        final HBox hbox = new HBox();
        this.applyTo(hbox);
        return hbox;
    }

}
