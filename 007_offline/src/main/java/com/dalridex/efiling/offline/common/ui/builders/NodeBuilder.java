/*
 * Base of a fluent builder family for JavaFX nodes. Each setter stores its value, records the
 * property name in properties, and returns the builder typed as the concrete subclass B.
 * applyNodeProperties later copies only the recorded properties onto a node.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javafx.scene.Node;

public abstract class NodeBuilder<B extends NodeBuilder<B>> {

    /**
     * A HashSet, so repeating a setter keeps one entry that applies the last value, and the order
     * in which properties are applied is not fixed.
     */
    protected Set<String> properties = new HashSet<>();

    private Collection<? extends String> styleClasses;
    private boolean mouseTransparent;

    public void applyNodeProperties(Node node) {
	for (String property : properties) {
	    // Names added by subclasses fall through this switch and are ignored here.
	    switch (property) {
                case "styleClass":
                    node.getStyleClass().addAll(styleClasses);
                    break;
                case "mouseTransparent":
                    node.setMouseTransparent(mouseTransparent);
                    break;
	    }
	}	
    }

    public B styleClass(String... styleClass) {
	return styleClass(Arrays.asList(styleClass));
    }

    public B styleClass(Collection<? extends String> value) {
	styleClasses = value;
	addProperty("styleClass");
	return (B) this;
    }

    public B mouseTransparent(boolean b) {
	mouseTransparent = b;
	addProperty("mouseTransparent");
	return (B) this;
    }

    protected void addProperty(String property) {
	properties.add(property);
    }
}
