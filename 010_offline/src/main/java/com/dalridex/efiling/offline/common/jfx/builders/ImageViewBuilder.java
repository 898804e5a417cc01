/*
 * Builds ImageView nodes; it extends NodeBuilder rather than PaneBuilder, so it offers only the
 * node-level settings, style classes and mouse transparency, and no children.
 */
package com.dalridex.efiling.offline.common.jfx.builders;

import javafx.scene.image.ImageView;

/**
 * Image View Builder
 *
 */
public class ImageViewBuilder extends NodeBuilder<ImageViewBuilder> implements Builder<ImageView> {

    /**
     * Creates a new builder
     *
     * @return
     */
    public static ImageViewBuilder create() {
            return new ImageViewBuilder();
    }

    @Override
    public ImageView build() {
        final ImageView imageView = new ImageView();
        this.applyTo(imageView);
        return imageView;
    }

}
