/*
 * Maps each alert kind to its default buttons: CONFIRM offers yes and no, while ERROR, INFO and
 * WARNING offer only OK.
 */
package com.dalridex.efiling.offline.common.dialog;

/**
 * Kind of alert, with the button type it shows by default.
 *
 */
public enum AlertType {

	CONFIRM(ButtonType.YES_NO), ERROR(ButtonType.OK), INFO(ButtonType.OK), WARNING(ButtonType.OK);

	private final ButtonType defaultButtonType;

	private AlertType(ButtonType defaultButtonType) {
		this.defaultButtonType = defaultButtonType;
	}

	public ButtonType getDefaultButtonType() {
		return defaultButtonType;
	}
}
