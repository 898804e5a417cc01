package com.dalridex.efiling.offline.common.c.a;

import java.util.logging.LogManager;
import java.util.logging.Logger;

public  class LoggerController {
	    static {
	        try{
	        	   LogManager.getLogManager().readConfiguration(LoggerController.class.getResourceAsStream("logging.properties"));
	        }catch(Exception e){
	        
	        }    
 
	    }
	    public static final Logger logger = Logger.getLogger(LoggerController.class.getName());
}
