/*
 * Builds Label nodes, adding a wrapText setting to the style-class and mouse-transparency handling
 * inherited from NodeBuilder.
 */
package com.dalridex.efiling.offline.common.jfx.builders;

import java.util.Set;

import javafx.scene.control.Label;

/** 
 * Builder for Label
 *
 */
public class LabelBuilder extends NodeBuilder<LabelBuilder> implements Builder<Label> {
    private boolean wrapText;

    /**
     * Creates a new builder
     *
     * @return
     */
    public static LabelBuilder create() {
        return new LabelBuilder();
    }

    @Override
    public Label build() {
        final Label label = new Label();
        this.applyTo(label);
        return label;
    }   

   /**
    * Overloads rather than overrides the Node version; build() reaches it because its argument's
    * static type is Label. Inherited keys are applied first, then this loop handles only wrapText.
    */
   public void applyTo(final Label label) {
        super.applyTo(label);

        final Set<String> keys = this.propertySet;
        for (final String key : keys) {
            switch (key) {
                case "wrapText":
                    label.setWrapText(this.wrapText);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Used to set the wrapText property
     *
     * @param value
     * @return
     */
    public LabelBuilder wrapText(final boolean value) {
        this.wrapText = value;
        // Recording the key is what makes applyTo set wrapText; without it the label keeps its
        // default.
        this.addProperty("wrapText");
        return this;
    }

}
