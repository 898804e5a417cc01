package com.dalridex.efiling.offline.form15h.ctrl;

import com.dalridex.efiling.offline.common.dialog.MessageDialog;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.LoadingDialogController;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.test.Fx;

import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Labeled;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

/** Drives the form player like a user: buttons, message dialogs and the native file chooser. */
public final class FormUi {

  private FormUi() {}

  /** Starts the form player as its main does (the form comes from the settings) and returns the form. */
  public static Form startPlayer() throws Exception {
    Fx.run(() -> new ThreeRedLightsIlluminate().start(new Stage()));
    Fx.settle();
    return Fx.call(Form::getForm);
  }

  /** What a user's entry in a field does when the field loses focus and its value is valid. */
  public static void enter(String target, Object value) {
    ValidationAware field = ValidationUtil.ALL_FIELDS_MAP.get(target);
    field.setData(value);
    DataTransporter.transferDataToBean(Form.getForm(), target, field.getData());
    OnChangeCommonUtil.executeOnChangeMethod(field);
  }

  /** A mouse click: the button's action, then the click event (the table controller acts on the click). */
  public static void click(ButtonBase button) {
    button.fire();
    button.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
        false, false, false, false, true, false, false, true, false, false, null));
  }

  /** The button with the given text on the tab of a table controller. */
  public static Button button(TableViewController<?> tab, String text) {
    return button(tab.getTableView().getParent(), text);
  }

  /** The button with the given text under the node (buttons are found by what the user reads). */
  public static Button button(Node root, String text) {
    for (Node n : root.lookupAll(".button")) {
      if (n instanceof Button && text.equals(((Button) n).getText())) {
        return (Button) n;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /**
   * Queues (on the FX thread, before the action that opens it) a task that reads the next message
   * dialog and presses the button with the given text. The dialog's texts end up in the result.
   */
  public static CompletableFuture<String> answer(String buttonText) {
    CompletableFuture<String> texts = new CompletableFuture<>();
    Thread poller = new Thread(() -> {
      long end = System.currentTimeMillis() + 30000;
      while (!texts.isDone() && System.currentTimeMillis() < end) {
        Platform.runLater(() -> answerNow(buttonText, texts));
        try {
          Thread.sleep(200);
        } catch (InterruptedException e) {
          return;
        }
      }
      texts.complete("");
    });
    poller.setDaemon(true);
    poller.start();
    return texts;
  }

  private static void answerNow(String buttonText, CompletableFuture<String> texts) {
    if (texts.isDone()) {
      return;
    }
    for (Window w : new ArrayList<>(Window.getWindows())) {
      if (w.isShowing() && w instanceof Stage && w.getScene().getRoot() instanceof MessageDialog) {
        List<String> found = new ArrayList<>();
        Button press = null;
        for (Node n : w.getScene().getRoot().lookupAll("*")) {
          if (n instanceof Button && ((Button) n).isVisible() && buttonText.equals(((Button) n).getText())) {
            press = (Button) n;
          } else if (n instanceof Labeled && ((Labeled) n).getText() != null) {
            found.add(((Labeled) n).getText());
          }
        }
        texts.complete(String.join("\n", found));
        if (press != null) {
          press.fire();
        } else {
          ((Stage) w).close();
        }
        return;
      }
    }
  }

  /**
   * Runs an action on the FX thread without waiting for it (it may block in a file chooser). The
   * player window is hidden first: on a display without a window manager it would keep the keyboard
   * and cover the chooser.
   */
  public static void start(Fx.ThrowingRunnable action) throws Exception {
    // a table validation still running keeps its loading dialog up, which would take the keyboard
    for (int i = 0; i < 100 && Fx.call(() -> LoadingDialogController.getLoadingCtrl().getDialogStage().isShowing()); i++) {
      Thread.sleep(100);
    }
    Fx.run(() -> RefHolders.stage.hide());
    Platform.runLater(() -> {
      try {
        action.run();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }

  /** Types a path into the native file chooser that the FX thread is showing, and confirms it. */
  public static void chooseFile(File file) throws Exception {
    Thread.sleep(1500);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(file.getAbsolutePath()), null);
    Robot robot = new Robot();
    robot.mouseMove(300, 300);
    press(robot, KeyEvent.VK_SLASH);
    robot.delay(300);
    robot.keyPress(KeyEvent.VK_CONTROL);
    press(robot, KeyEvent.VK_A);
    press(robot, KeyEvent.VK_V);
    robot.keyRelease(KeyEvent.VK_CONTROL);
    robot.delay(300);
    press(robot, KeyEvent.VK_ENTER);
  }

  private static void press(Robot robot, int key) {
    robot.keyPress(key);
    robot.keyRelease(key);
  }

  public static String get(CompletableFuture<String> texts) throws Exception {
    return texts.get(30, TimeUnit.SECONDS);
  }
}
