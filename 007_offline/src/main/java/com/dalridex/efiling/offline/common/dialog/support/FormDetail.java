/*
 * Mutable holder for the values a user enters in a dialog: user ID and password, date of birth,
 * DSC type and PAN, a private key value, and a submit-to target. Every accessor is a plain get or
 * set with no validation, conversion or copying, so null is accepted everywhere. The class is
 * final, so it cannot be subclassed.
 */
package com.dalridex.efiling.offline.common.dialog.support;

import java.util.Date;

/**
 * Holds the user, DSC and submission details entered in the dialog.
 */
public final class FormDetail {

    
    /**
     * All fields start as null and stay so until their setters are called.
     */
    private String userID;
    private String userPassword;
    /**
     * Stored and returned by reference, so changes the caller makes to the Date after setDob are
     * seen through getDob.
     */
    private Date dob;
    private String dscType;
    private String dscPan;
    /**
     * Kept as an ordinary String; this class neither encodes nor checks it.
     */
    private String userPfxkey;
    /**
     * Submit to value for the form.
     */
    private String submitTo;

    /**
     * 
     * @return the UserID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 
     * @param userID the UserID to set into the form
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

   

    /**
     * 
     * @return  the user password
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * 
     * @param userPassword the user password
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    /**
     * 
     * @return pan on that of the DSC
     */
    public String getDscPan() {
        return dscPan;
    }

    /**
     * 
     * @param dscPan the pan of the DSC
     */
    public void setDscPan(String dscPan) {
        this.dscPan = dscPan;
    }

    /**
     * 
     * @return the DSC type value
     */
    public String getDscType() {
        return dscType;
    }

    /**
     * 
     * @param dscType the DSC type value to set
     */
    public void setDscType(String dscType) {
        this.dscType = dscType;
    }

    /**
     * 
     * @return the user private key value
     */
    public String getUserPfxkey() {
        return userPfxkey;
    }

    /**
     * 
     * @param userPfxkey the user private key value to set
     */
    public void setUserPfxkey(String userPfxkey) {
        this.userPfxkey = userPfxkey;
    }

    /**
     * @return the submitTo
     */
    public String getSubmitTo() {
        return submitTo;
    }

    /**
     * @param submitTo the submitTo to set
     */
    public void setSubmitTo(String submitTo) {
        this.submitTo = submitTo;
    }

       

}
