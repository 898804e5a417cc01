package com.dalridex.efiling.offline.common.jfx.builders;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javafx.scene.Node;

/**
 * Base Node Builder
 *
 * @param <B> the sub class
 */
public abstract class NodeBuilder<B extends NodeBuilder<B>> {
    protected Set<String> propertySet = new HashSet<>();
    private Collection<? extends String> styleClass;
    private boolean mouseTransparent;

    /**
     * Applies this builder to the given node
     *
     * @param node The node where to apply
     */
    public void applyTo(final Node node) {
        final Set<String> keys = this.propertySet;
        for (final String key : keys) {
            switch (key) {
                case "styleClass":
                    node.getStyleClass().addAll(this.styleClass);
                    break;
                case "mouseTransparent":
                    node.setMouseTransparent(this.mouseTransparent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Configures the style classes defining the style for this component
     *
     * @param values The style classes
     * @return this builder
     */
    public B styleClass(final String... values) {
        return this.styleClass(Arrays.asList(values));
    }

    /**
     * Configures the style classes defining the style for this component
     *
     * @param values The style classes
     * @return this builder
     */
    public B styleClass(final Collection<? extends String> values) {
        this.styleClass = values;
        this.addProperty("styleClass");
        return (B) this;
    }

    /**
     * Configures if this node shall be totally mouse transparent
     *
     * @param value The value
     * @return this builder
     */
    public B mouseTransparent(final boolean value) {
        this.mouseTransparent = value;
        this.addProperty("mouseTransparent");
        return (B) this;
    }

    /**
     * Adds the property set
     *
     * @param property the property
     */
    protected void addProperty(final String property) {
        this.propertySet.add(property);
    }
}
