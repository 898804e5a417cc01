/*
 * Hyperlink showing an error text, with the same text as its tooltip, whose click goes to
 * ErrorLinkHandler. The no-argument constructor sets neither the text nor the handler.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.scene.Node;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Tooltip;

public class ValErrorLink extends Hyperlink {
	
	public ValErrorLink() {
	}

	Node control;
	Node node;
	
	private String text;
	public ValErrorLink(Node control,Node node,String text) {
		this.control=control;
		this.node=node;
		this.text=text;
		super.setText(this.text);
		setTooltip(new Tooltip(this.text));
		setOnAction(new ErrorLinkHandler(this));
	}
}
