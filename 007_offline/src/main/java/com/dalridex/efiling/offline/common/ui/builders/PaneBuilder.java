/*
 * Adds a children property to the node builder and applies it to a Pane after the node properties.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import java.util.Arrays;
import java.util.Collection;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

public class PaneBuilder<B extends PaneBuilder<B>> extends NodeBuilder<B> {

    private Collection<? extends Node> children;

    public B children(Collection<? extends Node> value) {	
	children = value;
	addProperty("children");
	return (B) this;
    }

    public B children(Node... children) {
	return children(Arrays.asList(children));
    }

    /**
     * Walks the same recorded set twice: once inside applyNodeProperties for styleClass and
     * mouseTransparent, then here for children only.
     */
    public void applyPaneProperties(Pane pane)
    {
	super.applyNodeProperties(pane);

	for (String property : properties) {
	    switch (property) {
                case "children":
                    pane.getChildren().addAll(children);
                    break;
	    }
	}	
    }

}
