/*
 * Fluent builder that creates an empty ImageView and applies only the style class and mouse
 * transparency settings recorded in NodeBuilder.
 */
package com.dalridex.efiling.offline.common.builder;

import javafx.scene.image.ImageView;

public class ImageViewBuilder extends NodeBuilder<ImageViewBuilder>
		implements
		Builder {

	public static ImageViewBuilder create() {
		return new ImageViewBuilder();
	}

	public ImageView buildView() {
		ImageView item = new ImageView();
		applyTo(item);
		return item;
	}

    @Override public Object build() { return buildView(); }
}
