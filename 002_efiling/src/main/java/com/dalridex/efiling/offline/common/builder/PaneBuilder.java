/*
 * Adds a children setting to NodeBuilder for Pane subclasses. applyPaneProperties applies the node
 * settings first and then appends the recorded children to the pane's child list.
 */
package com.dalridex.efiling.offline.common.builder;

import java.util.Arrays;
import java.util.Collection;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

public class PaneBuilder<B extends PaneBuilder<B>> extends
		NodeBuilder<B> {

	private Collection<? extends Node> children;

	public B children(Collection<? extends Node> n) {
		this.children = n;
		addProperty(CHILDREN);
		return (B) this;
	}

	public B children(Node... n) {
		return children(Arrays.asList(n));
	}

	/*****************************************************************
	 * * Applying method *
	 ****************************************************************/

	public void applyPaneProperties(Pane p) {
		super.applyTo(p);
		for (String s : properties) {
			switch (s) {
			case CHILDREN:
				// Appends after any existing children; the collection is held by reference, so
				// changes made to it before the build are picked up.
				p.getChildren().addAll(children);
				break;
			default:
				break;
			}
		}
	}

	private static final String CHILDREN = "children";
}
