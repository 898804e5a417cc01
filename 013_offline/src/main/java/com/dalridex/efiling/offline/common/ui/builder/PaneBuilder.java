/*
 * Adds a children list to the node settings; applyToPane applies node settings and then, if
 * setChildren was called, adds the stored children to the pane.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import java.util.Arrays;
import java.util.Collection;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

/**
 * Base class for all the pane builder classes.
 * 
 */
public class PaneBuilder<B extends PaneBuilder<B>> extends NodeBuilder<B> {

	private Collection<? extends Node> children;

	public B setChildren(Collection<? extends Node> children) {
		this.children = children;
		addProperty("children");
		return (B)this;
	}

	public B setChildren(Node... nodes) {
		return setChildren(Arrays.asList(nodes));
	}	

	/**
	 * Building twice from one builder reuses the same child nodes, and JavaFX moves a node to the
	 * newest parent it is added to.
	 */
	public void applyToPane(Pane pane) {
		super.applyNodeProperties(pane);
		for (String property: properties) {
			switch (property) {
			case "children":
				pane.getChildren().addAll(children);
				break;			
			}
		}
	}
	
}
