/*
 * Logs a message when a watched boolean property of the node changes to false while the node is
 * enabled. ValTextField attaches it to both its focused and disable properties, so losing focus on
 * an enabled field triggers the log.
 */
package com.dalridex.efiling.offline.javafx.dsc.ui.components;

import com.dalridex.efiling.offline.common.logging.core.AppLogger;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class FieldStatusListener implements ChangeListener<Boolean> {
	MaxLengthSource maxLengthSource;
	Node node;

	public FieldStatusListener(final Node node) {
		this.node = node;
	}

	public void onStatusChanged(final ObservableValue<? extends Boolean> arg0, final Boolean arg1, final Boolean arg2) {
		if (!arg2 && !arg2 && !node.isDisabled()) {
			AppLogger.logger.info("FieldStatusChangeListener starts");
		}
	}

	/** {@inheritDoc} */
	@Override
	public void changed(final ObservableValue<? extends Boolean> arg0, final Boolean arg1, final Boolean arg2) {
		this.onStatusChanged(arg0, arg1, arg2);
	}
}
