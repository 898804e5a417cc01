/*
 * Checks the calendar DatePicker through a ValDatePicker, reaching its calendarView and textField
 * from the same package. A day picked in the calendar shows as dd/MM/yyyy text and reads back as
 * the same Date. A null clears both, and a fully selected date can be replaced by typing.
 */
package com.dalridex.efiling.offline.common.calendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValDatePicker;
import com.dalridex.efiling.test.Fx;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class DatePickerTest {

  @Test
  void pickedDayIsShownAsDdMmYyyyAndReadBackAsTheDate() throws Exception {
    Fx.run(() -> {
      ValDatePicker field = new ValDatePicker();
      DatePicker picker = field;
      // Only the calendar is set; the text field must follow it.
      picker.calendarView.setValue(LocalDate.of(2020, 6, 15));
      assertEquals("15/06/2020", picker.textField.getText());
      assertEquals(DateUtil.toDate("15/06/2020"), field.getData());
      field.setData(null);
      assertEquals("", picker.textField.getText());
      assertNull(field.getData());
    });
  }

  @Test
  void aSelectedFullDateCanBeTypedOver() throws Exception {
    Fx.run(() -> {
      DatePicker picker = new ValDatePicker();
      picker.textField.setText("15/06/2020");
      picker.textField.selectAll();
      picker.textField.replaceText(picker.textField.getSelection(), "0"); // what a typed key does
      assertEquals("0", picker.textField.getText());
    });
  }
}
