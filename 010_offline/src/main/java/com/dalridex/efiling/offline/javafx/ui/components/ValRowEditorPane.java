/*
 * A titled editor pane for adding or editing one row of a ValTableView. Its content must be an
 * AnchorPane whose first child is a GridPane holding the input controls. Showing the pane locks
 * the form's other tabs and loads each ValidationAware field from the form data by its target;
 * hiding it unlocks every tab. getFields exposes the grid's children so that validateBeforeSave
 * and callOnChangeUtilOnSave can hand them to ValidationUtil.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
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

    public static final int ADD_OPERATION = 1;
    public static final int EDIT_OPERATION = 2;
    /**
     * Holds ADD_OPERATION or EDIT_OPERATION; a new pane starts in add mode.
     */
    private int operation = ADD_OPERATION;
    /**
     * The table whose row this pane edits; it stays null until setRowFor is called.
     */
    private ValTableView<S> rowFor = null;
    private final StringProperty target = new SimpleStringProperty();

    public ValRowEditorPane() {
    	// While the editor is shown, only the selected tab stays enabled
    	visibleProperty().addListener(new ChangeListener<Boolean>() {

            @Override
            public void changed(ObservableValue<? extends Boolean> ov, Boolean t, Boolean t1) {
                final Form form = Form.getForm();
                // With no current form the listener does nothing, so tab states are left as they
                // were.
                if (form != null) {
                    if (t1) {
                        getParent().layout();
                        form.getTabPane().setMouseTransparent(false);
                        final List<Tab> tabs = form.getTabPane().getTabs();
                        for (final Tab tab : tabs) {
                            if (!(form.getTabPane().getSelectionModel().getSelectedItem()).equals(tab)) {
                                tab.setDisable(true);
                            }
                        }
                        // Fields are filled after the tabs are locked, each from the form's data
                        // under its own target.
                        updateUI();
                    } else {
                        form.getTabPane().setMouseTransparent(false);
                        final List<Tab> tabs = form.getTabPane().getTabs();
                        for (final Tab tab : tabs) {
                            // On hide every tab is re-enabled, including any that were disabled
                            // for other reasons before the pane appeared.
                            tab.setDisable(false);
                        }
                    }
                }
            }
        });
    }

    public void updateUI() {
        // These casts throw ClassCastException unless the content is an AnchorPane whose first
        // child is a GridPane; getFields relies on the same layout.
        final AnchorPane root = (AnchorPane) getContent();
        final GridPane form = (GridPane) root.getChildren().get(0);

        final ObservableList<Node> nodes = form.getChildren();

        for (final Node n : nodes) {
            if (n instanceof ValidationAware) {
                final String target = ((ValidationAware) n).getTarget();
                // Children without a target are left untouched. Only direct children of the grid
                // are visited, so controls nested inside inner containers are not filled.
                if (!ValidationUtil.isStringEmpty(target)) {
                    DataTransporter.transferDataToUI(Form.getForm(), target, n);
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

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public ObservableList<Node> getFields() {
        final AnchorPane anchorPane = (AnchorPane) getContent();
        final GridPane gridPane = (GridPane) anchorPane.getChildren().get(0);
        final ObservableList<Node> nodes = gridPane.getChildren();
        return nodes;
    }

    public boolean validateBeforeSave() {
        LoggerManager.LOG.info(" Before validateBeforeSave ");
        // Returns whatever ValidationUtil reports for the grid's direct children, after writing a
        // log line.
        return ValidationUtil.validateBeforeSave(getFields());
    }

    public void callOnChangeUtilOnSave() {
        LoggerManager.LOG.info(" Before validateBeforeSave ");
        ValidationUtil.callOnChangeUtilOnSave(getFields());
    }
}
