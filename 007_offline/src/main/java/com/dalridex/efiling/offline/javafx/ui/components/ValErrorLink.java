/*
 * Hyperlink that shows an error message as its text and tooltip, keeps the node pair it refers to,
 * and hands clicks to an ErrorLinkHandler; the no-argument constructor sets none of these.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import javafx.scene.Node;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Tooltip;

public class ValErrorLink extends Hyperlink{
    Node sourceNode;
    Node targetNode;
    private String message;
    
    public ValErrorLink(){
        
    }
    
    public ValErrorLink(Node sourceNode,Node targetNode,String message){
        this.sourceNode = sourceNode;
        this.targetNode = targetNode;
        this.message = message;
        super.setText(this.message);
        super.setTooltip(new Tooltip(this.message));
        super.setOnAction(new ErrorLinkHandler(this));
    }
}
