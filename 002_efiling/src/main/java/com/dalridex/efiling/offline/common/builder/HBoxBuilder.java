/*
 * Fluent builder for an HBox that offers only the shared node and pane settings: style classes,
 * mouse transparency and children. build() returns the result of buildBox() typed as Object.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.layout.HBox;

public class HBoxBuilder extends PaneBuilder<HBoxBuilder> implements
        Builder {

    /**
     * Creates a new instance of HBoxBuilder.
     * @return a new instance of HBoxBuilder
     */
    public static HBoxBuilder create() {
        return new HBoxBuilder();
    }

    /**
     * Builds an instance of the defined type.
     * @return the defined type
     */
    public HBox buildBox() {
        HBox item = new HBox();
        applyPaneProperties(item);
        return item;
    }

    @Override public Object build() { return buildBox(); }
}
