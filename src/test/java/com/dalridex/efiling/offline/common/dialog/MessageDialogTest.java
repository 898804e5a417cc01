/*
 * Checks MessageDialog buttons and answers. A confirm dialog has two buttons with OK as default
 * and an info dialog has one. The answer is the button pressed, or the escape answer on Escape,
 * and an exception's message becomes the dialog text.
 */
package com.dalridex.efiling.offline.common.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.test.Fx;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import org.junit.jupiter.api.Test;

class MessageDialogTest {

  @Test
  void answerIsTheButtonPressedAndEscapeGivesTheEscapeAnswer() throws Exception {
    Fx.run(() -> {
      MessageDialog yesNo = new MessageDialog(AlertType.CONFIRM);
      assertEquals(2, yesNo.buttonBox.getChildren().size());
      assertEquals(2, yesNo.buttonBox.getPrefColumns());
      assertTrue(yesNo.yesOkButton.isDefaultButton());
      // display returns only once answered, so the press is queued with runLater to run while it
      // waits.
      Platform.runLater(() -> yesNo.noButton.fire());
      assertEquals(DialogResult.NO, yesNo.display(null));
      // The static dialogShowing flag is cleared once the dialog has closed.
      assertFalse(MessageDialog.dialogShowing);

      MessageDialog info = new MessageDialog(AlertType.INFO);
      assertEquals(1, info.buttonBox.getChildren().size());
      info.setEscapeAnswer(DialogResult.NO);
      // Escape on the scene answers with the escape answer set above, NO here.
      Platform.runLater(() -> Event.fireEvent(info.stage.getScene(),
          new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.ESCAPE, false, false, false, false)));
      assertEquals(DialogResult.NO, info.display(null));

      MessageDialog error = new MessageDialog(new IllegalStateException("disk full"));
      assertEquals("disk full", error.messageLabel.getText());
      error.setDefaultAnswer(DialogResult.CANCEL);
      assertTrue(error.yesOkButton.isDefaultButton(), "a default answer without its button falls back to OK");
    });
  }
}
