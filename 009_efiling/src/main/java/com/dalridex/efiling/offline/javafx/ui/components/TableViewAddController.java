/*
 * Abstract base for editing a list that lives inside a parent bean, through a table plus an input
 * row in a titled pane. Subclasses supply the list's path, a factory for new row beans and a root
 * target. addDtlsCtrl copies the parent's list into the table, hides the row editor and shows the
 * pane. addDtl validates the inputs and appends the current bean to the table only. saveDtl writes
 * the table back into the parent's list, while cancelDtl leaves that list untouched. deleteDtl
 * changes the table and the parent's list at once. Each instance registers itself in
 * ValidationUtil.ALL_TVAC under its class name.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.List;

import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public abstract class TableViewAddController<T,P> {

    /**
     * Set by addDtlsCtrl. The list at getPath() is read from and written to this object.
     */
    protected P parent;
    /**
     * The row bean being filled in; addDtl appends it to the table and then replaces it with a
     * fresh bean.
     */
    protected T type;
    protected ValRowEditorPane<P> valRowEditorPane;
    @FXML
    protected ValTableView<T> tableView;
    @FXML
    protected HBox fieldsHbox;
    @FXML
    protected TitledPane titledPane;
    
    public abstract String getPath();
    public abstract T getNewBean();
    public abstract void initOnLoadRecrusively(Form form) throws Exception;
    public abstract String getRootTarget();

    public TableViewAddController() {
        // Keyed by class name, so a later instance of the same subclass replaces an earlier one in
        // the map.
        ValidationUtil.ALL_TVAC.put(getClass().toString(), this);
    }
   
    public boolean validateBeforeSave() {
        // Only the direct children of fieldsHbox are passed here; addDtl also checks the first
        // VBox's children separately.
        ObservableList<Node> nodes = fieldsHbox.getChildrenUnmodifiable();
        AppLogger.logger.info(" Before validateBeforeSave ");
        return ValidationUtil.validateBeforeSave(nodes);
    }

    /**
     * Clears ValidationAware nodes at the top level and one VBox level down; fields nested more
     * deeply keep their values.
     */
    private void clearFields() {
        ObservableList<Node> nodes = fieldsHbox.getChildrenUnmodifiable();
        for (Node node : nodes) {
            if (node instanceof ValidationAware) {
                ValidationAware validationAware = (ValidationAware) node;
                validationAware.setData(null);
            } else if (node instanceof VBox) {
                ObservableList<Node> nodesVbox = ((VBox) node).getChildrenUnmodifiable();
                for (Node nodeV : nodesVbox) {
                    if (nodeV instanceof ValidationAware) {
                        ValidationAware validationAware = (ValidationAware) nodeV;
                        validationAware.setData(null);
                    }
                }
            }
        }
    }

    public void addDtlsCtrl(ValRowEditorPane<P> valRowEditorPane, P parent) {
        AppLogger.logger.info("Inside addDtlsCtrl ");
        // Clearing first keeps rows from a previous opening from being duplicated.
        tableView.getItems().clear();
        // The cast is unchecked, so the object at getPath() must be a list of T.
        List<T> targetList = (List<T>) DataTransporter.getObjectFromPath(parent, getPath());
        valRowEditorPane.callOnChangeUtilOnSave();
        tableView.getItems().addAll(targetList);
        titledPane.setVisible(true);
        titledPane.requestFocus();
        this.parent = parent;
        this.valRowEditorPane = valRowEditorPane;
        valRowEditorPane.setVisible(false);
        // A fresh bean is created each time the editor opens, so the new row does not reuse an
        // object from a previous session.
        type = getNewBean();
        JfxCommonUtil.ctrlHome();
    }

    @FXML
    protected void addDtl(ActionEvent event) throws InstantiationException, IllegalAccessException {
        // Both the top-level check and the inside-table check on the first VBox must pass. If
        // either fails, nothing is added.
        if (validateBeforeSave()) {
            VBox vbox = (VBox) fieldsHbox.getChildren().get(0);
            ObservableList<Node> nodes = vbox.getChildren();
            if (ValidationUtil.validateBeforeSaveInsdTable(nodes)) {
                List<T> data = tableView.getItems();
                data.add(type);
                // A new bean replaces the one just added, so the next addition is a separate
                // object in the table.
                type = getNewBean();
                clearFields();
            }
        }
    }

    @FXML
    public void deleteDtl(Event e) {
        AppLogger.logger.info("Inside deleteRow ");
        T item = getSelectedItem();
        if (item != null) {
            tableView.getItems().remove(item);
            // Deletion also removes the item from the parent's list right away, so a deletion
            // stays in effect even if cancelDtl follows.
            List<T> targetList = (List<T>) DataTransporter.getObjectFromPath(parent, getPath());
            targetList.remove(item);
            ValidationUtil.callOnChangeUtilOnSave(getFields());
        }
    }

    @FXML
    protected void saveDtl(ActionEvent event) {
        AppLogger.logger.info("Inside saveDtl ");
        valRowEditorPane.callOnChangeUtilOnSave();
        titledPane.setVisible(false);
        valRowEditorPane.setVisible(true);
        List<T> targetList = (List<T>) DataTransporter.getObjectFromPath(parent, getPath());
        List<T> data = tableView.getItems();
        // The parent's list is replaced in place with the table's contents, so the list object
        // stays the same and only its elements change.
        targetList.clear();
        targetList.addAll(data);
        // On-change handlers run after the copy, so they see the saved list.
        ValidationUtil.callOnChangeUtilOnSave(getFields());
        AppLogger.logger.info("After saveDtl ");
        clearFields();
    }

    @FXML
    public void cancelDtl(Event e) {
        AppLogger.logger.info("Inside cancelDtl ");
        JfxCommonUtil.ctrlHome();
        // Rows added since addDtlsCtrl are not written back; the next addDtlsCtrl reloads the
        // table from the parent's list.
        titledPane.setVisible(false);
        valRowEditorPane.setVisible(true);
        clearFields();
    }

    public P getParent() {
        return parent;
    }

    public void setParent(P parent) {
        this.parent = parent;
    }

    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    public ValRowEditorPane<P> getValRowEditorPane() {
        return valRowEditorPane;
    }

    public void setValRowEditorPane(ValRowEditorPane<P> valRowEditorPane) {
        this.valRowEditorPane = valRowEditorPane;
    }

    public ValTableView<T> getTableView() {
        return tableView;
    }

    public void setTableView(ValTableView<T> tableView) {
        this.tableView = tableView;
    }

    public TitledPane getTitledPane() {
        return titledPane;
    }

    public void setTitledPane(TitledPane titledPane) {
        this.titledPane = titledPane;
    }

    public T getBean() {
        return type;
    }

    public void setBean(T s) {
        this.type = s;
    }

    /**
     * Returns null after showing an info dialog when no row is selected; callers must check for
     * null.
     */
    protected T getSelectedItem() {
        T selectedItem = tableView.getSelectionModel().getSelectedItem();
        AppLogger.logger.info("Before selectedItem : " + selectedItem);

        if (selectedItem != null) {
            return selectedItem;
        } else {
            MessageDialogBuilder mb = MessageDialogBuilder.info();
            mb.withMessage("Please select a row.");
            mb.show(tableView.getScene().getWindow());
            return null;
        }
    }
	
	public ObservableList<Node> getFields() {
        // Assumes the first child of fieldsHbox is a VBox, and throws ClassCastException if it is
        // not.
        VBox vbox = (VBox) fieldsHbox.getChildren().get(0);
        ObservableList<Node> nodes = vbox.getChildren();
        return nodes;
    }
}
