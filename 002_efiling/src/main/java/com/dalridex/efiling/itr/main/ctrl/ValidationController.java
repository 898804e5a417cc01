/*
 * Drives the validation side pane. On FXML initialization it publishes its WebView and engine
 * through static AppContext fields and registers itself as AppContext.navigator, so other code can
 * show, hide or fill the pane. The pane's visibility is the only toggle state, and hiding or
 * showing it also resizes AppContext.mainWebView. loadErrorPage loads the error HTML into the
 * shared engine and attaches alert and load listeners. resetErrorFields edits that page's DOM
 * directly.
 */
package com.dalridex.efiling.itr.main.ctrl;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.common.state.RefHolderAware;
import com.dalridex.efiling.itr.common.util.ItrPaths;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.VBox;
import javafx.scene.web.WebView;

import org.w3c.dom.Document;

public class ValidationController implements RefHolderAware,
    Initializable {

  @FXML
  VBox errorVbox;

  @FXML
  WebView errorView;
  @FXML
  ProgressBar vaidationBar;

  @Override
  public void initialize(final URL url, final ResourceBundle bundle) {
    this.errorView.setContextMenuEnabled(false);
    AppContext.tabWebView = this.errorView;
    AppContext.tabWebEngine = this.errorView.getEngine();
    // Registration happens after the engine fields are set, so anything reached through navigator
    // already finds tabWebEngine in place.
    setRefHolder();
  }

  @Override
  public void setRefHolder() {
    AppContext.navigator = this;
  }

  public void toggleValidation() {
    AppLogger.logger.info("hideShowValidation starts");
    if(errorVbox.isVisible()) {
      hideValidation();
    } else {
      showValidation();
    }
    AppLogger.logger.info("hideShowValidation ends");
  }

  /**
   * Hides the Validation Pane
   */
  public void hideValidation() {
    AppLogger.logger.info("hide validation");
    this.errorVbox.setVisible(false);
    // Zeroing both preferred and minimum width lets the pane collapse fully, so the main view can
    // take the whole windowWidth.
    this.errorVbox.setPrefWidth(0.00);
    this.errorVbox.setMinWidth(0.00);
    AppContext.mainWebView.setPrefWidth(AppContext.windowWidth);
    AppContext.settings.hideShow.setText("Show Validation");
  }

  /**
   * Display the Validation Pane
   */
  public void showValidation() {
    AppLogger.logger.info("show validation");
    this.errorVbox.setVisible(true);
    this.errorVbox.setPrefWidth(AppContext.windowX);
    AppContext.mainWebView.setPrefWidth(AppContext.windowY);
    AppContext.settings.hideShow.setText("Hide Validation");
  }

  /**
   * Sets Vaidation Progress Bar
   *
   * @param progress the progress value to show
   */
  public void setVaidationBarProgress(final double progress) {
    this.vaidationBar.setProgress(progress);
  }

  /*
   * Clear error fields in ValidationPage
   */
  @FXML
  public void clearValidationError() {
    resetErrorFields();
  }

  /**
   * To load the Validation Screen
   */
  public void loadErrorPage() {
    try {
      // The handlers are attached to AppContext.tabWebEngine, which initialize sets, so this must
      // run after FXML loading.
      AppContext.tabWebEngine.setOnAlert(new ValidationAlertHandler(this));
      final String errPageLocation = ItrPaths.getErrPage();
      AppContext.tabWebEngine.load(errPageLocation);
      AppContext.tabWebEngine.getLoadWorker().stateProperty().addListener(
          new ValidationLoadListener(this));
    } catch(Exception ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);
    }
  }

  /*
   * Reset the Error Fields in ValidationPage
   */
  private static void resetErrorFields() {
    // Assumes the error page is loaded and holds elements with ids errors, total, start and end. A
    // missing id makes getElementById return null, and the call fails.
    final Document document = AppContext.tabWebEngine.getDocument();
    document.getElementById("errors").setTextContent("");
    document.getElementById("total").setTextContent("0");
    document.getElementById("start").setTextContent("0");
    document.getElementById("end").setTextContent("0");
  }
}
