package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.dialog.MessageDialogBuilder;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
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

/**
 * 
 * The type Table Ctrl
 * 
 * @param <T>
 *            the type parameter
 * @param <P>
 *            the type parameter
 */
public abstract class TableViewAddController<T, P> {

	/** The parent. */
	protected P parent;

	/** The type. */
	protected T type;

	/** The val row editor pane. */
	protected ValRowEditorPane<P> valRowEditorPane;

	/** The table view. */
	@FXML
	protected ValTableView<T> tableView;

	/** The fields hbox. */
	@FXML
	protected HBox fieldsHbox;

	/** The titled pane. */
	@FXML
	protected TitledPane titledPane;

	/**
	 * Instantiates a new table view add controller.
	 */
	public TableViewAddController() {

		ValidationUtil.ALL_TVAC.put(this.getClass().toString(), this);

	}

	/**
	 * Gets the path.
	 *
	 * @return the path
	 */
	public abstract String getPath();

	/**
	 * Validate before save.
	 *
	 * @return true, if successful
	 */
	public boolean validateBeforeSave() {

		ObservableList<Node> nodes = fieldsHbox.getChildrenUnmodifiable();

		LoggerManager.LOG.info(" Before validateBeforeSave ");
		
		return ValidationUtil.validateBeforeSave(nodes);
	}

	/**
	 * Clear fields.
	 */
	private void clearFields() {

		ObservableList<Node> nodes = fieldsHbox.getChildrenUnmodifiable();

		for (Node node : nodes) {

			if (node instanceof ValidationAware) {
				ValidationAware validationAware = (ValidationAware) node;
				validationAware.setData(null);

			}

		}

	}

	/**
	 * Gets the new bean.
	 *
	 * @return the new bean
	 */
	public abstract T getNewBean();

	/**
	 * Init on load recrusively.
	 *
	 * @param form
	 * @throws Exception
	 *             the exception
	 */
	public abstract void initOnLoadRecrusively(Form form) throws Exception;

	/**
	 * Add dtls ctrl.
	 *
	 * @param ptp
	 *            the ptp
	 * @param parent
	 *            the parent
	 */
	public void addDtlsCtrl(ValRowEditorPane<P> ptp, P parent) {
		LoggerManager.LOG.info("Inside addDtlsCtrl ");

		tableView.getItems().clear();
		List<T> targetList = (List) DataTransporter.getObjectFromPath(parent, getPath());
		tableView.getItems().addAll(targetList);

		titledPane.setVisible(true);

		this.parent = parent;
		valRowEditorPane = ptp;

		valRowEditorPane.setVisible(false);

		type = getNewBean();
		
		JfxCommonUtil.ctrlHome();

	}

	/**
	 * Adds the dtl.
	 *
	 * @param event
	 *            the event
	 * @throws InstantiationException
	 *             the instantiation exception
	 * @throws IllegalAccessException
	 *             the illegal access exception
	 */
	@FXML
	protected void addDtl(ActionEvent event) throws InstantiationException, IllegalAccessException {

		if (validateBeforeSave()) {
			LoggerManager.LOG.info("Inside addDtl ");
			List<T> data = tableView.getItems();
			LoggerManager.LOG.info("type :   " + type);
			data.add(type);
			type = getNewBean();
			clearFields();
		}

	}

	/**
	 * Delete dtl.
	 *
	 * @param e
	 *            the e
	 */
	@FXML
	public void deleteDtl(Event e) {
		LoggerManager.LOG.info("Inside deleteRow ");
		
		T item = getSelectedItem();
			if (item !=null) {
				tableView.getItems().remove(item);
				List<T> targetList = (List) DataTransporter.getObjectFromPath(parent, getPath());
				targetList.remove(item);
			}

	}

	/**
	 * Save dtl.
	 *
	 * @param event
	 *            the event
	 */
	@FXML
	protected void saveDtl(ActionEvent event) {

		LoggerManager.LOG.info("Inside saveDtl ");

		titledPane.setVisible(false);
		valRowEditorPane.setVisible(true);

		List<T> targetList = (List) DataTransporter.getObjectFromPath(parent, getPath());
		List<T> data = tableView.getItems();
		targetList.clear();
		targetList.addAll(data);

		LoggerManager.LOG.info("After saveDtl ");
		clearFields();
	}

	/**
	 * Cancel dtl.
	 *
	 * @param e
	 *            the e
	 */
	@FXML
	public void cancelDtl(Event e) {

		LoggerManager.LOG.info("Inside cancelDtl ");
		
		JfxCommonUtil.ctrlHome();

		titledPane.setVisible(false);
		valRowEditorPane.setVisible(true);
		
		clearFields();

	}

	/**
	 * Gets the root target.
	 *
	 * @return the root target
	 */
	public abstract String getRootTarget();

	/**
	 * Gets the parent.
	 *
	 * @return the parent
	 */
	public P getParent() {
		return parent;
	}

	/**
	 * Sets the parent.
	 *
	 * @param parent
	 *            the new parent
	 */
	public void setParent(P parent) {
		this.parent = parent;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public T getType() {
		return type;
	}

	/**
	 * Sets the type.
	 *
	 * @param type
	 *            the new type
	 */
	public void setType(T type) {
		this.type = type;
	}

	/**
	 * Gets the val row editor pane.
	 *
	 * @return the val row editor pane
	 */
	public ValRowEditorPane<P> getValRowEditorPane() {
		return valRowEditorPane;
	}

	/**
	 * Sets the val row editor pane.
	 *
	 * @param valRowEditorPane
	 *            the new val row editor pane
	 */
	public void setValRowEditorPane(ValRowEditorPane<P> valRowEditorPane) {
		this.valRowEditorPane = valRowEditorPane;
	}

	/**
	 * Gets the table view.
	 *
	 * @return the table view
	 */
	public ValTableView<T> getTableView() {
		return tableView;
	}

	/**
	 * Sets the table view.
	 *
	 * @param tableView
	 *            the new table view
	 */
	public void setTableView(ValTableView<T> tableView) {
		this.tableView = tableView;
	}

	/**
	 * Gets the titled pane.
	 *
	 * @return the titled pane
	 */
	public TitledPane getTitledPane() {
		return titledPane;
	}

	/**
	 * Sets the titled pane.
	 *
	 * @param titledPane
	 *            the new titled pane
	 */
	public void setTitledPane(TitledPane titledPane) {
		this.titledPane = titledPane;
	}

	/**
	 * Gets the bean.
	 *
	 * @return the bean
	 */
	public T getBean() {
		return type;
	}

	/**
	 * Sets the bean.
	 *
	 * @param s
	 *            the new bean
	 */
	public void setBean(T s) {
		this.type = s;
	}
	
	/**
	 * Gets the selected item.
	 *
	 * @return the selected item
	 */
	protected T getSelectedItem() {

		T selectedItem = (T) tableView.getSelectionModel().getSelectedItem();

		LoggerManager.LOG.info("Before selectedItem : " + selectedItem);
		if (selectedItem != null) {
			return selectedItem;
		} else {

			MessageDialogBuilder mb = MessageDialogBuilder.info();
			mb.message("Please select a row.");
			mb.show(tableView.getScene().getWindow());
		}

		return null;

	}

}
