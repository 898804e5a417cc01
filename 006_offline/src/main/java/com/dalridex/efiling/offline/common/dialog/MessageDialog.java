/*
 * Modal message dialog in its own undecorated stage: title bar, optional image, message and a row
 * of yes/ok, no and cancel buttons chosen by the button type. The package's handlers do the work:
 * ButtonActionHandler stores the answer and DialogHideTask closes the stage, ButtonLayoutListener
 * and DefaultButtonFocuser keep the buttons in order, Drag* move and Resize* resize the stage.
 * display shows it over the owner window and waits for the answer.
 */
package com.dalridex.efiling.offline.common.dialog;

import javafx.application.Platform;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Point2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.HBox;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

public class MessageDialog extends VBox {

	/** true while any MessageDialog is shown */
	public static boolean dialogShowing = false;

	final Stage stage = new Stage(StageStyle.UNDECORATED);
	final Button yesOkButton = new Button("OK");
	final Button noButton = new Button("No");
	final Button cancelButton = new Button("Cancel");
	final TilePane buttonBox = new TilePane(8, 0);
	final ObjectProperty<ButtonType> buttonType = new SimpleObjectProperty<ButtonType>();
	final Label titleLabel = new Label();
	final Label messageLabel = new Label();
	final ImageView imageView = new ImageView();

	DialogResult result;
	DialogResult defaultAnswer = DialogResult.YES_OK;
	DialogResult escapeAnswer = DialogResult.CANCEL;
	double xOffset, yOffset, startWidth, startHeight;
	Point2D resizeStart;

	public MessageDialog(AlertType type) {
		getStyleClass().addAll("message-dialog", type.name().toLowerCase());
		setSpacing(10);
		setStyle("-fx-padding: 0 0 10 0; -fx-background-color: white; -fx-border-color: #7a7a7a;");
		titleLabel.setMaxWidth(Double.MAX_VALUE);
		titleLabel.setStyle("-fx-padding: 5 10; -fx-font-weight: bold; -fx-background-color: #dfe8f2;");
		titleLabel.setText(type == AlertType.CONFIRM ? "Confirm" : type == AlertType.ERROR ? "Error"
				: type == AlertType.WARNING ? "Warning" : "Information");
		messageLabel.setWrapText(true);
		messageLabel.setMaxWidth(460);
		HBox body = new HBox(10, imageView, messageLabel);
		body.setStyle("-fx-padding: 5 15;");
		buttonBox.setStyle("-fx-alignment: center;");
		getChildren().addAll(titleLabel, body, buttonBox);

		ButtonActionHandler onButton = new ButtonActionHandler(this);
		for (Button b : new Button[] { yesOkButton, noButton, cancelButton }) {
			b.setOnAction(onButton);
			b.setPrefWidth(80);
		}
		titleLabel.setOnMousePressed(new DragStartHandler(this));
		titleLabel.setOnMouseDragged(new DragMoveHandler(this));
		setOnMouseMoved(new ResizeCursorHandler(this));
		setOnMousePressed(new ResizeStartHandler(this));
		setOnMouseDragged(new ResizeDragHandler(this));
		buttonType.addListener(new ButtonLayoutListener(this));

		Scene scene = new Scene(this);
		scene.setOnKeyPressed(e -> {
			if (e.getCode() == KeyCode.ESCAPE) {
				result = escapeAnswer;
				stage.close();
			}
		});
		stage.setScene(scene);
		stage.initModality(Modality.APPLICATION_MODAL);
		setButtonType(type.getDefaultButtonType());
	}

	public MessageDialog(Throwable exception) {
		this(AlertType.ERROR);
		setMessage(exception.getMessage() != null ? exception.getMessage() : exception.toString());
	}

	public void setYesOkButtonText(String text) {
		yesOkButton.setText(text);
	}

	public void setNoButtonText(String text) {
		noButton.setText(text);
	}

	public void setCancelButtonText(String text) {
		cancelButton.setText(text);
	}

	public void setDefaultAnswer(DialogResult answer) {
		defaultAnswer = answer;
		setDefaultButton();
	}

	public void setEscapeAnswer(DialogResult answer) {
		escapeAnswer = answer;
	}

	public void setButtonType(ButtonType type) {
		if (type == ButtonType.OK)
			buttonBox.getChildren().setAll(yesOkButton);
		else if (type == ButtonType.YES_NO)
			buttonBox.getChildren().setAll(yesOkButton, noButton);
		else
			buttonBox.getChildren().setAll(yesOkButton, noButton, cancelButton);
		if (type != ButtonType.OK && "OK".equals(yesOkButton.getText()))
			yesOkButton.setText("Yes");
		buttonType.set(type);
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
		stage.setTitle(title);
	}

	public void setMessage(String message) {
		messageLabel.setText(message);
	}

	public void setImage(Image image) {
		imageView.setImage(image);
	}

	/** Marks the button of the default answer as default; one not shown falls back to yes/ok. */
	public void setDefaultButton() {
		Button button = defaultAnswer == DialogResult.NO ? noButton
				: defaultAnswer == DialogResult.CANCEL ? cancelButton : yesOkButton;
		if (!buttonBox.getChildren().contains(button))
			button = yesOkButton;
		for (Button b : new Button[] { yesOkButton, noButton, cancelButton })
			b.setDefaultButton(b == button);
	}

	/** Shows the dialog over owner (may be null) and waits; returns the answer, or the escape answer. */
	public DialogResult display(Window owner) {
		if (owner != null && stage.getOwner() == null)
			stage.initOwner(owner);
		result = escapeAnswer;
		dialogShowing = true;
		Platform.runLater(new DefaultButtonFocuser(this));
		try {
			stage.showAndWait();
		} finally {
			dialogShowing = false;
		}
		return result;
	}
}
