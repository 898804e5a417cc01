/*
 * Builds a small JavaFX window with one row per entry in values, where each row pairs a text label
 * with a progress bar and a progress indicator set to that value, and the rows are stacked
 * vertically.
 */
package com.dalridex.efiling.itr.main.ctrl;

import javafx.application.Application;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class ProgressSample extends Application {
  /**
   * A negative value such as -1 makes both controls indeterminate, so they animate with no fixed
   * fill; 0 and 1 show empty and complete, and 0.6 shows 60 percent.
   */
  final Float[] values = new Float[]{-1f, 0f, 0.6f, 1f};
  final Label[] labels = new Label[values.length];
  final ProgressBar[] pbs = new ProgressBar[values.length];
  final ProgressIndicator[] pins = new ProgressIndicator[values.length];
  final HBox[] hbs = new HBox[values.length];
  
  
  @Override 
  public void start(Stage stage) {
    stage.setTitle("Progress Controls");
    Group root = new Group();
    Scene scene = new Scene(root, 300, 250);
    stage.setScene(scene);
    for (int i = 0; i < values.length; i++) {
      final Label label = labels[i] = new Label();
      label.setText("progress:" + values[i]);
      
      final ProgressBar pb = pbs[i] = new ProgressBar();
      pb.setProgress(values[i]);

      final ProgressIndicator pin = pins[i] = new ProgressIndicator();
      pin.setProgress(values[i]);
      final HBox hb = hbs[i] = new HBox();
      hb.setSpacing(5);
      hb.setAlignment(Pos.CENTER);
      hb.getChildren().addAll(label, pb, pin);
    }
    final VBox vb = new VBox();
    vb.setSpacing(5);
    vb.getChildren().addAll(hbs);
    // Replacing the root drops the empty Group, while the scene keeps its 300 by 250 size.
    scene.setRoot(vb);
    stage.show();    
  }

  public static void main(String[] args) {
    launch(args);
  }
}
