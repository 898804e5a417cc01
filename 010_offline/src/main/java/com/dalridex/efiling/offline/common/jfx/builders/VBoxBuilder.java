package com.dalridex.efiling.offline.common.jfx.builders;

import java.util.Set;

import javafx.scene.layout.VBox;

/**
 * Vertical Box Builder
 *
 */
public class VBoxBuilder extends PaneBuilder<VBoxBuilder> implements Builder<VBox> {

    private double spacing;

    /**
     * Creates a new builder
     *
     * @return
     */
    public static VBoxBuilder create() {
        return new VBoxBuilder();
    }

    @Override
    public VBox build() {
        final VBox vbox = new VBox();
        this.applyTo(vbox);
        return vbox;
    }

    /**
     * Used to set the spacing property
     *
     * @param value
     * @return
     */
    public VBoxBuilder spacing(final double value) {
        this.spacing = value;
        this.addProperty("spacing");
        return this;
    }

    /**
     * Applies this builder to the given node
     *
     * @param vbox The box where to apply
     */
    public void applyTo(final VBox vbox) {
        super.applyTo(vbox);

        final Set<String> keys = this.propertySet;
        for (final String key : keys) {
            switch (key) {
                case "spacing":
                    vbox.setSpacing(this.spacing);
                    break;
                default:
                    break;
            }
        }
    }

}
