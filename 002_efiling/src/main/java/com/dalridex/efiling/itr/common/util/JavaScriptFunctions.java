package com.dalridex.efiling.itr.common.util;

import com.dalridex.efiling.itr.common.application.context.AppContext;
import com.dalridex.efiling.itr.common.cachers.BankDirectory;
import com.dalridex.efiling.itr.common.dialog.MessageDialog;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.diagnostics.logging.core.AppLogger;
import com.dalridex.efiling.itr.validation.helpers.Validator;

import java.net.URLEncoder;
import java.util.logging.Level;

/**
 *
 * Contains the methods that are called from the JavaScript of the ITR pages.
 */
public class JavaScriptFunctions {
    private static final String URI_FOR_ITR = "https://onlineservices.tin.egov-nsdl.com/etaxnew/RequestPDFDataRecived?data=";


    public void scrollToTab(String tabId) {
        AppContext.tabController.selectTab(tabId);
    }

    public void IsnextPage() {
        Boolean isNextPageExists = (Boolean) AppContext.webEngine.executeScript("isNextPageExists()");
        if (!isNextPageExists) {
            AppContext.navigationButtons.next.setDisable(true);
        } else {
            AppContext.navigationButtons.next.setDisable(false);
        }
    }

    public void IsprevPage() {
        Boolean isPrevPageExists = (Boolean) AppContext.webEngine.executeScript("isPrevPageExists()");
        if (!isPrevPageExists) {
            AppContext.navigationButtons.previous.setDisable(true);
        } else {
            AppContext.navigationButtons.previous.setDisable(false);
        }
    }


    public void openLink(String url) {
    	AppContext.hostServices.showDocument(url);
    }

    public void focusField(String id){
    	AppContext.webEngine.executeScript("focusTabJava('"+ id +"')");
    }
    
    /**
     * Generates an information Message Dialog.
     *
     * @param message
     */
    public void generateMsgDialogWithOk(String message,String title) {

        try {
            MessageDialog dialog = MessageDialog.createSimple();
            Validator validator = new Validator();
            int rowSize = validator.getFieldErrorSize();
            if (rowSize == 0 && message.length() != 0) {
                MessageDialogs.showMessageInCentered("IMPORTANT !!!", message, dialog);
            }
        } catch (Exception e) {
            AppLogger.log(Level.SEVERE, e.getLocalizedMessage(), e);

        }
    }
    
    /**
     * returns the bank name of given IFSC.
     *
     * @param ifsc
     */

    public String getBankName(String ifsc) {
    	String ifscPrefix= ifsc.toUpperCase().substring(0,4);
    	AppLogger.info("ifsc is" + ifscPrefix);
        return BankDirectory.getBankName(ifscPrefix);
    }
    
    public void encodeURLDataForItr(String kycno, String pan, String ay, String ftype, String tData) {
    	String checksum="";
        String DIN =null;
    	String appInfo="efile";
    	try {
    		String StringToEncrypt="Major=00"+ kycno+"&PanNumber=" +pan + "&AY=" +ay +"&Minor="+ ftype +"&DIN="+DIN+"&Amount="+tData ;
    		String encryptdata=ItrEncryption.encryptData(StringToEncrypt);
    		AppLogger.info("Major=00"+ kycno+"&PanNumber=" +pan + "&AY=" +ay +"&Minor="+ ftype +"&Amount="+tData  );
    		AppLogger.info("encryptdata "+ encryptdata);
    		String StringToEncryptCheckSum=  "00"+ kycno+"^"+pan + "^" + ay +"^"+ ftype +"^"+DIN+"^"+tData + "^"+ appInfo ;
    		checksum = ItrEncryption.encryptChecksum(StringToEncryptCheckSum);
    		AppLogger.info("encryptchecksum "+ checksum);
    		openLink(URI_FOR_ITR +
    				URLEncoder.encode(encryptdata, "UTF-8") +"&checksum=" +
    				URLEncoder.encode(checksum, "UTF-8") + "&appinfo=" +appInfo);
        } catch (Exception e) {
            AppLogger.log(Level.SEVERE, e.getLocalizedMessage(),e);
        }
    }

}
