/*
 * Test helper that launches the ITR application once per JVM on the JavaFX thread and lets tests
 * drive it from their own thread. A daemon thread queues a scan of open windows onto the FX thread
 * every 100 ms. Each scan records any simple message dialog's text in messages and fires the
 * button chosen by answer. Tests set answer before an action that asks a question, then check
 * messages afterwards. The other helpers wait on app state, run page scripts in the main WebView
 * and find windows by title.
 */
package com.dalridex.efiling.itr;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.main.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.itr.main.ctrl.ItrViewController;
import com.dalridex.efiling.test.Fx;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Starts the ITR utility once (working folder: the repo root, which holds ITR/) and answers its
 * message dialogs: every shown message is recorded, and the dialog is answered with {@link #answer}.
 */
public final class ItrKit {
  /**
   * Written on the FX thread by answerDialogs and read or cleared from test threads, hence a
   * concurrent list.
   */
  public static final List<String> messages = new CopyOnWriteArrayList<>();
  /**
   * Volatile because the test thread sets it while the FX thread reads it in answerDialogs.
   */
  public static volatile String answer = "OK";
  /**
   * Read and written only inside the synchronized start, so a second call returns at once.
   */
  private static boolean started;

  private ItrKit() {}

  public static synchronized void start() throws Exception {
    if (started) {
      return;
    }
    Fx.start();
    // The dialogs are modal, so a blocking showAndWait on the FX thread would hold up the test;
    // polling from a separate thread and posting each scan back with runLater answers them while
    // they are open.
    Thread answering = new Thread(() -> {
      while (true) {
        Platform.runLater(ItrKit::answerDialogs);
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    // Daemon, so this endless loop does not keep the JVM alive after the tests finish.
    answering.setDaemon(true);
    answering.start();
    Fx.run(() -> {
      ThreeRedLightsIlluminate app = new ThreeRedLightsIlluminate();
      app.init();
      app.start(new Stage());
    });
    // started is set only after the page has loaded, so a failed launch is retried by the next
    // call.
    waitLoaded();
    started = true;
  }

  /** Reloads an empty form and waits until the page set-up has run. */
  public static void reset() throws Exception {
    Fx.run(ItrViewController::reset);
    waitLoaded();
  }

  public static void waitLoaded() throws Exception {
    // Loaded means the app has counted at least one change and the main WebView is visible; reset
    // relies on the same test.
    waitFor(() -> AppContext.changeCount >= 1 && AppContext.mainWebView.isVisible());
  }

  public static void waitFor(Callable<Boolean> condition) throws Exception {
    // The condition is evaluated on the FX thread every 50 ms for up to 30 s, then the wait fails
    // with an AssertionError.
    long end = System.currentTimeMillis() + 30000;
    while (!Fx.call(condition)) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met in 30 s");
      }
      Thread.sleep(50);
    }
  }

  public static Object js(String script) throws Exception {
    return Fx.call(() -> AppContext.mainWebEngine.executeScript(script));
  }

  public static void set(String field, String value) throws Exception {
    // Assigning .value directly sets the first element with that name and fires no input or change
    // events; tests that need validation call fieldBlur themselves.
    js("document.getElementsByName('" + field + "')[0].value='" + value + "'");
  }

  public static String get(String field) throws Exception {
    return (String) js("document.getElementsByName('" + field + "')[0].value");
  }

  /** Text of the validation pane's error list. */
  public static String errorPane() throws Exception {
    return Fx.call(() -> AppContext.tabWebEngine.getDocument().getElementById("errors").getTextContent());
  }

  /**
   * Returns the first showing Stage whose title matches exactly, or null so callers can poll with
   * waitFor.
   */
  public static Stage window(String title) {
    for (Window w : Window.getWindows()) {
      if (w instanceof Stage && w.isShowing() && title.equals(((Stage) w).getTitle())) {
        return (Stage) w;
      }
    }
    return null;
  }

  private static void answerDialogs() {
    // Iterates a copy because firing a button can close the dialog and change the live window
    // list.
    for (Window w : List.copyOf(Window.getWindows())) {
      if (!w.isShowing() || w.getScene() == null || !(w.getScene().getRoot() instanceof VBox)) {
        continue;
      }
      List<Node> parts = ((VBox) w.getScene().getRoot()).getChildren();
      // A message dialog is recognised by its shape: a VBox root with exactly a Label followed by
      // an HBox of buttons.
      if (parts.size() == 2 && parts.get(0) instanceof Label && parts.get(1) instanceof HBox) {
        messages.add(((Label) parts.get(0)).getText());
        for (Node b : ((HBox) parts.get(1)).getChildren()) {
          // Fires the button whose text equals answer; a dialog with only one button has that
          // button fired whatever answer is.
          if (answer.equals(((Button) b).getText()) || ((HBox) parts.get(1)).getChildren().size() == 1) {
            ((Button) b).fire();
            break;
          }
        }
      }
    }
  }
}
