/*
 * Registers itself as AppContext.settings when FXML initializes it. Its page navigation runs the
 * gotoNextPage and gotoPrevPage scripts in the main web engine and then sets the disabled state of
 * the toolbar's Next and Previous buttons from each script's Boolean result.
 */
package com.dalridex.efiling.itr.menu;

import java.net.URL;
import java.util.ResourceBundle;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.state.RefHolderAware;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.MenuItem;

public class MainWindowController implements RefHolderAware, Initializable {

    @FXML
    public MenuItem menuNextPage, menuPreviousPage, hideShow;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        setRefHolder();
    }

    @Override
    public void setRefHolder() {
        AppContext.settings = this;
    }

    @FXML
    public void nextPage() {
        // A false result means no page follows, so Next is disabled. Previous is enabled in every
        // case, because the form is no longer on its first page.
        Boolean pageStatus = (Boolean) AppContext.mainWebEngine.executeScript("gotoNextPage()");
        if (!pageStatus) {
            AppContext.toolbar.next.setDisable(true);
        }
        AppContext.toolbar.previous.setDisable(false);
    }

    @FXML
    public void prevPage() {
        // Mirrors nextPage: a false result disables Previous, and Next is enabled again.
        Boolean pageStatus = (Boolean) AppContext.mainWebEngine.executeScript("gotoPrevPage()");
        if (!pageStatus) {
            AppContext.toolbar.previous.setDisable(true);
        }
        AppContext.toolbar.next.setDisable(false);

    }

    @FXML
    public void hideShowValidation() {
        AppContext.navigator.toggleValidation();
    }
}
