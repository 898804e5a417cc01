/*
 * Shared base for DSC form screens: FXML injects the nested DscFormController along with the user
 * ID, PAN and error fields. initialize fills the USB token combo from the Windows certificate
 * store. The radio actions, validation and resets delegate to the nested controller and then clear
 * the error text. Subclasses supply submit, xmlBrowse and the SignParams getters.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogHelper;
import com.dalridex.efiling.offline.dsc.b.DscConfigReader;
import com.dalridex.efiling.offline.dsc.signing.WindowsKeyStore;
import com.dalridex.efiling.offline.javafx.dsc.ui.components.ValTextField;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

public abstract class AbstractDscController implements SignParams, Initializable {

    /**
     * FXML injects a nested include's controller into a field named after the include's fx:id plus
     * Controller, so this name must match the layout.
     */
    @FXML
    DscFormController dscController;
    @FXML
    VBox xmlTypeVbox;
    @FXML
    ValTextField userID;
    @FXML
    ValTextField dscPan;
    @FXML
    public abstract void xmlBrowse();
    @FXML
    public abstract void submit();
    
    @FXML
    Text errorText;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        long start = System.currentTimeMillis();
        // Loading the aliases also fills WindowsKeyStore.keyStore, which later USB signing reads.
        initUsbTokens();
        long end = System.currentTimeMillis();
        AppLogger.logger.info("initialize start initUsbTokens method ends. Time taken: " + (end - start));
    }

    /**
     * Initializes the USB tokens.
     */
    private void initUsbTokens() {
        try {
        	// The guard lets a layout without the nested DSC section skip token loading.
        	if (dscController != null && dscController.usbCombo != null) {
                // Any failure here, such as the store being unavailable, is only logged, so the
                // screen still opens with no token aliases in the combo.
                dscController.usbCombo.getItems().addAll(WindowsKeyStore.getKeyStoreAliases());
                // If the combo already held items from the layout, the first of those is selected
                // rather than an alias.
                dscController.usbCombo.getSelectionModel().selectFirst();
            }
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Sign with PFX file.
     */
    @FXML
    public void signWithPfx() {
        dscController.signWithPfx();
        errorText.setText("");
    }

    /**
     * Sign with USB token.
     */
    @FXML
    public void signWithUsb() {
        dscController.signWithUsb();
        errorText.setText("");
    }
    
    protected boolean validateForm() {
        return dscController.validateForm(this);
    }

    protected void setErrorText(String errorMsg) {
        // errorMsg is a config key; its configured text is shown both inline and in an error
        // dialog.
        String message = DscConfigReader.getConfigProperty(errorMsg);
        errorText.setText(message);
        DialogHelper.showError(message);
    }

    protected void resetForm() {
        dscController.resetForm();
        errorText.setText("");
    }
    
    /**
     * Same as resetForm but logs instead of throwing, for use inside error handlers.
     */
    protected void resetFormQuietly() {
    	try {
    		dscController.resetForm();
            errorText.setText("");
    	} catch (Exception e) {
    		AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
    	}
    }
}
