package com.dalridex.efiling.offline.common.player.ctrl;

/**
 * A DSC that cannot sign the form (for example its PAN does not match the form's PAN); the
 * submit dialog asks for a valid DSC file.
 */
public class DscException extends Exception {

	private static final long serialVersionUID = 1L;

	public DscException(String message) {
		super(message);
	}

}
