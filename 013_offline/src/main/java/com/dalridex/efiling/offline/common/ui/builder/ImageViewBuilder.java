/*
 * Creates a new ImageView and applies only the style class and mouse-transparency settings
 * inherited from NodeBuilder; this builder sets no image, so the view starts empty.
 */
package com.dalridex.efiling.offline.common.ui.builder;

import javafx.scene.image.ImageView;

/**
 * Builder class for javafx.scene.image.ImageView
 * @see javafx.scene.image.ImageView
 * 
 */
public class ImageViewBuilder extends NodeBuilder<ImageViewBuilder> implements Buildable {
	
	
	public static ImageViewBuilder create() {
		return new ImageViewBuilder();
	}

	
	public ImageView buildImageView() {
		ImageView label = new ImageView();
		applyNodeProperties(label);
		return label;
	}	
	

	@Override
	public Object build() {
		return buildImageView();
	}

}
