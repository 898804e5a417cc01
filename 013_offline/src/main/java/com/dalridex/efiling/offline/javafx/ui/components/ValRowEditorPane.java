/*
 * Titled pane that edits one row of a ValTableView in add or edit mode. Its content must be an
 * AnchorPane whose first child is a GridPane holding the input fields. populateFromForm, getFields
 * and isValid all cast to reach that grid and throw ClassCastException otherwise. Visibility
 * changes are passed to RowEditorStateListener.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.form.BeanUtil;
import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;

public class ValRowEditorPane<S> extends TitledPane {
    public static final int MODE_ADD=1;
    public static final int MODE_EDIT=2;

    /**
     * Starts as MODE_ADD (1); MODE_EDIT is 2, and setOperation checks nothing.
     */
    private int operation=MODE_ADD;

    private ValTableView<S> rowFor=null;

    private final StringProperty target=new SimpleStringProperty();
    
    public ValRowEditorPane() {
        visibleProperty().addListener(new RowEditorStateListener(this));
    }

    public void populateFromForm() {
        GridPane gp = (GridPane) ((AnchorPane)this.getContent()).getChildren().get(0);
        for (Node node : gp.getChildren()) {
            // Only ValInputControl children with a non-empty target are passed, with the form and
            // their target path, to BeanUtil.setObjectFromPath; labels and other nodes are
            // skipped.
            if (node instanceof ValInputControl) {
                String tmpTarget=((ValInputControl) node).getTarget();
                if (!ValidationUtil.isStringEmpty(tmpTarget)) {
                    BeanUtil.setObjectFromPath(Form.getForm(),tmpTarget,node);
                }
            }
        }
    }

    public String getTarget() {
       return target.getValue();
    }

    public void setTarget(String target) {
       this.target.setValue(target);
    }

    public StringProperty targetProperty() {
       return target;
    }

    public ValTableView<S> getRowFor() {
        return rowFor;
    }

    public void setRowFor(ValTableView<S> rowFor) {
        this.rowFor = rowFor;
    }
    
    public int getOperation() { return operation; }
    
    public void setOperation(int mode) { this.operation = mode; }
    
    public ObservableList<Node> getFields(){
    	return ((GridPane) ((AnchorPane)this.getContent()).getChildren().get(0)).getChildren();
    }
    
    public boolean isValid(){
    	AppLogger.logger.info(" Before validateBeforeSave ");
    	// Validates every grid child at once through validateBeforeSave.
    	return ValidationUtil.validateBeforeSave(getFields());
    }
}
