/*
 * Date input of the form player: a dd/MM/yyyy text field (the validated part, see ValDatePicker)
 * beside a calendar button. Picking a day in the calendar sets the selected date through
 * SelectedDateListener, which writes it into the text field. Styled by calender.css
 * (style classes date-picker, date-picker-field, date-picker-button).
 */
package com.dalridex.efiling.offline.common.calendar;

import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValDateField;

import java.time.ZoneId;
import java.util.Date;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.layout.HBox;

public class DatePicker extends HBox {

	protected final ValDateField textField = new ValDateField();

	final ObjectProperty<Date> selectedDate = new SimpleObjectProperty<Date>();

	final CalendarView calendarView = new CalendarView();

	public DatePicker() {
		getStyleClass().add("date-picker");
		textField.getStyleClass().add("date-picker-field");
		textField.setPromptText("dd/mm/yyyy");
		calendarView.getStyleClass().add("date-picker-button");
		calendarView.disableProperty().bind(textField.disableProperty());
		calendarView.selectedDateProperty().addListener(new SelectedDateListener(this));
		// back in the text field after a pick, so that leaving it validates and stores the date
		calendarView.setOnHidden(e -> textField.requestFocus());
		getChildren().addAll(textField, calendarView);
	}

	public Date getSelectedDate() {
		return selectedDate.get();
	}

	public ObjectProperty<Date> selectedDateProperty() {
		return selectedDate;
	}

	public void setSelectedDate(Date date) {
		selectedDate.set(date);
		updateDisplay();
	}

	/** Writes the selected date into the text field as dd/MM/yyyy, or empties it. */
	void updateDisplay() {
		Date date = selectedDate.get();
		textField.setText(date == null ? "" : DateUtil.toString(date));
	}

	/** The calendar popup: a button that shows a month; the picked day is its selected date. */
	static class CalendarView extends javafx.scene.control.DatePicker {
		private final ObjectProperty<Date> selected = new SimpleObjectProperty<Date>();

		CalendarView() {
			setEditable(false);
			setMaxWidth(30);
			setPrefWidth(30);
			valueProperty().addListener((o, old, day) -> {
				if (day != null) {
					selected.set(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
					setValue(null);
				}
			});
		}

		ObjectProperty<Date> selectedDateProperty() {
			return selected;
		}
	}
}
