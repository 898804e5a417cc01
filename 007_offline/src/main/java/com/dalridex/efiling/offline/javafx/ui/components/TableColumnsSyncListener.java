/*
 * Keeps the table view's columns field as a saved copy of its columns. An add or remove change is
 * undone by restoring the saved columns, with this listener detached meanwhile so that its own
 * clear and addAll do not trigger it again. Any other change copies the current columns into the
 * saved list.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.sun.javafx.collections.NonIterableChange.GenericAddRemoveChange;

import javafx.collections.ListChangeListener;

@SuppressWarnings("rawtypes")
class TableColumnsSyncListener implements ListChangeListener {

	final ValTableView tableView;

	TableColumnsSyncListener(final ValTableView tableView) {
		this.tableView = tableView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onChanged(Change change) {
		if (change instanceof GenericAddRemoveChange) {
			tableView.getColumns().removeListener(this);
			tableView.getColumns().clear();
			tableView.getColumns().addAll(tableView.cols);
			tableView.getColumns().addListener(this);
		} else {
			tableView.cols.clear();
			tableView.cols.addAll(tableView.getColumns());
		}
	}
}
