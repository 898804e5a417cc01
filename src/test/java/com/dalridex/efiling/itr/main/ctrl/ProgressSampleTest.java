/*
 * Runs the progress sample on the FX thread, where a Stage must be created, and checks its four
 * rows. Each row is an HBox with a label and then a progress bar. The labels must read the values
 * -1, 0, 0.6 and 1 in that order, and the third bar must hold 0.6.
 */
package com.dalridex.efiling.itr.main.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalridex.efiling.test.Fx;
import java.util.List;
import java.util.stream.Collectors;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class ProgressSampleTest {
  @Test
  void startShowsFourLabelledProgressRows() throws Exception {
    Fx.run(() -> {
      Stage stage = new Stage();
      new ProgressSample().start(stage);
      VBox rows = (VBox) stage.getScene().getRoot();
      List<String> labels = rows.getChildren().stream()
          .map(row -> ((Label) ((HBox) row).getChildren().get(0)).getText())
          .collect(Collectors.toList());
      assertEquals(List.of("progress:-1.0", "progress:0.0", "progress:0.6", "progress:1.0"), labels);
      // A tolerance is used because the progress value is a double; the label text alone does not
      // show the stored value.
      assertEquals(0.6, ((ProgressBar) ((HBox) rows.getChildren().get(2)).getChildren().get(1)).getProgress(), 1e-6);
      stage.close();
    });
  }
}
