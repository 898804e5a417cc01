/*
 * Abstract controller for editing a nested list of child beans inside a parent object shown in a
 * ValRowEditorPane. openDetails must run first: it loads the list found at getPath() under the
 * parent into the table, hides the row editor and shows the titled pane. addDtl and deleteDtl
 * change only the table's items. saveDtl writes those items back into the parent's list, while
 * cancelDtl closes without writing back. Subclasses supply new beans, the path and the form
 * binding.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.List;
import java.util.Map;

import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.HBox;

/**
 * DetailTableController This class is basically for populating tableView having nested complex objects.
 *
 */
public abstract class DetailTableController<T, P> {

    /**
     * Object whose child list is edited; openDetails sets it and saveDtl reads it again.
     */
    protected P                    parent;

    protected ValRowEditorPane<P>  rowEditorPane;

    /**
     * Working child bean that addDtl appends; it is replaced after every add so the next add uses
     * a different object.
     */
    protected T                    bean;

    @FXML
    protected HBox                 fieldsHbox;

    @FXML
    protected ValTableView<T>      tableView;

    @FXML
    protected TitledPane           titledPane;



    public abstract T getNewBean();

    public abstract void bindForm(Form form);

    /**
     * Registers this instance in ValidationUtil.ALL_TVAC keyed by its class name, so a later
     * instance of the same subclass replaces an earlier one.
     */
    public DetailTableController() {
        ((Map) ValidationUtil.ALL_TVAC).put(getClass().toString(), this);
    }

    public abstract String getPath();

    public abstract String getRootTarget();

    /**
     * Runs the before-save checks over the direct children of fieldsHbox and returns their result.
     */
    public boolean validate() {
        ObservableList<Node> childNodes = fieldsHbox.getChildrenUnmodifiable();
        logger.info(" Before validateBeforeSave ");
        return ValidationUtil.validateBeforeSave(childNodes);
    }

    /**
     * Resets only direct children of fieldsHbox that implement ValInputControl to an empty string;
     * nested controls are left alone.
     */
    private void clearFields() {
        ObservableList<Node> childNodes = fieldsHbox.getChildrenUnmodifiable();
        for (Node node : childNodes) {
            if (node instanceof ValInputControl) {
                ((ValInputControl) node).setData("");
            }
        }
    }

    public void openDetails(ValRowEditorPane<P> addRowEditor, P parent) {
        logger.info("Inside addDtlsCtrl ");
        // Clearing first keeps rows from an earlier openDetails call from mixing with this
        // parent's list.
        tableView.getItems().clear();
        List<T> classList = (List<T>) DataTransporter.getObjectFromPath(parent, getPath());
        tableView.getItems().addAll(classList);
        titledPane.setVisible(true);
        this.parent = parent;
        this.rowEditorPane = addRowEditor;
        addRowEditor.setVisible(false);
        bean = getNewBean();
        JfxCommonUtil.ctrlHome();
    }

    @FXML
    protected void addDtl(ActionEvent event) {
        if (!validate()) {
            return;
        }
        logger.info("Inside addDtl ");
        List<T> list = tableView.getItems();
        logger.info("type :   " + bean);
        // The bean goes only into the table's items; the parent's list changes when saveDtl runs.
        list.add(bean);
        bean = getNewBean();
        clearFields();
    }

    @FXML
    public void deleteDtl(Event event) {
        logger.info("Inside deleteRow ");
        T selectedItem = getSelectedItem();
        if (selectedItem != null) {
            tableView.getItems().remove(selectedItem);
        }
    }

    @FXML
    protected void saveDtl(ActionEvent event) {
        logger.info("Inside saveDtl ");
        titledPane.setVisible(false);
        rowEditorPane.setVisible(true);
        List<T> classList = (List<T>) DataTransporter.getObjectFromPath(parent, getPath());
        ObservableList<T> list = tableView.getItems();
        // Clearing then adding all makes the parent's list an exact copy of the table, including
        // rows removed with deleteDtl.
        classList.clear();
        classList.addAll(list);
        logger.info("After saveDtl ");
        clearFields();
    }

    /**
     * The parent's list is not touched, while the edited items stay in the table until the next
     * openDetails clears them.
     */
    @FXML
    public void cancelDtl(Event event) {
        logger.info("Inside cancelDtl ");
        JfxCommonUtil.ctrlHome();
        titledPane.setVisible(false);
        rowEditorPane.setVisible(true);
        clearFields();
    }

    public P getParent() {
        return parent;
    }

    public void setParent(P parent) {
        this.parent = parent;
    }

    public T getType() {
        return bean;
    }

    public void setType(T bean) {
        this.bean = bean;
    }

    public ValRowEditorPane<P> getValRowEditorPane() {
        return rowEditorPane;
    }

    public void setValRowEditorPane(ValRowEditorPane<P> rowEditorPane) {
        this.rowEditorPane = rowEditorPane;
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

    public void setTitledPane(TitledPane tpane) {
        this.titledPane = tpane;
    }

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    /**
     * Shows an info dialog and returns null when no row is selected, so callers must check for
     * null.
     */
    protected T getSelectedItem() {
        Object selectedItem = tableView.getSelectionModel().getSelectedItem();
        logger.info("Before selectedItem : " + selectedItem);
        if (selectedItem != null) {
            return (T) selectedItem;
        }
        MessageDialogBuilder dialog = MessageDialogBuilder.info();
        dialog.withMessage("Please select a row.");
        dialog.show(tableView.getScene().getWindow());
        return null;
    }

}
