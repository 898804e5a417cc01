/*
 * Table bound to a target, whose data is the table's live item list.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.util.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.text.Text;

public class ValTableView<S> extends TableView<S> implements ValInputControl {
	private final StringProperty target = new SimpleStringProperty();
	ValRowEditorPane<S> rowEditor=null;
	S currentRow;

	public ValTableView() {
		setPlaceholder(new Text("No Data."));
		setColumnResizePolicy(CONSTRAINED_RESIZE_POLICY);  
		// Column list changes are passed to ColumnSyncListener with this table.
		getColumns().addListener(new ColumnSyncListener(this));
	}

	@Override
	public String getTarget() { return target.getValue();  }

	@Override
	public void setTarget(String target) {
		// A "refTable-" prefix (9 characters) is stripped and the table is not registered for
		// validation; e.g. "refTable-items" stores "items". Any other target is registered first,
		// then stored unchanged.
		if (target.startsWith("refTable-")) {
			this.target.setValue(target.substring(9));
		} else {
			setErrorStyle(target);
			this.target.setValue(target);
		}
	}
	
	public StringProperty targetProperty() { return target; }
	
	/**
	 * A separate public list, distinct from getColumns().
	 */
	public List<TableColumn<S, ?>> columns=new ArrayList<TableColumn<S,?>>();

	@Override
	public void setErrorStyle(String target) {
		ValidationUtil.addFieldForValidation(target, this);
	}
	
	@Override
	public void setData(Object data) {
		AppLogger.logger.info("setData ... "+data);
		// Replaces all rows. Data must be a List, and null makes addAll throw.
		getItems().clear();
		getItems().addAll((List)data);
	}

	@Override
	public Object getData() {
		// Returns the table's own item list, so changes made to it show in the table.
		return getItems();
	}

	@Override
	public int getMaxLength() {
		return  -1;
	}
	
	
}
