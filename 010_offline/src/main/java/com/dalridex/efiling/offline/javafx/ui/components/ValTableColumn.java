/*
 * A table column bound to a data key. setTarget stores the key and installs a
 * TabPropertyValueFactory, built from that key and this column, together with a
 * TabWrappedCellFactory, so cell values and rendering are set up only once a target is given.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.javafx.ui.wrappers.TabPropertyValueFactory;
import com.dalridex.efiling.offline.javafx.ui.wrappers.TabWrappedCellFactory;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TableColumn;

public class ValTableColumn extends TableColumn<Object, Object> {

    private final StringProperty target = new SimpleStringProperty();

    public String getTarget() {
        return target.getValue();
    }

    public void setTarget(String target) {
        this.target.setValue(target);
        setCellValueFactory(new TabPropertyValueFactory(target, this));
        setCellFactory(new TabWrappedCellFactory());
    }

    public StringProperty targetProperty() {
        return target;
    }
}
