/*
 * Builds a VBox from node properties, children and spacing.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.layout.VBox;

public class VBoxBuilder extends PaneBuilder<VBoxBuilder> implements Builder {  

    public static VBoxBuilder create() {
	return new VBoxBuilder();
    }

    public VBox buildVBox() {
	VBox vbox = new VBox();
	applyVBoxProperties(vbox);
	return vbox;
    }
    
    private double spacing;

    public VBoxBuilder spacing(double spacing) {
	this.spacing = spacing;
	addProperty("spacing");
	return this;
    }

    public void applyVBoxProperties(VBox vbox)
    {
	// applyPaneProperties applies node properties and children first, then this third pass sets
	// spacing only when it was recorded; spacing(8).children(a, b) adds a and b and sets spacing
	// to 8.
	super.applyPaneProperties(vbox);

	for (String property : properties) {
	    switch (property) {
                case "spacing":
                    vbox.setSpacing(spacing);
                    break;
	    }
	}	
    }

    @Override
    public Object build() {
	return buildVBox();
    }

}
