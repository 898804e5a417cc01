/*
 * Records which properties a caller has set, as name strings in a set, together with their values,
 * so a build touches only properties that were chosen explicitly. Each setter stores its value,
 * adds its key and returns this cast to B, which lets subclass setters chain. Subclasses call
 * applyTo first and then loop over the same set for their own keys.
 */
package com.dalridex.efiling.offline.common.builder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javafx.scene.Node;

/**
 * Base class for all node builders.
 * 
 * @param <B>
 *            is the class implementing the builder, typically a specialized
 *            node builder
 */
@SuppressWarnings("unchecked")
public abstract class NodeBuilder<B extends NodeBuilder<B>> {

    /**
     * A HashSet gives no iteration order, which does no harm because each key sets an independent
     * property. Setting a property twice keeps one key and the last value.
     */
    protected Set<String> properties = new HashSet<String>();
	
	/**
	 * Sets the builder properties on the parameter node to its
	 * corresponding properties.
	 * 
	 * @param node of the specific type that is corresponding to the
	 *            specialized builder
	 */
	public void applyTo(Node node) {
		for (String s : properties) {
			switch (s) {
				case STYLE_CLASS:
					// addAll appends, so any classes the node already has are kept.
					node.getStyleClass().addAll(styleClasses);
					break;
				case MOUSE_TRANSPARENT:
					node.setMouseTransparent(mouseTransparent);
					break;
				default:
					break;
			}
		}
	}
	
	/*************************************************************************
     * 
     * Public API
     * 
     ************************************************************************/

	private static final String  STYLE_CLASS = "styleClass";
	private Collection<? extends String> styleClasses;
	/**
	 * Sets a style class for the instance to build.
	 * @param classes
	 *            to set
	 * @return a node builder
	 */
	public B styleClass(String... classes) {
		return styleClass(Arrays.asList(classes));
	}

	/**
     * Sets a style class for the instance to build.
	 * @param classes
	 *            collection
	 * @return a node builder
	 */
	public B styleClass(Collection<? extends String> classes) {
		this.styleClasses = classes;
		addProperty(STYLE_CLASS);
		return (B) this;
	}

	private static final String MOUSE_TRANSPARENT = "mouseTransparent";
	private boolean mouseTransparent;
	/**
     * Sets whether the node to build is transparent to mouse events.
	 */
	public B mouseTransparent(boolean b) {
		this.mouseTransparent = b;
		addProperty(MOUSE_TRANSPARENT);
		return (B) this;
	}

    protected void addProperty(String property) {
        properties.add(property);
    }
	
}
