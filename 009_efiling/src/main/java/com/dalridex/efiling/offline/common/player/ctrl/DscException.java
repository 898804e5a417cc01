package com.dalridex.efiling.offline.common.player.ctrl;

/**
 * A DSC (digital signature) file or key that cannot be used; SubmitFormController.submit reports it
 * as "Please upload a valid DSC file."
 */
public class DscException extends Exception {

	private static final long serialVersionUID = 1L;

	public DscException(String message, Throwable cause) {
		super(message, cause);
	}
}
