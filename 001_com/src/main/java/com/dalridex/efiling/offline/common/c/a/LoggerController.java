/*
 * Reads logging.properties beside this class into the LogManager at class initialization; static
 * initializers run in textual order, so this happens before the shared logger below is created.
 */
package com.dalridex.efiling.offline.common.c.a;

import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public  class LoggerController {
	    static {
	        try(InputStream in = LoggerController.class.getResourceAsStream("logging.properties")){
	        	   LogManager.getLogManager().readConfiguration(in);
	        }catch(Exception e){
	        
	        }    
 
	    }
	    public static final Logger logger = Logger.getLogger(LoggerController.class.getName());
}
