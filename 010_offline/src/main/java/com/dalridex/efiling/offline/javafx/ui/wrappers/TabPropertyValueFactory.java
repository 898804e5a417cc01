/*
 * Supplies the value shown in each cell of a JavaFX table column by reading it out of the row
 * object, picking the rule from the target string given at construction. The target "slNo" gives
 * the row's 1-based position in the table's items. A "dropDown-" prefix is stripped, the rest is
 * read as a path from the row, and the raw value is mapped to option text through
 * ComboBoxOptionsCacher. Any other target reads the path directly, and Date values are turned into
 * text by DateUtil. Every failure is logged and yields null.
 */
package com.dalridex.efiling.offline.javafx.ui.wrappers;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableColumn;

import java.util.Date;
import java.util.logging.Level;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TableColumn;
import javafx.util.Callback;

public class TabPropertyValueFactory implements Callback<TableColumn.CellDataFeatures<Object, Object>, ObservableValue<Object>> {

	/**
	 * Path into the row passed to DataTransporter.getObjectFromPath, the marker "slNo", or a path
	 * carrying the "dropDown-" prefix.
	 */
	private final String target;
	/**
	 * Used only for "slNo", to reach the table's item list.
	 */
	private final ValTableColumn tableColumn;

	public TabPropertyValueFactory(String target, ValTableColumn tableColumn) {
		this.target = target;
		this.tableColumn = tableColumn;
	}

	public ObservableValue<Object> call(TableColumn.CellDataFeatures<Object, Object> param) {
		return getCellDataReflectively(param.getValue());
	}

	private ObservableValue<Object> getCellDataReflectively(Object rowData) {
		String finalTarget = target;
		try {
			if ("slNo".equals(target)) {
				AppLogger.logger.fine("rowData : "+rowData);
				// indexOf counts from 0, so the first row shows 1; a row not in the items gives -1
				// + 1 = 0.
				return new ReadOnlyObjectWrapper(tableColumn.getTableView().getItems().indexOf(rowData) + 1);
			} else {
				if (target.startsWith("dropDown-")) {
					// For example "dropDown-state" becomes "state", used both as the row path and
					// as the cache lookup name.
					finalTarget = target.substring("dropDown-".length());
				}
				// A null result becomes "", so the toString below never runs on null.
				Object finalValue = ValidationUtil.nvl(DataTransporter.getObjectFromPath(rowData, finalTarget, false), "");
				if (target.startsWith("dropDown-")) {
					String key = finalValue.toString();
					String opt = ComboBoxOptionsCacher.getValue(finalTarget, key);
					AppLogger.logger.fine("finalTarget : "+finalTarget+" opt "+opt);
					return new ReadOnlyObjectWrapper(opt);
				}
				// Only Date values are formatted; all other values are wrapped unchanged.
				if (finalValue instanceof Date && finalValue != null) {
					String date = DateUtil.toString(finalValue);
					return new ReadOnlyObjectWrapper(date);
				} else {
					AppLogger.logger.fine("finalTarget : "+finalTarget+" finalValue "+finalValue);
					return new ReadOnlyObjectWrapper(finalValue);
				}
			}
		} catch (Throwable e) {
			// Any Throwable is logged with the target and row, and null is returned to the table.
			AppLogger.logger.warning("finalTarget : "+finalTarget+" rowData "+rowData);
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
			return null;
		}
	}

	/** 
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}
}
