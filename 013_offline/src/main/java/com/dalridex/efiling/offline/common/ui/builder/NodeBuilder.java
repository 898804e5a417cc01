package com.dalridex.efiling.offline.common.ui.builder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javafx.scene.Node;

/**
 * Base class for all the node builder classes.
 * 
 */
public abstract class NodeBuilder<B extends NodeBuilder<B>> {

	protected Set<String> properties = new HashSet<String>();

	private Collection<? extends String> styleClasses;

	private boolean mouseTransparent;

	public void applyNodeProperties(Node node) {
		for (String property: properties) {
			switch (property) {
			case "styleClass" :
				node.getStyleClass().addAll(styleClasses);
				break;
			case "mouseTransparent":
				node.setMouseTransparent(mouseTransparent);
				break;
			
			}
		}
	}
	
	/**
	 * Adds the given style classes to the built node.
	 * 
	 * @param styleClasses
	 *            the style classes to add
	 * @return this builder
	 */
	public B setStyleClass(String... styleClasses) {
		return setStyleClass(Arrays.asList(styleClasses));
	}

	public B setStyleClass(Collection<? extends String> styleClasses) {
		this.styleClasses = styleClasses;
		addProperty("styleClass");
		return (B)this;
	}

	
	public B setMouseTransparent(boolean mouseTransparent){
		this.mouseTransparent=mouseTransparent;
		addProperty("mouseTransparent");
		return (B)this;		
	}	

	protected void addProperty(String property) {
		properties.add(property);
	}
}
