/*
 * Builds table cells that render each item as centered, wrapping text sized from the column's
 * preferred width. Each update replaces the cell graphic with a new Text node, so the wrap width
 * follows any change to the preferred width.
 */
package com.dalridex.efiling.offline.javafx.ui.wrappers;

import com.dalridex.efiling.offline.common.log.core.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.util.Callback;

public class TabWrappedCellFactory implements Callback<TableColumn<Object, Object>, TableCell<Object, Object>> {
    @Override
    public TableCell<Object, Object> call(TableColumn<Object, Object> col) {
        return createCell(col);
    }

    public TableCell<Object, Object> createCell(TableColumn<Object, Object> col) {
        return new WrappableStringCell(col);
    }

    class WrappableStringCell extends TableCell<Object, Object> {
        private Text textNode;
        /**
         * Kept so every update can read this column's current preferred width.
         */
        TableColumn<Object, Object> column;

        public WrappableStringCell(TableColumn<Object, Object> column) {
            this.column = column;
        }

        @Override
        protected void updateItem(Object item, boolean empty) {
            super.updateItem(item, empty);
            String valueString = ValidationUtil.nvlToStr(item);
            // Rebuilt on every update, including empty ones, so no text carries over from the
            // previous item.
            textNode = new Text(valueString);
            textNode.setTextAlignment(TextAlignment.CENTER);
            AppLogger.LOGGER.fine(" width : " + column.prefWidthProperty().get() + " :: " + valueString);
            // Wrap the text slightly inside the column's preferred width
            textNode.setWrappingWidth(column.prefWidthProperty().get() - 5);
            // Set as the graphic, not as cell text, so the Text node's wrapping width applies.
            setGraphic(textNode);
        }
    }
}
