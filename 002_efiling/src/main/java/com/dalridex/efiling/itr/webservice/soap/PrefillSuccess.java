/*
 * Runs on the FX thread after a successful prefill reply. It pushes every collected value into the
 * main web page through script calls, then closes the prefill dialog and shows a success message.
 */
package com.dalridex.efiling.itr.webservice.soap;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;
import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

import java.util.List;

class PrefillSuccess implements Runnable {

    final PrefillTask task;

    PrefillSuccess(PrefillTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        // The year is taken from the first four characters, e.g. "2018-19" gives 2018 and selects
        // the 2017-onward clearing script. Either script runs before any value is set.
        if(Integer.parseInt(AppContext.assessmentYear.substring(0, 4)) >= 2017){
        	AppContext.mainWebEngine.executeScript("deleteRowsPrefillFrom2017('"+AppContext.formType+"','"+AppContext.assessmentYear+"')");
        }else{
        	AppContext.mainWebEngine.executeScript("deleteRowsPrefill('"+AppContext.formType+"','"+AppContext.assessmentYear+"')");
        }
    
            // Reads the static map that PrefillTask filled before queuing this runnable.
            for (String key : PrefillTask.prefillValues.keySet()) {
                List<String> values = PrefillTask.prefillValues.get(key);               
                for (int j=0;j< values.size() ; j++) {
                    String v = values.get(j);                    
                    try{
                    	// replace changes every "[0]" in the key, so a key "a[0].b" with three
                    	// values sets "a[0].b", "a[1].b" and "a[2].b". Keys without the marker
                    	// receive each of their values in turn.
                    	if (key.indexOf("[0]") != -1) {                        
                   		AppContext.mainWebEngine.executeScript("setValues('" + key.replace("[0]", "[" + j+"]")+ "','" + escapeJs(v) + "','0')");                  
                    }else{                    	
                    	AppContext.mainWebEngine.executeScript("setValues('" + key + "','" + escapeJs(v) + "','0')");
	                    }
                    }catch(Exception e){
                    	AppLogger.logger.severe("Error setting "+key+ " val:"+ v);
                    }
                }
            }
            
            // Called once, after every setValues call has been made.
            AppContext.mainWebEngine.executeScript("prefill();");
       
        task.prefillController.progress.setProgress(1.0);       
        task.prefillController.cancel();
        MessageDialogs.showSimpleMessage("Message", ErrorMessages.getError("msg.prefill.success"));
        AppLogger.logger.info("Prefill done successfully");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) {
            return value;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
    }
}
