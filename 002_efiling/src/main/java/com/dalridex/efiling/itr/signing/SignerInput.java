/*
 * Carries the user ID, DSC PAN, file type and function type of one signing request between the
 * callers and the signers. The fields are public and also reachable through getters and setters.
 */
package com.dalridex.efiling.itr.signing;

public class SignerInput {
	
	public String userId;
	public String dscPan;
	public String fileType;
	public String funcType;
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * This is the only constructor, so every instance starts with all four values supplied; none
	 * of them is checked for null.
	 */
	public SignerInput(String userId, String dscPan, String fileType, String funcType) {
		this.userId = userId;
		this.dscPan = dscPan;
		this.fileType = fileType;
		this.funcType = funcType;
	}
	
	public String getDscPan() {
		return dscPan;
	}
	public void setDscPan(String dscPan) {
		this.dscPan = dscPan;
	}
	
	public String getFileType() {
		return fileType;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFuncType() {
		return funcType;
	}
	public void setFuncType(String funcType) {
		this.funcType = funcType;
	}
	
}
