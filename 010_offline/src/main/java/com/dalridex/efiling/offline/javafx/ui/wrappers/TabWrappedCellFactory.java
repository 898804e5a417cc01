/*
 * Builds table cells that show each value as centred, wrapped Text. The factory makes one
 * WrappableStringCell per call and hands it the column. On each update the cell converts the value
 * with ValidationUtil.nvlToStr and sets the Text as its graphic, with the wrap width taken from
 * the column's preferred width.
 */
package com.dalridex.efiling.offline.javafx.ui.wrappers;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;

import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.util.Callback;

public class TabWrappedCellFactory implements Callback<TableColumn<Object, Object>, TableCell<Object, Object>> {
	public TableCell<Object, Object> call(TableColumn<Object, Object> tableColumn) {
		return new WrappableStringCell(tableColumn);
	}

	class WrappableStringCell extends TableCell<Object, Object> {
		TableColumn<Object, Object> tableColumn;

		public WrappableStringCell(TableColumn<Object, Object> tableColumn) {
			this.tableColumn = tableColumn;
		}
		private Text text;
		/**
		 * A new Text is built on every update, including empty ones. The wrap width is prefWidth
		 * minus 5, so a 120 column wraps at 115. It is read only here, so a width change shows up
		 * at the next update.
		 */
		protected void updateItem(Object value, boolean empty) {
			super.updateItem(value, empty);
			String item = ValidationUtil.nvlToStr(value);
			text = new Text(item);
			text.setTextAlignment(TextAlignment.CENTER);
			AppLogger.logger.fine(" width : " + tableColumn.prefWidthProperty().get() + " :: " + item);
			text.setWrappingWidth(tableColumn.prefWidthProperty().get() - 5);
			setGraphic(text);
		}
	}
}
