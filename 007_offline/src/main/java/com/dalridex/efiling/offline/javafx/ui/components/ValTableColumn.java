/*
 * Table column whose target id drives how cells get their values and how they are drawn.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.javafx.ui.wrappers.ReflectiveCellDataFactory;
import com.dalridex.efiling.offline.javafx.ui.wrappers.TabWrappedCellFactory;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TableColumn;

public class ValTableColumn extends TableColumn<Object,Object>{
    private final StringProperty target = new SimpleStringProperty();
    
    public String getTarget() {
        return this.target.getValue();
    }
    
    /**
     * Each call replaces both factories: cell values come from a ReflectiveCellDataFactory built
     * for this id and column, and cells from a TabWrappedCellFactory.
     */
    public void setTarget(String fid) {
        this.target.setValue(fid);
        this.setCellValueFactory(new ReflectiveCellDataFactory(fid,this));
        this.setCellFactory(new TabWrappedCellFactory());
    }

    public StringProperty targetProperty() {
        return this.target;
    }
}
