/*
 * Contract for a component bound to a Form, exposing a root target path and a parent object.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

public interface HierarchicalTarget<TVC extends TableRowController<?>> {
	String getRootTarget();
	void bindForm(Form form);
	Object getParentObject();
}
