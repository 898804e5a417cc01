/*
 * Provides a titled pane for adding or editing one row of a ValTableView, chosen by the operation
 * code. While the pane is visible, every other tab of the form is disabled and the fields are
 * filled from the form's data. When it is hidden, all tabs are enabled again. Field lookup,
 * validation and on-change calls all depend on the same layout: the content must be an AnchorPane
 * whose first child is a GridPane holding the fields.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Tab;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;

public class ValRowEditorPane<S> extends TitledPane {
    public static final int ADD_OPERATION =1;
    public static final int EDIT_OPERATION =2;
    /**
     * Starts as ADD_OPERATION.
     */
    private int operation =1;
    
    private ValTableView<S> rowFor=null;
    private final StringProperty target = new SimpleStringProperty();
    
    public ValRowEditorPane()
    {
        // Both branches do nothing when Form.getForm() returns null, so the tabs stay as they are.
        visibleProperty().addListener(new ChangeListener<Boolean>()
        {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue)
            {
                Form form= Form.getForm();
                if(form!=null)
                {
                    if(newValue)
                    {
                        ValRowEditorPane.this.getParent().layout();
                        form.getTabPane().setMouseTransparent(false);
                        List<Tab> tabs= form.getTabPane().getTabs();
                        // Disable every tab except the selected one while editing
                        for(Tab tab : tabs)
                        {
                            // Tabs are compared with the selected tab using equals. For example,
                            // with three tabs and the second selected, the first and third are
                            // disabled.
                            if(!form.getTabPane().getSelectionModel().getSelectedItem().equals(tab))
                            {
                                tab.setDisable(true);
                            }
                        }
                        // The fields are filled only after the other tabs are locked.
                        updateUI();
                    }
                    else
                    {
                        form.getTabPane().setMouseTransparent(false);
                        List<Tab> tabs= form.getTabPane().getTabs();
                        // Every tab is re-enabled, including any that were disabled before the
                        // editor opened.
                        for(Tab tab : tabs)
                        {
                            tab.setDisable(false);
                        }
                    }
                }
            }
        });
	}
    
    public void updateUI() {
        // Throws ClassCastException or IndexOutOfBoundsException if the content does not follow
        // the AnchorPane and GridPane layout.
        AnchorPane root = (AnchorPane) getContent();
        GridPane form = (GridPane) root.getChildren().get(0);
        ObservableList<Node> nodes = form.getChildren();        
        AppLogger.logger.info("inside update UI");
        // Only the grid's direct children are visited, so fields inside nested containers are
        // skipped.
        for (Node n : nodes) {
            if(n instanceof ValidationAware) {
                String target = ((ValidationAware) n).getTarget();
                if (!ValidationUtil.isStringEmpty(target)) {
                    // Passes the form, the target and the node to
                    // DataTransporter.transferDataToUI.
                    DataTransporter.transferDataToUI(Form.getForm(), target,n);
                }
            }
        }
    }
	
    public String getTarget()
	{
		return this.target.getValue();
	}

	/**
	 * Add for validation framework
	 * @param target Property
	 */
	public void setTarget(String target) {
		// Unlike setTarget on the fields, this only stores the value and does not register the
		// pane with ValidationUtil.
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

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
    /**
     * Returns the grid's live child list under the same layout rule as updateUI.
     */
    public ObservableList<Node> getFields() {
        AnchorPane anchorPane =(AnchorPane) getContent();
        GridPane gridPane =(GridPane) anchorPane.getChildren().get(0);
        ObservableList<Node> nodes =gridPane.getChildren(); 
        return nodes;
    }
    
    public boolean validateBeforeSave() {
        AppLogger.logger.info(" Before validateBeforeSave ");
        // Validates the grid's direct children only.
        return ValidationUtil.validateBeforeSave(this.getFields());
    }
    public void callOnChangeUtilOnSave() {
        AppLogger.logger.info(" Before validateBeforeSave ");
        // Runs the on-change handling over the same field list that validateBeforeSave uses.
        ValidationUtil.callOnChangeUtilOnSave(this.getFields());
        
    }
}
