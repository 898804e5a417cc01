/*
 * Supplies the value shown in each cell of a table column by resolving a stored path string
 * against the row object. The path "slNo" yields the row's one-based position in the table. A
 * "dropDown-" prefix means the resolved raw value is shown as its combo-box option text. Date
 * values are shown as text from DateUtil. Any failure is logged and gives a null cell value.
 */
package com.dalridex.efiling.offline.javafx.ui.wrappers;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableColumn;

import java.util.Date;
import java.util.logging.Level;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TableColumn;
import javafx.util.Callback;

public class ReflectiveCellDataFactory implements Callback<TableColumn.CellDataFeatures<Object, Object>, ObservableValue<Object>> {
    /**
     * Path resolved against each row, kept with any "dropDown-" prefix so the lookup can choose
     * the display mode.
     */
    private final String target;
    /**
     * Column whose table's item list supplies row positions for "slNo".
     */
    private final ValTableColumn tableColumn;

    public ReflectiveCellDataFactory(String target, ValTableColumn tableColumn) {
        this.target = target;
        this.tableColumn = tableColumn;
    }

    @Override
    public ObservableValue<Object> call(TableColumn.CellDataFeatures<Object, Object> data) {
        return getCellValue(data);
    }

    public ObservableValue<Object> getCellValue(TableColumn.CellDataFeatures<Object, Object> data) {
        return getCellDataReflectively(data.getValue());
    }

    private ObservableValue<Object> getCellDataReflectively(Object rowData) {
        String target = this.target;
        try {
            if ("slNo".equals(target)) {
                AppLogger.logger.fine("rowData : " + rowData);
                // indexOf is zero-based, so the third row shows 3; a row not in the list gets -1
                // and shows 0.
                return new ReadOnlyObjectWrapper(tableColumn.getTableView().getItems().indexOf(rowData) + 1);
            }
            if (target.startsWith("dropDown-")) {
                // Cuts the 9-character prefix, so "dropDown-state" is looked up as "state".
                target = target.substring(9);
            }
            Object finalValue = ValidationUtil.nvl(DataTransporter.getObjectFromPath(rowData,
                    target, false), "");

            // Tests the field, not the local copy, because the local copy has already lost its
            // prefix.
            if (this.target.startsWith("dropDown-")) {
                String opt = com.dalridex.efiling.offline.common.settings.ComboBoxOptions.getValue(target, "" + finalValue);
                AppLogger.logger.fine("finalTarget : " + target + " opt " + opt);
                return new ReadOnlyObjectWrapper(opt);
            } else {
                if (finalValue instanceof Date && finalValue != null) {
                    String date = DateUtil.toString(finalValue);
                    return new ReadOnlyObjectWrapper(date);
                }

                AppLogger.logger.fine("finalTarget : " + target + " finalValue " + finalValue);
                return new ReadOnlyObjectWrapper(finalValue);
            }
        } catch (Throwable e) {
            AppLogger.logger.warning("finalTarget : " + target + " rowData " + rowData);
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        // Reached only after an exception, leaving the cell with a null value.
        return null;
    }

    public String getTarget() {
        return target;
    }
}
