/*
 * A table bound to form data through a target key. setData replaces its rows wholesale, and
 * getData returns the live item list. A listener on the column list keeps a copy of the columns in
 * cols and puts that copy back whenever a GenericAddRemoveChange arrives.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.sun.javafx.collections.NonIterableChange;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.ListChangeListener;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.text.Text;

public class ValTableView<S> extends TableView<S> implements ValidationAware {
    private final StringProperty target = new SimpleStringProperty();
    ValRowEditorPane<S> row = null;
    S sample;
    /**
     * Snapshot of the column list, refreshed on every column change that is not a
     * GenericAddRemoveChange.
     */
    public List<TableColumn<S, ?>> cols = new ArrayList<TableColumn<S, ?>>();


    public ValTableView() {

        setPlaceholder(new Text("No Data."));
        setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
        // Restores the remembered columns after an add/remove change, otherwise remembers the current ones
        getColumns().addListener(new ListChangeListener<TableColumn<S, ?>>() {

            @Override
            public void onChanged(final Change<? extends TableColumn<S, ?>> change) {
                if (change instanceof NonIterableChange.GenericAddRemoveChange) {
                    // Detaching first keeps clear and addAll from re-entering this listener; it is
                    // attached again once cols has been restored.
                    getColumns().removeListener(this);
                    getColumns().clear();
                    getColumns().addAll(cols);
                    getColumns().addListener(this);
                } else {
                    cols.clear();
                    cols.addAll(getColumns());
                }

            }
        });
    }

    public String getTarget() {
        return target.getValue();
    }

    public void setTarget(String target) {
        String finalTarget = target;
        // The "refTable-" prefix is 9 characters long and is stripped without registering the
        // table for validation, so "refTable-items" stores "items". Any other target is stored
        // unchanged and registered.
        if (target.startsWith("refTable-")) {
            finalTarget = target.substring(9);
        } else {
            addFieldForValidation(target);
        }
        this.target.setValue(finalTarget);
    }

    public StringProperty targetProperty() {
        return target;
    }

    @Override
    public void addFieldForValidation(String target) {
        ValidationUtil.addFieldForValidation(target, this);
    }

    @Override
    public void setData(Object src) {
        AppLogger.logger.info("setData ... " + src);
        this.getItems().clear();
        // src must be a List of row objects; existing rows are cleared first, so the table ends up
        // holding exactly that list's elements.
        this.getItems().addAll((List<S>)src);
    }

    @Override
    public Object getData() {
        return getItems();
    }

    @Override
    public int getMaxLength() {
        // Reports -1 as its length limit, since a table has no text length.
        return -1;
    }
}
