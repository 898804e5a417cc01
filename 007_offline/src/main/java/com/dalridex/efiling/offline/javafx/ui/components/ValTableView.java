/*
 * Table whose data is its whole list of row objects, registered for validation under its target id
 * unless the id marks a reference-only table. A TableColumnsSyncListener is attached to the column
 * list, and rowEditor and row are package-visible fields not used in this class.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.text.Text;

public class ValTableView<S> extends TableView<S> implements ValFieldControl {
    
    private final StringProperty target = new SimpleStringProperty();    
    ValRowEditorPane<S> rowEditor = null;
    S row;
    
    public List<TableColumn<S,?>> columns = new ArrayList<>();

    public ValTableView() {
        super();        
        this.setPlaceholder(new Text("No Data."));
        // Columns are sized to fill the table width.
        this.setColumnResizePolicy(CONSTRAINED_RESIZE_POLICY);
        this.getColumns().addListener(new TableColumnsSyncListener(this));
    }
    
    @Override
    public String getTarget() {
        return this.target.getValue();
    }
    
    @Override
    public void setTarget(String fid) {
        String tid = fid;
        // "refTable-" targets only reference a table and are not registered for validation
        if(fid.startsWith("refTable-")){
            // "refTable-" is nine characters, so "refTable-rows" is stored as "rows".
            tid = fid.substring(9);
        }
        else{
            registerForValidation(fid);
        }
        
        this.target.setValue(tid);
    }

    public StringProperty targetProperty() {
        return this.target;
    }

    @Override
    public void registerForValidation(String id) {
        ValidationUtil.addFieldForValidation(id, this);
    }

    @Override
    public void setData(Object object) {
        AppLogger.logger.info("setData ... "+object);
        this.getItems().clear();
        this.getItems().addAll((List)object);
    }

    @Override
    public Object getData() {
        return this.getItems();
    }
    
    @Override
    public int getMaxLength() {
        return -1;
    }
}
