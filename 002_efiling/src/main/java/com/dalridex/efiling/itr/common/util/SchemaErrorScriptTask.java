/*
 * Sends each schema error from the last export to the page's addErrors script function on the
 * JavaFX thread, after escaping it for a script string literal.
 */
package com.dalridex.efiling.itr.common.util;

import java.util.logging.Level;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

final class SchemaErrorScriptTask implements Runnable {
	@Override
	public void run() {

		for (int i=0; i< ItrXmlExporter.schemaErrors.size();i++) {
        	String error = ItrXmlExporter.schemaErrors.get(i);
			try {
				// keep the message inside the script's string literal
				error = error.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n");
                 // The message sits inside a double-quoted literal, so any double quote is turned
                 // into a single quote.
                 error = error.replaceAll("\"", "'");			
				// Each error gets the id "schema.error" plus its position in the list, starting at
				// 0.
				AppContext.tabWebEngine.executeScript("addErrors('" + "schema.error"+i + "',\"" + error + "\");");
			} catch (Exception ex) {
				AppLogger.logger.log(Level.SEVERE, "Error in call() ", ex);
			}
		}
		
	}

}
