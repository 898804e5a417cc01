/*
 * Creates a Label, applies the node settings from NodeBuilder, and adds an optional wrapText flag.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.control.Label;

/**
 * Builds instances of {@link Label}.
 */
public class LabelBuilder extends NodeBuilder<LabelBuilder> implements
        Builder {

    /**
     * Creates a new instance of LabelBuilder.
     * @return a new instance of LabelBuilder
     */
    public static LabelBuilder create() {
        return new LabelBuilder();
    }

    /**
     * Builds an instance of the defined type.
     * @return the defined type
     */
    public Label buildLabel() {
        Label item = new Label();
        applyLabelProperties(item);
        return item;
    }

    /**
     * Applies the properties of a {@link Label} to the parameter item.
     * @param item Label to apply the property values from the builder to.
     */
    public void applyLabelProperties(Label item) {
        // Applies the shared settings first, then scans the same property set for the keys only
        // this class knows; keys the base handles fall through to default.
        super.applyTo(item);
        for ( String s : properties ) {
            switch(s) {
                case WRAP_TEXT:
                    item.setWrapText(wrapText);
                    break;
                default:
                    break;
            }
        }
    }

    private static final String WRAP_TEXT = "wrapText";
    /**
     * Read only when WRAP_TEXT is in properties, so an untouched builder leaves the Label's own
     * default in place instead of forcing false.
     */
    private boolean wrapText;
    /**
     * Sets the value of the wrapText property for the instance to
     * build.
     * @param b the value to set
     * @return a Label builder
     */
    public LabelBuilder wrapText(boolean b) {
        this.wrapText = b;
        addProperty(WRAP_TEXT);
        return this;
    }

    /**
     * Returns the Label typed as Object; callers that need a Label should call buildLabel()
     * directly.
     */
    @Override public Object build() { return buildLabel(); }
}
