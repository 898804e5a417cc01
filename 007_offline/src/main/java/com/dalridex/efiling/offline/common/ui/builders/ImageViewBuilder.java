/*
 * Produces a new ImageView with only the node properties, style classes and mouse transparency,
 * applied; no image is set here.
 */
package com.dalridex.efiling.offline.common.ui.builders;

import javafx.scene.image.ImageView;

public class ImageViewBuilder extends NodeBuilder<ImageViewBuilder> implements Builder {

    public static ImageViewBuilder create() {
	return new ImageViewBuilder();
    }

    public ImageView buildImageView() {
	ImageView image = new ImageView();
	applyNodeProperties(image);
	return image;
    }

    @Override
    public Object build() {
	return buildImageView();
    }

}
