/*
 * Holds the DSC-choice part of the form: a PFX branch (file picker plus password) and a USB-token
 * branch (certificate combo). The radio actions enable one branch and disable the other.
 * validateForm checks the selected branch and reports the first problem through the owning
 * AbstractDscController. resetForm returns everything to the disabled, unselected state. The
 * chosen PFX file sits in a static field that submit code reads directly.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import java.io.File;

import javafx.fxml.FXML;
import javafx.scene.control.ComboBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.text.Text;

import com.dalridex.efiling.offline.common.util.file.FileDialogs;

public class DscFormController {

    @FXML
    HBox pfxLabelHbox;

    @FXML
    HBox pfxFileHbox;

    @FXML
    HBox passLabelHbox;

    @FXML
    HBox passHbox;

    @FXML
    HBox usbTokenComboHbox;

    @FXML
    HBox usbTokenLabelHbox;

    @FXML
    HBox dscTypeHbox;

    @FXML
    TextField xmlPasskey;

    @FXML
    ComboBox<String> usbCombo;

    @FXML
    RadioButton dscTypePfx;

    @FXML
    RadioButton dscTypeUsb;

    /**
     * Static, so it is shared by every instance and read by DscSubmitController without a
     * reference to this controller; null means no file is chosen.
     */
    protected static File selectedPfxFile;

    @FXML
    Text xmlKeyFile;

    @FXML
    public void browsePfxFile() {
        // Adds the white style class to mark these fields as no longer in error; it is added
        // alongside any classes already present.
        pfxFileHbox.getStyleClass().add("red-focused-Vbox-White");
        xmlPasskey.getStyleClass().add("red-focused-Vbox-White");
        // Returns null when the dialog is cancelled, which clears the shown file name below.
        selectedPfxFile = FileDialogs.chooseOpenFile(".pfx,.p12", "Select DSC");

        if (selectedPfxFile != null) {
            xmlKeyFile.setText(selectedPfxFile.getName());
        } else {
            xmlKeyFile.setText("");
        }
        // The password is cleared on every browse, so each newly chosen file needs its password
        // entered again.
        xmlPasskey.setText("");
    }

    /**
     * Sign with PFX file.
     */
    @FXML
    public void signWithPfx() {
        dscTypeHbox.getStyleClass().add("red-focused-Vbox-White");
        xmlPasskey.setStyle("-fx-border-color: black");
        // Resets the USB choice to the first combo item so a stale certificate selection is not
        // carried over.
        usbCombo.getSelectionModel().selectFirst();
        pfxLabelHbox.setDisable(false);
        pfxFileHbox.setDisable(false);
        usbTokenComboHbox.setDisable(true);
        usbTokenLabelHbox.setDisable(true);
        passLabelHbox.setDisable(false);
        passHbox.setDisable(false);
        xmlPasskey.setDisable(false);
    }

    /**
     * Sign with USB token.
     */
    @FXML
    public void signWithUsb() {
        xmlPasskey.setStyle("");
        // Clears only the shown PFX name, so switching back to PFX fails validation until a file
        // is browsed again; selectedPfxFile itself is kept.
        xmlKeyFile.setText("");
        usbCombo.getSelectionModel().selectFirst();
        usbTokenComboHbox.setDisable(false);
        usbTokenLabelHbox.setDisable(false);
        pfxLabelHbox.setDisable(true);
        pfxFileHbox.setDisable(true);
        passLabelHbox.setDisable(true);
        passHbox.setDisable(true);
        xmlPasskey.setDisable(true);
        xmlPasskey.setText("");
    }

    /**
     * Checks in order: that a DSC type is chosen; for PFX, that a file name is shown and then that
     * a password is entered; for USB, that a certificate other than the Select Certificate item is
     * chosen. For PFX only the first failure reaches form.setErrorText, because the password check
     * runs only while still valid.
     */
    protected boolean validateForm(AbstractDscController form) {
        boolean valid = true;

        if (!dscTypePfx.isSelected() && !dscTypeUsb.isSelected()) {
            valid = false;
            dscTypeHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
            dscTypeHbox.getStyleClass().add("red-focused-Vbox");
            form.setErrorText("error.message.dsctype");
            
        } else if (dscTypePfx.isSelected()) {
            // Tests the displayed name, not selectedPfxFile, so browsePfxFile must have set the
            // text.
            if (xmlKeyFile.getText().length() == 0) {
                valid = false;
                pfxFileHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                pfxFileHbox.getStyleClass().add("red-focused-Vbox");
                form.setErrorText("error.message.pfx");
            } else {
                pfxFileHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                pfxFileHbox.getStyleClass().add("red-focused-Vbox-White");
            }
            
            // When the file check has already failed, this goes to the else branch and styles the
            // password box white even though it was not checked.
            if (valid && xmlPasskey.getText().length() == 0) {
                valid = false;
                passHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                passHbox.getStyleClass().add("red-focused-Vbox");
                form.setErrorText("error.message.password");
            } else {
                passHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                passHbox.getStyleClass().add("red-focused-Vbox-White");
            }
            
        } else if (dscTypeUsb.isSelected()) {
            // Compares against the combo's placeholder text; a null value, as with an empty combo,
            // passes this check.
            if ("Select Certificate".equals(usbCombo.getValue())) {
                usbTokenComboHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                usbTokenComboHbox.getStyleClass().add("red-focused-Vbox");
                valid = false;
                form.setErrorText("error.message.usb");
            } else {
                usbTokenComboHbox.getStyleClass().removeAll("red-focused-Vbox-White", "red-focused-Vbox");
                usbTokenComboHbox.getStyleClass().add("red-focused-Vbox-White");
            }
        }
        return valid;
    }
    
    /**
     * Disables both branches and clears the radio selections, file name, password and
     * selectedPfxFile, so the next submit needs a fresh choice.
     */
    protected void resetForm() {
        dscTypeHbox.getStyleClass().add("red-focused-Vbox-White");
        pfxLabelHbox.setDisable(true);
        pfxFileHbox.setDisable(true);
        usbTokenComboHbox.setDisable(true);
        usbTokenLabelHbox.setDisable(true);
        passLabelHbox.setDisable(true);
        passHbox.setDisable(true);
        xmlPasskey.setDisable(true);
        xmlPasskey.setText("");
        dscTypePfx.setSelected(false);
        dscTypeUsb.setSelected(false);
        usbCombo.getSelectionModel().selectFirst();
        xmlKeyFile.setText("");
        selectedPfxFile = null;
    }
}
