/*
 * Mirrors column changes between a ValTableView's live column list and its cols copy. A
 * GenericAddRemoveChange makes the table reload its columns from cols, and any other change copies
 * the table's columns into cols.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.sun.javafx.collections.NonIterableChange;

import javafx.collections.ListChangeListener;

/**
 * Keeps the table's columns and the column copy held by ValTableView in sync.
 */
@SuppressWarnings("rawtypes")
class ColumnSyncListener implements ListChangeListener {

    final ValTableView tableView;

    ColumnSyncListener(ValTableView tableViewComponent) {
        this.tableView = tableViewComponent;
    }

    @Override
    public void onChanged(Change change) {
        if (change instanceof NonIterableChange.GenericAddRemoveChange) {
            // Detaching first keeps the clear and addAll below from re-entering this listener.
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
