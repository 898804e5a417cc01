package com.dalridex.efiling.test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Answers the player's modal message dialogs (offline.common.dialog.MessageDialog) from the FX
 * queue, so that code which shows them with showAndWait does not block a test. Call it on the FX
 * thread before the code that opens the dialogs.
 */
public final class Dialogs {
  /** Texts of the dialogs answered, title and message joined by " | ". */
  public static final List<String> seen = new ArrayList<>();

  private Dialogs() {}

  /** Presses, in each next dialog, the button whose text starts with the given one ("OK", "Yes", "No"). */
  public static void answer(String... buttons) {
    Deque<String> left = new LinkedList<>(Arrays.asList(buttons));
    Platform.runLater(new Runnable() {
      int rounds = 3000;

      @Override
      public void run() {
        for (Window w : new ArrayList<>(Window.getWindows())) {
          Node root = w.getScene() == null ? null : w.getScene().getRoot();
          if (w.isShowing() && root != null && root.getClass().getSimpleName().equals("MessageDialog")
              && !root.getProperties().containsKey("answered")) {
            root.getProperties().put("answered", true);
            seen.add(root.lookupAll(".label").stream().filter(n -> !(n.getParent() instanceof Button))
                .map(n -> ((Label) n).getText()).collect(Collectors.joining(" | ")));
            String wanted = left.poll();
            root.lookupAll(".button").stream().map(n -> (Button) n)
                .filter(b -> b.getText().startsWith(wanted)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no button " + wanted)).fire();
            if (left.isEmpty()) {
              return;
            }
          }
        }
        if (--rounds > 0) {
          Platform.runLater(this);
        }
      }
    });
  }

  /** The stage showing a window title, or null. */
  public static Stage showing(String title) {
    return Window.getWindows().stream().filter(w -> w instanceof Stage && w.isShowing())
        .map(w -> (Stage) w).filter(s -> title.equals(s.getTitle())).findFirst().orElse(null);
  }
}
