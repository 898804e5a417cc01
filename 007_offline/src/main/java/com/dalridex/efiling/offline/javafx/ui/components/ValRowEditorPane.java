/*
 * Titled pane that edits one row of a ValTableView, holding the form fields in a GridPane that
 * must be the first child of an AnchorPane set as its content. It can fill those fields from the
 * current Form, validate them, and run their save-time change handlers, all through the grid's
 * direct children. The operation value records whether the row is being added or edited, and a
 * RowEditorStateListener reacts when the pane is shown or hidden.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.support.FormRegistry;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;

public class ValRowEditorPane<S> extends TitledPane{

    public static final int OPERATION_ADD = 1;
    public static final int OPERATION_EDIT = 2;
    
    private int operation = OPERATION_ADD;
    
    private ValTableView<S> rowFor = null;
    /**
     * Unlike the field controls, the pane's target is only stored and never registered for
     * validation.
     */
    private final StringProperty target = new SimpleStringProperty();
    
    public ValRowEditorPane(){
        this.visibleProperty().addListener(new RowEditorStateListener(this));
    }
    
    public void populateFields(){
        // Only direct children of the grid are scanned, so fields nested in inner containers are
        // not filled; fields with an empty target are skipped.
        GridPane gridPane = (GridPane)((AnchorPane)this.getContent()).getChildren().get(0);
        for (Node node : gridPane.getChildren()) {
            if(node instanceof ValFieldControl){
                String target = ((ValFieldControl)node).getTarget();
                if (!ValidationUtil.isStringEmpty(target)) {
                    FormRegistry.populateNodeFromPath(Form.getForm(), target, node);
                }
            }            
        }
    }
    
    public String getTarget() {
        return this.target.getValue();
    }
    
    public void setTarget(String fid) {
        this.target.setValue(fid);
    }

    public StringProperty targetProperty() {
        return this.target;
    }

    public ValTableView<S> getRowFor() {
        return rowFor;
    }

    public void setRowFor(ValTableView<S> rowFor) {
        this.rowFor = rowFor;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
    
    public ObservableList<Node> getFields(){
        GridPane gridPane = (GridPane)((AnchorPane)this.getContent()).getChildren().get(0);
        return gridPane.getChildren();
    }
    
    public boolean validateFields() {
        AppLogger.logger.info(" Before validateBeforeSave ");
        return ValidationUtil.validateBeforeSave(getFields());
    }
    
    public void runOnSaveHandlers() {
        AppLogger.logger.info(" Before validateBeforeSave ");
        ValidationUtil.callOnChangeUtilOnSave(getFields());
    }
}
