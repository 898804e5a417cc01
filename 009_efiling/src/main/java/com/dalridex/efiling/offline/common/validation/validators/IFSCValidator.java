/*
 * Validates a bank branch code by looking it up through IfscCodeCacher and adds a field error when
 * the lookup rejects it. Empty input is skipped. With doTrim set, surrounding spaces are removed
 * first, so input made only of spaces is skipped too.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.cachers.IfscCodeCacher;
import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.scene.Node;

public class IFSCValidator extends ValidatorInteface{

	private boolean doTrim;
	
	@Override
	public ValidatorInteface getImplementor() 
	{
		return new IFSCValidator();
	}

	
	public boolean isDoTrim() {
		return doTrim;
	}


	public void setDoTrim(boolean doTrim) {
		this.doTrim = doTrim;
	}


	@Override
	public void validate(Object val, String name, Node node) 
	{
		if(val == null || val.toString().length()<=0)
		{
			return;
		}
		
		if(doTrim)
		{
			val = val.toString().trim();
			if(!(val.toString().length()>0))
			{
				return;
			}
		}
		
		if(!IfscCodeCacher.isIfscCodeValid(val.toString()))
		{
			AppLogger.logger.info("Invalid IFSC Code "+val);
			addFieldError(name, node);
		}
	}
}
