package com.dalridex.efiling.offline.common.jfx.builders;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

/**
 * Base Builder for Pane
 *
 */
public class PaneBuilder<B extends PaneBuilder<B>> extends NodeBuilder<B> {

    private Collection<? extends Node> children;

    /**
     * Used to set the child nodes of the Pane
     *
     * @param values The children
     * @return
     */
    public B children(final Collection<? extends Node> values) {
        this.children = values;
        this.addProperty("children");
        return (B) this;
    }

    /**
     * Used to set the child nodes of the Pane
     *
     * @param nodes The nodes
     * @return
     */
    public B children(final Node... nodes) {
        return this.children(Arrays.asList(nodes));
    }

    /**
     * Applies this builder to the given node
     *
     * @param pane The pane where to apply
     */
    public void applyTo(final Pane pane) {
        super.applyTo(pane);

        final Set<String> keys = this.propertySet;
        for (final String key : keys) {
            switch (key) {
                case "children":
                    pane.getChildren().addAll(this.children);
                    break;
                default:
                    break;
            }
        }
    }

}
