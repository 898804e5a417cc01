/*
 * Provides two display controls for a form screen: a high-contrast colour switch and stepped text
 * scaling. Each @FXML method installs an Enter-key handler and a mouse-click handler on its own
 * button, and nothing on screen changes until one of those handlers fires. The colour handlers
 * repaint the Content pane's background and set one text fill on the injected labels. The size
 * handlers share two mutable scales, fontScale and altFontScale, move them in 0.1 steps within
 * fixed bounds, and write them into each label's inline -fx-font-size style, so the sizes shown
 * depend on the order of reduce, increase and reset presses.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.paint.Color;

public class colorPane implements Initializable {
	
	/**
	 * Content is the only pane whose background the colour handlers change.
	 */
	@FXML
	AnchorPane Content,Content1;
	@FXML
	Button colorButton, backColor, reduceButton, increaseButton, resetFontSize;
    /**
     * Labels that a colour handler uses without a null test, such as label1, label2 and label4,
     * must exist in the layout. Otherwise a colour press throws NullPointerException part-way
     * through, leaving earlier labels recoloured and later ones unchanged.
     */
    @FXML
    Label label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,label11,label12,label13,label14,label15,label16,label17,label18,label19,label20,label21,label22,label23,label24,label25,label26,label27,label28,label29,label30,label31,label32,label33,label34,label36,label37, label38,label39,label40,label41,label42,label43,label44,label45,label46,label47,label48,label49,label50,label51,label52,label53,label54,label55,label56,label57,label58,label59,label60,label61, label62, label63, label35, label64;
    
    /**
     * Em multiplier for the main group of labels. It starts at 1.0. increaseSize raises it by 0.1
     * while it is below 1.7, reduceSize lowers it by 0.1 while it is above 1.0, and resetFontSize
     * sets it back to 1.0. Each controller instance keeps its own value.
     */
    Double fontScale = 1.0;
    /**
     * Separate em multiplier for the eleven labels that increaseSize sizes by it. It starts at 1.4
     * and climbs by 0.1 while below 1.8, giving 1.5, 1.6, 1.7 and then about 1.8. reduceSize never
     * lowers it one step at a time; it only snaps it from 1.8 or more back to 1.5.
     */
    Double altFontScale = 1.4;
    /**
     * Static, so one value is shared by every instance of this controller.
     */
    public static Button buttonPointer;
    
    
 @Override
public void initialize(URL arg0, ResourceBundle arg1) {
}
 //----Color Functions-----------------------------
 
 @FXML
 public void changeColor (Event e) {
	 // Switches to the dark scheme in two stages: this call only registers handlers on
	 // colorButton, and those handlers do the repainting. setOnKeyPressed and setOnMouseClicked
	 // each hold one handler, so calling this method again replaces the previous pair instead of
	 // stacking copies. The two handler bodies are identical, so adding or removing a label means
	 // editing both.
	 colorButton.setOnKeyPressed(new EventHandler<KeyEvent>() {
			 // Runs for every key pressed while colorButton has focus. The test below lets only
			 // Enter through, so any other key leaves the scheme unchanged.
			 public void handle(KeyEvent keyEvent) {
				// KeyCode is an enum, so == compares the constant directly.
				if (keyEvent.getCode() == KeyCode.ENTER) {
					// Replaces Content's current background with a single black fill that has
					// square corners and no insets. This is a fresh object on every press, so
					// repeated presses rebuild an equal background.
					Content.setBackground(new Background(new BackgroundFill(Color.BLACK, CornerRadii.EMPTY, Insets.EMPTY)));
					// label64 is tested for null and recoloured first here. The other labels
					// follow in number order, and label3, label11, label62 and label63 get the
					// same null test.
					if (label64 != null)
					label64.setTextFill(Color.web("#ffd700"));
				    // From here on every label gets the same #ffd700 fill. Each untested label,
				    // like this one, is dereferenced directly, so it must be present in the
				    // layout.
				    label1.setTextFill(Color.web("#ffd700"));
				    label2.setTextFill(Color.web("#ffd700"));
				    // label3 may be absent and is skipped when null; its neighbours are not
				    // tested.
				    if (label3 != null)
					label3.setTextFill(Color.web("#ffd700"));
				    label4.setTextFill(Color.web("#ffd700"));
				    label5.setTextFill(Color.web("#ffd700"));
				    label6.setTextFill(Color.web("#ffd700"));
				    label7.setTextFill(Color.web("#ffd700"));
				    label8.setTextFill(Color.web("#ffd700"));
				    label9.setTextFill(Color.web("#ffd700"));
				    label10.setTextFill(Color.web("#ffd700"));
				    if (label11 != null)
					label11.setTextFill(Color.web("#ffd700"));
				    label12.setTextFill(Color.web("#ffd700"));
				    label13.setTextFill(Color.web("#ffd700"));
				    label14.setTextFill(Color.web("#ffd700"));
				    label15.setTextFill(Color.web("#ffd700"));
				    label16.setTextFill(Color.web("#ffd700"));
				    label17.setTextFill(Color.web("#ffd700"));
				    label18.setTextFill(Color.web("#ffd700"));
				    label19.setTextFill(Color.web("#ffd700"));
				    label20.setTextFill(Color.web("#ffd700"));
				    label21.setTextFill(Color.web("#ffd700"));
				    label22.setTextFill(Color.web("#ffd700"));
				    label23.setTextFill(Color.web("#ffd700"));
				    label24.setTextFill(Color.web("#ffd700"));
				    label25.setTextFill(Color.web("#ffd700"));
				    label26.setTextFill(Color.web("#ffd700"));
				    label27.setTextFill(Color.web("#ffd700"));
				    label28.setTextFill(Color.web("#ffd700"));
				    label29.setTextFill(Color.web("#ffd700"));
				    label30.setTextFill(Color.web("#ffd700"));
				    label31.setTextFill(Color.web("#ffd700"));
				    label32.setTextFill(Color.web("#ffd700"));
				    label33.setTextFill(Color.web("#ffd700"));
				    label34.setTextFill(Color.web("#ffd700"));
				    // label35 comes after label34 here even though the field list declares it near
				    // the end. Order matters only when an untested label is missing: the handler
				    // stops there and leaves every later label unchanged.
				    label35.setTextFill(Color.web("#ffd700"));
				    label36.setTextFill(Color.web("#ffd700"));
				    label37.setTextFill(Color.web("#ffd700"));
				    label38.setTextFill(Color.web("#ffd700"));
				    label39.setTextFill(Color.web("#ffd700"));
				    label40.setTextFill(Color.web("#ffd700"));
				    label41.setTextFill(Color.web("#ffd700"));
				    label42.setTextFill(Color.web("#ffd700"));
				    label43.setTextFill(Color.web("#ffd700"));
				    label44.setTextFill(Color.web("#ffd700"));
				    label45.setTextFill(Color.web("#ffd700"));
				    label46.setTextFill(Color.web("#ffd700"));
				    label47.setTextFill(Color.web("#ffd700"));
				    label48.setTextFill(Color.web("#ffd700"));
				    label49.setTextFill(Color.web("#ffd700"));
				    label50.setTextFill(Color.web("#ffd700"));
				    label51.setTextFill(Color.web("#ffd700"));
				    label52.setTextFill(Color.web("#ffd700"));
				    label53.setTextFill(Color.web("#ffd700"));
				    label54.setTextFill(Color.web("#ffd700"));
				    label55.setTextFill(Color.web("#ffd700"));
				    label56.setTextFill(Color.web("#ffd700"));
				    label57.setTextFill(Color.web("#ffd700"));
				    label58.setTextFill(Color.web("#ffd700"));
				    label59.setTextFill(Color.web("#ffd700"));
				    label60.setTextFill(Color.web("#ffd700"));
				    label61.setTextFill(Color.web("#ffd700"));
				    // label62 and label63, like label3, label11 and label64, may be absent from
				    // the layout and are skipped when null.
				    if (label62 != null)
					label62.setTextFill(Color.web("#ffd700"));
				    if (label63 != null)
					label63.setTextFill(Color.web("#ffd700"));
				}
			}
		});	
     
		// Click path. Any mouse button and any click count run the same recolouring as Enter, with
		// no key check.
		colorButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent mouseEvent) {
					// Same black fill as the Enter handler. One click or many leaves the same
					// result, because each click sets every colour outright instead of toggling.
					Content.setBackground(new Background(new BackgroundFill(Color.BLACK, CornerRadii.EMPTY, Insets.EMPTY)));
					if (label64 != null)
					label64.setTextFill(Color.web("#ffd700"));
				    label1.setTextFill(Color.web("#ffd700"));
				    label2.setTextFill(Color.web("#ffd700"));
				    if (label3 != null)
					label3.setTextFill(Color.web("#ffd700"));
				    label4.setTextFill(Color.web("#ffd700"));
				    label5.setTextFill(Color.web("#ffd700"));
				    label6.setTextFill(Color.web("#ffd700"));
				    label7.setTextFill(Color.web("#ffd700"));
				    label8.setTextFill(Color.web("#ffd700"));
				    label9.setTextFill(Color.web("#ffd700"));
				    label10.setTextFill(Color.web("#ffd700"));
				    if (label11 != null)
					label11.setTextFill(Color.web("#ffd700"));
				    label12.setTextFill(Color.web("#ffd700"));
				    label13.setTextFill(Color.web("#ffd700"));
				    label14.setTextFill(Color.web("#ffd700"));
				    label15.setTextFill(Color.web("#ffd700"));
				    label16.setTextFill(Color.web("#ffd700"));
				    label17.setTextFill(Color.web("#ffd700"));
				    label18.setTextFill(Color.web("#ffd700"));
				    label19.setTextFill(Color.web("#ffd700"));
				    label20.setTextFill(Color.web("#ffd700"));
				    label21.setTextFill(Color.web("#ffd700"));
				    label22.setTextFill(Color.web("#ffd700"));
				    label23.setTextFill(Color.web("#ffd700"));
				    label24.setTextFill(Color.web("#ffd700"));
				    label25.setTextFill(Color.web("#ffd700"));
				    label26.setTextFill(Color.web("#ffd700"));
				    label27.setTextFill(Color.web("#ffd700"));
				    label28.setTextFill(Color.web("#ffd700"));
				    label29.setTextFill(Color.web("#ffd700"));
				    label30.setTextFill(Color.web("#ffd700"));
				    label31.setTextFill(Color.web("#ffd700"));
				    label32.setTextFill(Color.web("#ffd700"));
				    label33.setTextFill(Color.web("#ffd700"));
				    label34.setTextFill(Color.web("#ffd700"));
				    label35.setTextFill(Color.web("#ffd700"));
				    label36.setTextFill(Color.web("#ffd700"));
				    label37.setTextFill(Color.web("#ffd700"));
				    label38.setTextFill(Color.web("#ffd700"));
				    label39.setTextFill(Color.web("#ffd700"));
				    label40.setTextFill(Color.web("#ffd700"));
				    label41.setTextFill(Color.web("#ffd700"));
				    label42.setTextFill(Color.web("#ffd700"));
				    label43.setTextFill(Color.web("#ffd700"));
				    label44.setTextFill(Color.web("#ffd700"));
				    label45.setTextFill(Color.web("#ffd700"));
				    label46.setTextFill(Color.web("#ffd700"));
				    label47.setTextFill(Color.web("#ffd700"));
				    label48.setTextFill(Color.web("#ffd700"));
				    label49.setTextFill(Color.web("#ffd700"));
				    label50.setTextFill(Color.web("#ffd700"));
				    label51.setTextFill(Color.web("#ffd700"));
				    label52.setTextFill(Color.web("#ffd700"));
				    label53.setTextFill(Color.web("#ffd700"));
				    label54.setTextFill(Color.web("#ffd700"));
				    label55.setTextFill(Color.web("#ffd700"));
				    label56.setTextFill(Color.web("#ffd700"));
				    label57.setTextFill(Color.web("#ffd700"));
				    label58.setTextFill(Color.web("#ffd700"));
				    label59.setTextFill(Color.web("#ffd700"));
				    label60.setTextFill(Color.web("#ffd700"));
				    label61.setTextFill(Color.web("#ffd700"));
				    if (label62 != null)
					label62.setTextFill(Color.web("#ffd700"));
				    if (label63 != null)
					label63.setTextFill(Color.web("#ffd700"));
				
			}
		});

 }
 
 /**
  * Restores the light scheme, again by installing an Enter handler and a click handler on a button
  * rather than acting at once. The button field and this method share the name backColor; inside
  * the handlers the name refers to the field, because Java keeps field and method names apart.
  */
 @FXML
 public void backColor (Event e) {
	 // Replaces any earlier key handler on the backColor button. Repeated calls to this method
	 // therefore leave one handler of each kind set through these properties.
	 backColor.setOnKeyPressed(new EventHandler<KeyEvent>() {
		 public void handle(KeyEvent keyEvent) {
				// Uses the same Enter-only filter as changeColor. Each scheme's handler sets every
				// colour it owns, so the two can be applied from the keyboard in either order
				// without depending on which scheme was active.
				if (keyEvent.getCode() == KeyCode.ENTER) {
					// WHITESMOKE replaces the black fill from changeColor. The pane gets this
					// fixed fill, not whatever background it had before the first switch.
					Content.setBackground(new Background(new BackgroundFill(Color.WHITESMOKE, CornerRadii.EMPTY, Insets.EMPTY)));
				    // Each fill is set to #000000 rather than restored from a saved value. A label
				    // whose layout colour was something else ends up black after a round trip
				    // through the dark scheme.
				    label1.setTextFill(Color.web("#000000"));
				    label2.setTextFill(Color.web("#000000"));
				    if (label3 != null)
					label3.setTextFill(Color.web("#000000"));
				    label4.setTextFill(Color.web("#000000"));
				    label5.setTextFill(Color.web("#000000"));
				    label6.setTextFill(Color.web("#000000"));
				    label7.setTextFill(Color.web("#000000"));
				    label8.setTextFill(Color.web("#000000"));
				    label9.setTextFill(Color.web("#000000"));
				    label10.setTextFill(Color.web("#000000"));
				    if (label11 != null)
					label11.setTextFill(Color.web("#000000"));
				    label12.setTextFill(Color.web("#000000"));
				    label13.setTextFill(Color.web("#000000"));
				    label14.setTextFill(Color.web("#000000"));
				    label15.setTextFill(Color.web("#000000"));
				    label16.setTextFill(Color.web("#000000"));
				    label17.setTextFill(Color.web("#000000"));
				    label18.setTextFill(Color.web("#000000"));
				    label19.setTextFill(Color.web("#000000"));
				    label20.setTextFill(Color.web("#000000"));
				    label21.setTextFill(Color.web("#000000"));
				    label22.setTextFill(Color.web("#000000"));
				    label23.setTextFill(Color.web("#000000"));
				    label24.setTextFill(Color.web("#000000"));
				    label25.setTextFill(Color.web("#000000"));
				    label26.setTextFill(Color.web("#000000"));
				    label27.setTextFill(Color.web("#000000"));
				    label28.setTextFill(Color.web("#000000"));
				    label29.setTextFill(Color.web("#000000"));
				    label30.setTextFill(Color.web("#000000"));
				    label31.setTextFill(Color.web("#000000"));
				    label32.setTextFill(Color.web("#000000"));
				    label33.setTextFill(Color.web("#000000"));
				    label34.setTextFill(Color.web("#000000"));
				    label35.setTextFill(Color.web("#000000"));
				    label36.setTextFill(Color.web("#000000"));
				    label37.setTextFill(Color.web("#000000"));
				    label38.setTextFill(Color.web("#000000"));
				    label39.setTextFill(Color.web("#000000"));
				    label40.setTextFill(Color.web("#000000"));
				    label41.setTextFill(Color.web("#000000"));
				    label42.setTextFill(Color.web("#000000"));
				    label43.setTextFill(Color.web("#000000"));
				    label44.setTextFill(Color.web("#000000"));
				    label45.setTextFill(Color.web("#000000"));
				    label46.setTextFill(Color.web("#000000"));
				    label47.setTextFill(Color.web("#000000"));
				    label48.setTextFill(Color.web("#000000"));
				    label49.setTextFill(Color.web("#000000"));
				    label50.setTextFill(Color.web("#000000"));
				    label51.setTextFill(Color.web("#000000"));
				    label52.setTextFill(Color.web("#000000"));
				    label53.setTextFill(Color.web("#000000"));
				    label54.setTextFill(Color.web("#000000"));
				    label55.setTextFill(Color.web("#000000"));
				    label56.setTextFill(Color.web("#000000"));
				    label57.setTextFill(Color.web("#000000"));
				    label58.setTextFill(Color.web("#000000"));
				    label59.setTextFill(Color.web("#000000"));
				    label60.setTextFill(Color.web("#000000"));
				    label61.setTextFill(Color.web("#000000"));
				    if (label62 != null)
					label62.setTextFill(Color.web("#000000"));
				    if (label63 != null)
					label63.setTextFill(Color.web("#000000"));
				    // label64 is handled last here but first in changeColor. Otherwise both
				    // schemes touch the same labels with the same null tests.
				    if (label64 != null)
					label64.setTextFill(Color.web("#000000"));
				}
			}
		});
		// Click path for the light scheme, fired by any mouse button. Its body must stay identical
		// to the Enter handler above.
		backColor.setOnMouseClicked(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent mouseEvent) {
					// Same WHITESMOKE fill as the key path, rebuilt on every click.
					Content.setBackground(new Background(new BackgroundFill(Color.WHITESMOKE, CornerRadii.EMPTY, Insets.EMPTY)));
				    label1.setTextFill(Color.web("#000000"));
				    label2.setTextFill(Color.web("#000000"));
				    if (label3 != null)
					label3.setTextFill(Color.web("#000000"));
				    label4.setTextFill(Color.web("#000000"));
				    label5.setTextFill(Color.web("#000000"));
				    label6.setTextFill(Color.web("#000000"));
				    label7.setTextFill(Color.web("#000000"));
				    label8.setTextFill(Color.web("#000000"));
				    label9.setTextFill(Color.web("#000000"));
				    label10.setTextFill(Color.web("#000000"));
				    if (label11 != null)
					label11.setTextFill(Color.web("#000000"));
				    label12.setTextFill(Color.web("#000000"));
				    label13.setTextFill(Color.web("#000000"));
				    label14.setTextFill(Color.web("#000000"));
				    label15.setTextFill(Color.web("#000000"));
				    label16.setTextFill(Color.web("#000000"));
				    label17.setTextFill(Color.web("#000000"));
				    label18.setTextFill(Color.web("#000000"));
				    label19.setTextFill(Color.web("#000000"));
				    label20.setTextFill(Color.web("#000000"));
				    label21.setTextFill(Color.web("#000000"));
				    label22.setTextFill(Color.web("#000000"));
				    label23.setTextFill(Color.web("#000000"));
				    label24.setTextFill(Color.web("#000000"));
				    label25.setTextFill(Color.web("#000000"));
				    label26.setTextFill(Color.web("#000000"));
				    label27.setTextFill(Color.web("#000000"));
				    label28.setTextFill(Color.web("#000000"));
				    label29.setTextFill(Color.web("#000000"));
				    label30.setTextFill(Color.web("#000000"));
				    label31.setTextFill(Color.web("#000000"));
				    label32.setTextFill(Color.web("#000000"));
				    label33.setTextFill(Color.web("#000000"));
				    label34.setTextFill(Color.web("#000000"));
				    label35.setTextFill(Color.web("#000000"));
				    label36.setTextFill(Color.web("#000000"));
				    label37.setTextFill(Color.web("#000000"));
				    label38.setTextFill(Color.web("#000000"));
				    label39.setTextFill(Color.web("#000000"));
				    label40.setTextFill(Color.web("#000000"));
				    label41.setTextFill(Color.web("#000000"));
				    label42.setTextFill(Color.web("#000000"));
				    label43.setTextFill(Color.web("#000000"));
				    label44.setTextFill(Color.web("#000000"));
				    label45.setTextFill(Color.web("#000000"));
				    label46.setTextFill(Color.web("#000000"));
				    label47.setTextFill(Color.web("#000000"));
				    label48.setTextFill(Color.web("#000000"));
				    label49.setTextFill(Color.web("#000000"));
				    label50.setTextFill(Color.web("#000000"));
				    label51.setTextFill(Color.web("#000000"));
				    label52.setTextFill(Color.web("#000000"));
				    label53.setTextFill(Color.web("#000000"));
				    label54.setTextFill(Color.web("#000000"));
				    label55.setTextFill(Color.web("#000000"));
				    label56.setTextFill(Color.web("#000000"));
				    label57.setTextFill(Color.web("#000000"));
				    label58.setTextFill(Color.web("#000000"));
				    label59.setTextFill(Color.web("#000000"));
				    label60.setTextFill(Color.web("#000000"));
				    label61.setTextFill(Color.web("#000000"));
				    if (label62 != null)
					label62.setTextFill(Color.web("#000000"));
				    if (label63 != null)
					label63.setTextFill(Color.web("#000000"));
				    // Last label touched. After this, the pane and every present label show the
				    // light scheme.
				    if (label64 != null)
					label64.setTextFill(Color.web("#000000"));
				}
		});
 }
//--------Font Size Functions-------------------------------------
 
@FXML
 public void reduceSize (Event e) {
	// Installs Enter and click handlers on reduceButton that shrink text by one 0.1 em step. Both
	// handlers share fontScale and altFontScale with increaseSize and resetFontSize through the
	// controller's fields. The effect of a press therefore depends on every earlier press of all
	// three buttons.
	reduceButton.setOnKeyPressed(new EventHandler<KeyEvent>() {
		 public void handle(KeyEvent keyEvent) {
				// Only Enter steps the size; other keys are ignored.
				if (keyEvent.getCode() == KeyCode.ENTER) {
					Double minSize = 30.0;
					// Lower bound: the step runs only while the scale is above 1.0. At the
					// starting value, or right after a reset, a press changes no label size. The
					// test compares the exact double reached by repeated 0.1 steps, which can sit
					// a hair away from its decimal look.
					if (fontScale > 1.0) {
					// The field is lowered before any label is styled, so every label in this pass
					// gets the new value. Example: from 1.3 one press gives about 1.2, and label2
					// gets -fx-font-size:1.2em;. String concatenation writes the double's full
					// decimal form, which may carry extra digits.
					fontScale = fontScale -  0.1;
					// setStyle replaces the label's whole inline style string, so any other inline
					// property on these labels is dropped at the first resize. The em unit scales
					// against the font size the label inherits.
					if (label3 != null)
					label3.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label2 != null)
					label2.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label4 != null)
					label4.setStyle("-fx-font-size:"+fontScale+"em;");
					// label5, along with labels 10, 11, 13, 14, 15, 37, 56, 61, 62, 63 and 64, is
					// resized only while the lowered scale is still 1.3 or more. Example: from 1.5
					// a press gives 1.4 and label5 becomes 1.4em. From 1.3 a press gives about
					// 1.2, the test fails, and label5 keeps whatever size it last had.
					if (label5 != null && fontScale >= 1.3 )
					label5.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label6 != null)
					label6.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label7 != null)
					label7.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label8 != null) {
					label8.setStyle("-fx-font-size:"+fontScale+"em;");
				     }
					if (label9 != null) {
					label9.setStyle("-fx-font-size:"+fontScale+"em;");
					}
					if (label10 != null && fontScale >= 1.3) {
					label10.setStyle("-fx-font-size:"+fontScale+"em;");
					}
					if (label11 != null && fontScale >= 1.3)
					label11.setStyle("-fx-font-size:"+fontScale+"em;");
					// label12 has a 1.0 floor instead of 1.3, so it follows reductions that the
					// 1.3 group ignores. increaseSize sizes it from altFontScale, so a reduce can
					// make it jump. Example: after two increases fontScale is about 1.2 and
					// altFontScale about 1.6, so label12 shows 1.6em. One reduce sets fontScale to
					// about 1.1 and label12 straight to 1.1em.
					if (label12 != null && fontScale >= 1.0)
					label12.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label13 != null && fontScale >= 1.3)
					label13.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label14 != null && fontScale >= 1.3)
					label14.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label15 != null && fontScale >= 1.3)
					label15.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label16 != null)
					label16.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label17 != null)
					label17.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label18 != null)
					label18.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label19 != null)
					label19.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label20 != null)
					label20.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label21 != null)
					label21.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label22 != null)
					label22.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label23 != null)
					label23.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label24 != null)
					label24.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label25 != null)
					label25.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label26 != null)
					label26.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label27 != null)
					label27.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label28 != null)
					label28.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label29 != null)
					label29.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label30 != null)
					label30.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label31 != null)
					label31.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label32 != null)
					label32.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label33 != null)
					label33.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label34 != null)
					label34.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label35 != null)
					label35.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label36 != null)
					label36.setStyle("-fx-font-size:"+fontScale+"em;");
					// label37 is in the group that increaseSize sizes from altFontScale. Here it
					// shrinks only while fontScale stays at 1.3 or more, so its size can drop from
					// the alt value to fontScale. Example: alt at 1.8 and fontScale at 1.5 give
					// label37 1.8em; one reduce sets it to 1.4em.
					if (label37 != null && fontScale >= 1.3)
					label37.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label38 != null)
					label38.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label39 != null)
					label39.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label40 != null)
					label40.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label41 != null)
					label41.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label42 != null)
					label42.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label43 != null)
					label43.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label44 != null)
					label44.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label45 != null)
					label45.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label46 != null)
					label46.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label47 != null)
					label47.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label48 != null)
					label48.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label49 != null)
					label49.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label50 != null)
					label50.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label51 != null)
					label51.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label52 != null)
					label52.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label53 != null)
					label53.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label54 != null)
					label54.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label55 != null)
					label55.setStyle("-fx-font-size:"+fontScale+"em;");
					// label56 follows the same 1.3 rule as label37.
					if (label56 != null && fontScale >= 1.3)
					label56.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label57 != null)
					label57.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label58 != null)
					label58.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label59 != null)
					label59.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label60 != null)
					label60.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label61 != null && fontScale >= 1.3)
					label61.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label62 != null && fontScale >= 1.3)
					label62.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label63 != null && fontScale >= 1.3)
					label63.setStyle("-fx-font-size:"+fontScale+"em;");
					// label64 is the last of the 1.3-gated labels. Once the scale falls below that
					// value, the gated labels keep the size from their last update, which may be
					// an altFontScale size from increaseSize.
					if (label64 != null && fontScale >= 1.3)
					label64.setStyle("-fx-font-size:"+fontScale+"em;");
				 }
				
					// No label is sized from altFontScale in this handler. The field is only
					// pulled back to 1.5 once it has reached 1.8 or more, and this check sits
					// outside the fontScale test, so it runs even at the floor. Example: after
					// five increases label5 shows about 1.8em. A reduce sets it to 1.4em from
					// fontScale and snaps altFontScale to 1.5, so the next increase gives label5
					// 1.6em.
					if (altFontScale >= 1.8) {
					   altFontScale = 1.5;
					}
				}
			}
		});	
      // Click counterpart of the Enter handler above, fired by any mouse button. Its body matches
      // the key handler line for line and must be changed with it.
      reduceButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent mouseEvent) {
				Double minSize = 30.0;
				// Same floor as the key path. A click at 1.0 leaves every label size unchanged but
				// still reaches the altFontScale check below.
				if (fontScale > 1.0) {
					fontScale = fontScale -  0.1;
					if (label3 != null)
					label3.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label2 != null)
					label2.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label4 != null)
					label4.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label5 != null && fontScale >= 1.3 )
					label5.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label6 != null)
					label6.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label7 != null)
					label7.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label8 != null) {
					label8.setStyle("-fx-font-size:"+fontScale+"em;");
				    }
					if (label9 != null) {
					label9.setStyle("-fx-font-size:"+fontScale+"em;");
					}
					if (label10 != null && fontScale >= 1.3) {
					label10.setStyle("-fx-font-size:"+fontScale+"em;");
					}
					if (label11 != null && fontScale >= 1.3)
					label11.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label12 != null && fontScale >= 1.0)
					label12.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label13 != null && fontScale >= 1.3)
					label13.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label14 != null && fontScale >= 1.3)
					label14.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label15 != null && fontScale >= 1.3)
					label15.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label16 != null)
					label16.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label17 != null)
					label17.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label18 != null)
					label18.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label19 != null)
					label19.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label20 != null)
					label20.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label21 != null)
					label21.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label22 != null)
					label22.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label23 != null)
					label23.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label24 != null)
					label24.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label25 != null)
					label25.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label26 != null)
					label26.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label27 != null)
					label27.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label28 != null)
					label28.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label29 != null)
					label29.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label30 != null)
					label30.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label31 != null)
					label31.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label32 != null)
					label32.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label33 != null)
					label33.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label34 != null)
					label34.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label35 != null)
					label35.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label36 != null)
					label36.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label37 != null && fontScale >= 1.3)
					label37.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label38 != null)
					label38.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label39 != null)
					label39.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label40 != null)
					label40.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label41 != null)
					label41.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label42 != null)
					label42.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label43 != null)
					label43.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label44 != null)
					label44.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label45 != null)
					label45.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label46 != null)
					label46.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label47 != null)
					label47.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label48 != null)
					label48.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label49 != null)
					label49.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label50 != null)
					label50.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label51 != null)
					label51.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label52 != null)
					label52.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label53 != null)
					label53.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label54 != null)
					label54.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label55 != null)
					label55.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label56 != null && fontScale >= 1.3)
					label56.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label57 != null)
					label57.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label58 != null)
					label58.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label59 != null)
					label59.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label60 != null)
					label60.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label61 != null && fontScale >= 1.3)
					label61.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label62 != null && fontScale >= 1.3)
					label62.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label63 != null && fontScale >= 1.3)
					label63.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label64 != null && fontScale >= 1.3)
					label64.setStyle("-fx-font-size:"+fontScale+"em;");
				   }
				
					// Same snap-back of altFontScale from 1.8 or more to 1.5 as on the key path,
					// applied whether or not fontScale moved.
					if (altFontScale >= 1.8)
					   altFontScale = 1.5; 
				 
			}
		});
 }
 
/**
 * Installs Enter and click handlers on increaseButton that grow text by one step. Unlike
 * reduceSize, it moves two scales independently: most labels follow fontScale up to about 1.7,
 * while eleven labels follow altFontScale up to about 1.8.
 */
@FXML
	public void increaseSize (Event e) {
		// setOnKeyPressed holds a single handler, so invoking increaseSize again swaps in a fresh
		// one. The scales live in fields and carry over across the swap.
		increaseButton.setOnKeyPressed(new EventHandler<KeyEvent>() {
			 public void handle(KeyEvent keyEvent) {
					if (keyEvent.getCode() == KeyCode.ENTER) {
						// Ceiling for fontScale. Starting from 1.0, steps of 0.1 carry the scale
						// to about 1.7, after which this test fails and the main group stops
						// growing.
						Double maxSize = 1.7;
						if (fontScale < maxSize) {
							// Raised before the labels are styled, so this pass writes the new
							// value. Example: the first press after loading moves 1.0 to 1.1, and
							// label2 gets -fx-font-size:1.1em;.
							fontScale = fontScale + 0.1;
							// label1 is not in this list or in any other size list, so it keeps
							// its layout size whatever the scale.
							if(label3 != null)
							label3.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label2 != null)
							label2.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label4 != null)
							label4.setStyle("-fx-font-size:"+fontScale+"em;");
							// label5 is skipped here because it is sized from altFontScale below.
							// The same holds for labels 10 to 15, 37, 56, 61 and 64.
							if (label6 != null)
							label6.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label7 != null)
							label7.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label8 != null)
							label8.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label9 != null)
							label9.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label16 != null)
							label16.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label17 != null)
							label17.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label18 != null)
							label18.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label19 != null)
							label19.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label20 != null)
							label20.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label21 != null)
							label21.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label22 != null)
							label22.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label23 != null)
							label23.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label24 != null)
							label24.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label25 != null)
							label25.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label26 != null)
							label26.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label27 != null)
							label27.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label28 != null)
							label28.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label29 != null)
							label29.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label30 != null)
							label30.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label31 != null)
							label31.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label32 != null)
							label32.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label33 != null)
							label33.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label34 != null)
							label34.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label35 != null)
							label35.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label36 != null)
							label36.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label38 != null)
							label38.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label39 != null)
							label39.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label40 != null)
							label40.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label41 != null)
							label41.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label42 != null)
							label42.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label43 != null)
							label43.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label44 != null)
							label44.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label45 != null)
							label45.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label46 != null)
							label46.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label47 != null)
							label47.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label48 != null)
							label48.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label49 != null)
							label49.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label50 != null)
							label50.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label51 != null)
							label51.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label52 != null)
							label52.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label53 != null)
							label53.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label54 != null)
							label54.setStyle("-fx-font-size:"+fontScale+"em;");
							if(label55 != null)
							label55.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label57 != null)
							label57.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label58 != null)
							label58.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label59 != null)
							label59.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label60 != null)
							label60.setStyle("-fx-font-size:"+fontScale+"em;");
							// label62 and label63 follow fontScale when growing, although
							// reduceSize lets them shrink only while the scale is 1.3 or more.
							if (label62 != null)
							label62.setStyle("-fx-font-size:"+fontScale+"em;");
							if (label63 != null)
							label63.setStyle("-fx-font-size:"+fontScale+"em;");
							}
						
						// The second scale is checked separately from the first, so the two hit
						// their ceilings at different presses. Example: from the start, the first
						// four presses take altFontScale to about 1.5, 1.6, 1.7 and 1.8 while
						// fontScale reaches about 1.4. Presses five to seven then move only the
						// main group.
						if (altFontScale < 1.8) {
							altFontScale = altFontScale + 0.1;
							// These eleven labels get 1.5em on their first increase because
							// altFontScale starts at 1.4. After one press they sit at 1.5em while
							// the main group is at 1.1em.
							if(label5 != null)
							label5.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label10 != null)
							label10.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label64 != null)
							label64.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label15 != null)
							label15.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label11 != null)
							label11.setStyle("-fx-font-size:"+altFontScale+"em;");
							// label12 is sized here from altFontScale. reduceSize sets it from
							// fontScale with a 1.0 floor, and resetFontSize sets it back to the
							// 1.4 of altFontScale.
							if (label12 != null)
							label12.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label13 != null)
							label13.setStyle("-fx-font-size:"+altFontScale+"em;");
							if(label61 != null)
							label61.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label56 != null)
							label56.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label37 != null)
							label37.setStyle("-fx-font-size:"+altFontScale+"em;");
							if (label14 != null)
							label14.setStyle("-fx-font-size:"+altFontScale+"em;");
						}	
				
					}	
				}
			});
	    // Click counterpart of the Enter handler, fired by any mouse button. It repeats the same
	    // two independent steps, so edits must go into both handlers.
	    increaseButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
				public void handle(MouseEvent mouseEvent) {
					 Double maxSize = 1.7;
					 // Same fontScale ceiling of 1.7 as the key path.
					 if (fontScale < maxSize) {
						 fontScale = fontScale + 0.1;
						 if(label3 != null)
						    label3.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label2 != null)
						    label2.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label4 != null)
						    label4.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label6 != null)
						    label6.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label7 != null)
						    label7.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label8 != null)
						    label8.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label9 != null)
						    label9.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label16 != null)
						    label16.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label17 != null)
						    label17.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label18 != null)
						    label18.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label19 != null)
						    label19.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label20 != null)
						    label20.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label21 != null)
							label21.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label22 != null)
							label22.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label23 != null)
							label23.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label24 != null)
							label24.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label25 != null)
							label25.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label26 != null)
							label26.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label27 != null)
							label27.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label28 != null)
							label28.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label29 != null)
							label29.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label30 != null)
							label30.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label31 != null)
							label31.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label32 != null)
							label32.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label33 != null)
							label33.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label34 != null)
							label34.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label35 != null)
							label35.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label36 != null)
							label36.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label38 != null)
							label38.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label39 != null)
							label39.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label40 != null)
							label40.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label41 != null)
							label41.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label42 != null)
							label42.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label43 != null)
							label43.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label44 != null)
							label44.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label45 != null)
							label45.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label46 != null)
							label46.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label47 != null)
							label47.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label48 != null)
							label48.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label49 != null)
							label49.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label50 != null)
							label50.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label51 != null)
							label51.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label52 != null)
							label52.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label53 != null)
							label53.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label54 != null)
							label54.setStyle("-fx-font-size:"+fontScale+"em;");
						 if(label55 != null)
							label55.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label57 != null)
							label57.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label58 != null)
							label58.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label59 != null)
							label59.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label60 != null)
							label60.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label62 != null)
							label62.setStyle("-fx-font-size:"+fontScale+"em;");
						 if (label63 != null)
							label63.setStyle("-fx-font-size:"+fontScale+"em;");
					 }
					 // Same independent altFontScale step as the key path. It runs even when
					 // fontScale is already at its ceiling.
					 if (altFontScale < 1.8) {
						 altFontScale = altFontScale + 0.1;
						 if(label5 != null)
							label5.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label10 != null)
							label10.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label64 != null)
							label64.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label15 != null)
							label15.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label11 != null)
							label11.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label12 != null)
							label12.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label13 != null)
							label13.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if(label61 != null)
							label61.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label56 != null)
							label56.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label37 != null)
							label37.setStyle("-fx-font-size:"+altFontScale+"em;");
						 if (label14 != null)
							label14.setStyle("-fx-font-size:"+altFontScale+"em;");
					 }
					}
				}
			);	    

		}	    
	    
/**
 * Installs Enter and click handlers on the resetFontSize button that restore both scales to their
 * starting values and restyle every sized label. Afterwards, reduce has no effect until increase
 * is used, because fontScale is back at the 1.0 floor.
 */
@FXML
public void resetFontSize (Event e) {
	// The field resetFontSize is the button; the method of the same name only installs its
	// handlers.
	resetFontSize.setOnKeyPressed(new EventHandler<KeyEvent>() {
		 public void handle(KeyEvent keyEvent) {
				if (keyEvent.getCode() == KeyCode.ENTER) {
					// Both scales are reset before any label is styled, so the lines below write
					// 1.0 and 1.4. For example, label2 gets -fx-font-size:1.0em;.
					fontScale = 1.0;
					altFontScale = 1.4;
					// The main group gets an explicit 1.0em instead of having its inline style
					// cleared. After a reset these labels still carry an inline font size, which
					// takes precedence over a size from a stylesheet.
					if (label3 != null)
					   label3.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label2 != null)
					   label2.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label4 != null)
					   label4.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label6 != null)
					   label6.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label7 != null)
					   label7.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label8 != null)
					   label8.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label9 != null)
					   label9.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label16 != null)
					   label16.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label17 != null)
					   label17.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label18 != null)
					   label18.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label19 != null)
					   label19.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label20 != null)
					   label20.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label21 != null)
					   label21.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label22 != null)
					   label22.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label23 != null)
					   label23.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label24 != null)
					   label24.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label25 != null)
					   label25.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label26 != null)
					   label26.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label27 != null)
					   label27.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label28 != null)
					   label28.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label29 != null)
					   label29.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label30 != null)
					   label30.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label31 != null)
					   label31.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label32 != null)
					   label32.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label33 != null)
					   label33.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label34 != null)
					   label34.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label35 != null)
					   label35.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label36 != null)
					   label36.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label38 != null)
					   label38.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label39 != null)
				       label39.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label40 != null)
				       label40.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label41 != null)
				       label41.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label42 != null)
				       label42.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label43 != null)
				       label43.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label44 != null)
				       label44.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label45 != null)
				       label45.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label46 != null)
				       label46.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label47 != null)
				       label47.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label48 != null)
				       label48.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label49 != null)
				       label49.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label50 != null)
				       label50.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label51 != null)
				       label51.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label52 != null)
				       label52.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label53 != null)
				       label53.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label54 != null)
				       label54.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label55 != null)
				       label55.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label57 != null)
				       label57.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label58 != null)
				       label58.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label59 != null)
				       label59.setStyle("-fx-font-size:"+fontScale+"em;");
					if(label60 != null)
				       label60.setStyle("-fx-font-size:"+fontScale+"em;");
					// label5 is set from altFontScale, so it lands at 1.4em; the next increase
					// takes it to 1.5em.
					if(label5 != null)
						label5.setStyle("-fx-font-size:"+altFontScale+"em;");
					// label10 is set from fontScale here, landing at 1.0em, although increaseSize
					// grows it from altFontScale. After a reset it sits at 1.0em until the next
					// increase moves it to 1.5em.
					if (label10 != null)
						label10.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label64 != null)
						label64.setStyle("-fx-font-size:"+altFontScale+"em;");
					if (label15 != null)
						label15.setStyle("-fx-font-size:"+altFontScale+"em;");
					if (label11 != null)
						label11.setStyle("-fx-font-size:"+altFontScale+"em;");
					if (label12 != null)
						label12.setStyle("-fx-font-size:"+altFontScale+"em;");
					if (label13 != null)
						label13.setStyle("-fx-font-size:"+altFontScale+"em;");
					// label61, label56 and label10 reset to 1.0em from fontScale. Labels 5, 11,
					// 12, 13, 14, 15, 37 and 64 reset to 1.4em from altFontScale.
					if(label61 != null)
						label61.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label56 != null)
						label56.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label37 != null)
						label37.setStyle("-fx-font-size:"+altFontScale+"em;");
					if (label14 != null)
						label14.setStyle("-fx-font-size:"+altFontScale+"em;");
					// label62 and label63 go back to 1.0em, matching the main group they follow
					// when growing.
					if (label62 != null)
						label62.setStyle("-fx-font-size:"+fontScale+"em;");
					if (label63 != null)
						label63.setStyle("-fx-font-size:"+fontScale+"em;");
								
				}
			}
		});
	// Click counterpart of the Enter reset, fired by any mouse button. It makes the same per-label
	// choice between fontScale and altFontScale.
	resetFontSize.setOnMouseClicked(new EventHandler<MouseEvent>() {
		public void handle(MouseEvent mouseEvent) {
			// Same order as the key path: both fields are set first, then the labels.
			fontScale = 1.0;
		   	altFontScale = 1.4;
			if (label3 != null)
				   label3.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label2 != null)
				   label2.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label4 != null)
				   label4.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label6 != null)
				   label6.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label7 != null)
				   label7.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label8 != null)
				   label8.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label9 != null)
				   label9.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label16 != null)
				   label16.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label17 != null)
				   label17.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label18 != null)
				   label18.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label19 != null)
				   label19.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label20 != null)
				   label20.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label21 != null)
				   label21.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label22 != null)
				   label22.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label23 != null)
				   label23.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label24 != null)
				   label24.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label25 != null)
				   label25.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label26 != null)
				   label26.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label27 != null)
				   label27.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label28 != null)
				   label28.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label29 != null)
				   label29.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label30 != null)
				   label30.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label31 != null)
				   label31.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label32 != null)
				   label32.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label33 != null)
				   label33.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label34 != null)
				   label34.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label35 != null)
				   label35.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label36 != null)
				   label36.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label38 != null)
				   label38.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label39 != null)
			       label39.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label40 != null)
			       label40.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label41 != null)
			       label41.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label42 != null)
			       label42.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label43 != null)
			       label43.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label44 != null)
			       label44.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label45 != null)
			       label45.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label46 != null)
			       label46.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label47 != null)
			       label47.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label48 != null)
			       label48.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label49 != null)
			       label49.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label50 != null)
			       label50.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label51 != null)
			       label51.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label52 != null)
			       label52.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label53 != null)
			       label53.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label54 != null)
			       label54.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label55 != null)
			       label55.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label57 != null)
			       label57.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label58 != null)
			       label58.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label59 != null)
			       label59.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label60 != null)
			       label60.setStyle("-fx-font-size:"+fontScale+"em;");
				if(label5 != null)
					label5.setStyle("-fx-font-size:"+altFontScale+"em;");
				// As on the key path, label10 uses fontScale and so lands at 1.0em.
				if (label10 != null)
					label10.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label64 != null)
					label64.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label15 != null)
					label15.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label11 != null)
					label11.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label12 != null)
					label12.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label13 != null)
					label13.setStyle("-fx-font-size:"+altFontScale+"em;");
				if(label61 != null)
					label61.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label56 != null)
					label56.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label37 != null)
					label37.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label14 != null)
					label14.setStyle("-fx-font-size:"+altFontScale+"em;");
				if (label62 != null)
					label62.setStyle("-fx-font-size:"+fontScale+"em;");
				if (label63 != null)
					label63.setStyle("-fx-font-size:"+fontScale+"em;");
		}
	});
  }   
}
