/*
 * Form values each signing controller supplies; null where one does not apply.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

public interface SignParams {
	public String getUserId();
	
	public String getDscPan();
	
	public String getFileType();
	
	public String getFuncType();
}
