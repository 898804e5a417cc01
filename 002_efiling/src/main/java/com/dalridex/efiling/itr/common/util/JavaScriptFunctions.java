/*
 * Gives page script a way to drive the desktop side: switching tabs, enabling toolbar paging
 * buttons, opening links, focusing fields, showing a notice and looking up bank names. State is
 * shared only through AppContext, and some methods call back into the page with executeScript.
 * encodeURLDataForItr builds an encrypted payload and a checksum and hands the resulting address
 * to openLink.
 */
package com.dalridex.efiling.itr.common.util;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.offline.common.cachers.IfscCodeCacher;
import com.dalridex.efiling.itr.common.dialog.MessageDialog;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.logging.AppLogger;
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
        AppContext.tabs.selectTab(tabId);
    }

    public void IsnextPage() {
        // The page function must return a Boolean; a null result would throw when it is unboxed in
        // the test below.
        Boolean isNextPageExists = (Boolean) AppContext.mainWebEngine.executeScript("isNextPageExists()");
        if (!isNextPageExists) {
            AppContext.toolbar.next.setDisable(true);
        } else {
            AppContext.toolbar.next.setDisable(false);
        }
    }

    public void IsprevPage() {
        Boolean isPrevPageExists = (Boolean) AppContext.mainWebEngine.executeScript("isPrevPageExists()");
        if (!isPrevPageExists) {
            AppContext.toolbar.previous.setDisable(true);
        } else {
            AppContext.toolbar.previous.setDisable(false);
        }
    }


    public void openLink(String url) {
    	AppContext.hostServices.showDocument(url);
    }

    public void focusField(String id){
    	// The id is placed unescaped inside a single-quoted script literal, so it must not contain
    	// a single quote.
    	AppContext.mainWebEngine.executeScript("focusTabJava('"+ id +"')");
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
            // The notice appears only when the Validator reports no field errors and the message
            // is non-empty; a null message throws here and, like any failure in this method, is
            // only logged.
            if (rowSize == 0 && message.length() != 0) {
                MessageDialogs.showMessageInCentered("IMPORTANT !!!", message, dialog);
            }
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);

        }
    }
    
    /**
     * returns the bank name of given IFSC.
     *
     * @param ifsc
     */

    public String getBankName(String ifsc) {
    	// Only the first four characters, upper-cased, form the lookup key, e.g. "abcd0123456"
    	// gives "ABCD"; a null value or one shorter than four characters throws.
    	String ifscPrefix= ifsc.toUpperCase().substring(0,4);
    	AppLogger.logger.info("ifsc is" + ifscPrefix);
        return IfscCodeCacher.getBankName(ifscPrefix);
    }
    
    public void encodeURLDataForItr(String kycno, String pan, String ay, String ftype, String tData) {
    	String checksum="";
        String DIN =null;
    	String appInfo="efile";
    	try {
    		// The payload joins key=value pairs with &, while the checksum input below joins the
    		// same values with ^ and appends appInfo.
    		String StringToEncrypt="Major=00"+ kycno+"&PanNumber=" +pan + "&AY=" +ay +"&Minor="+ ftype +"&DIN="+DIN+"&Amount="+tData ;
    		String encryptdata=ItrEncryption.encryptWithPassword(StringToEncrypt);
    		AppLogger.logger.info("Major=00"+ kycno+"&PanNumber=" +pan + "&AY=" +ay +"&Minor="+ ftype +"&Amount="+tData  );
    		AppLogger.logger.info("encryptdata "+ encryptdata);
    		String StringToEncryptCheckSum=  "00"+ kycno+"^"+pan + "^" + ay +"^"+ ftype +"^"+DIN+"^"+tData + "^"+ appInfo ;
    		checksum = ItrEncryption.md5Hex(StringToEncryptCheckSum);
    		AppLogger.logger.info("encryptchecksum "+ checksum);
    		// The encrypted payload and the checksum are both URL-encoded as UTF-8 before being
    		// appended; any exception is logged at SEVERE and no link is opened.
    		openLink(URI_FOR_ITR +
    				URLEncoder.encode(encryptdata, "UTF-8") +"&checksum=" +
    				URLEncoder.encode(checksum, "UTF-8") + "&appinfo=" +appInfo);
        } catch (Exception e) {
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(),e);
        }
    }

}
