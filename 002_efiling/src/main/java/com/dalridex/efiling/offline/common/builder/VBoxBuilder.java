/*
 * Fluent builder for a VBox that layers three levels of settings: node settings from NodeBuilder,
 * children from PaneBuilder and vertical spacing here. Each level's apply method calls the level
 * above it first, then walks the shared property set for its own keys. The keys are distinct
 * strings, so every recorded key is handled by exactly one level.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.layout.VBox;

public class VBoxBuilder extends PaneBuilder<VBoxBuilder> implements
        Builder {

    /**
     * Creates a new instance of VBoxBuilder.
     * @return a new instance of VBoxBuilder
     */
    public static VBoxBuilder create() {
        return new VBoxBuilder();
    }

    /**
     * Builds an instance of the defined type.
     * @return the defined type
     */
    public VBox buildVBox() {
        VBox item = new VBox();
        applyVBoxProperties(item);
        return item;
    }

    /*************************************************************************
     * 
     * Public API
     * 
     ************************************************************************/

    private double spacing;
    /**
     * Sets the vertical spacing between elements contained in
     * the instance to build.
     * @param s
     *            element spacing
     * @return a box builder
     */
    public VBoxBuilder spacing(double s) {
        this.spacing = s;
        addProperty(SPACING);
        return this;
    }

    /*************************************************************************
     * 
     * Applying Methods
     * 
     ************************************************************************/

    /**
     * Applies the builder's properties on the parameter node to its
     * corresponding properties.
     * @param b a Pane of the specific type that is corresponding to the
     *            specialized builder
     */
    public void applyVBoxProperties(VBox b) {
        // Delegates to PaneBuilder, which in turn delegates to NodeBuilder, so this single call
        // applies every level's settings before spacing.
        super.applyPaneProperties(b);
        for ( String s : properties ) {
            switch(s) {
                case SPACING:
                    // Reached only when spacing(...) was called. For example, spacing(8) stores 8
                    // and adds the key, so the VBox gets setSpacing(8); otherwise the VBox keeps
                    // its default spacing.
                    b.setSpacing(spacing);
                    break;
                default:
                    break;
            }
        }
    }

    private static final String SPACING = "spacing";

    @Override public Object build() { return buildVBox(); }
}
