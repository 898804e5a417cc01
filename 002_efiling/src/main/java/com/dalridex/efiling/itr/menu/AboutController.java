/*
 * Controller for the About dialog, whose setters write text into labels injected from FXML; the
 * setters fail unless FXML loading has already filled the fields.
 */
package com.dalridex.efiling.itr.menu;

import com.dalridex.efiling.itr.dialog.controllers.BaseDialogController;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;

public class AboutController extends BaseDialogController {

    @FXML
    ImageView logoView;

    @FXML
    Label version;
    @FXML
    Label asstYear;
    @FXML
    Label itr;

    public Label getAsstYear() {
        return asstYear;
    }

    /**
     * Writes the given text into the label and does not keep the string anywhere else.
     */
    public void setAsstYear(String assessmentYear) {
        this.asstYear.setText(assessmentYear);
    }

    public Label getItr() {
        return itr;
    }

    public void setItr(String itr) {
        this.itr.setText(itr);
    }

    public Label getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version.setText(version);
    }

}
