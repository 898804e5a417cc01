/*
 * Listens for changes to the calendar view's selected date, copies that value into the picker's
 * own selectedDate property, then refreshes the picker's display so it shows the new date.
 */
package com.dalridex.efiling.offline.common.calendar;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;

class SelectedDateListener implements InvalidationListener {

            final DatePicker picker;

            SelectedDateListener(final DatePicker picker) {
                this.picker = picker;
            }

            @Override
            public void invalidated(Observable observable) {
                picker.selectedDate.set(picker.calendarView.selectedDateProperty().get());
                picker.updateDisplay();
            }
        }
