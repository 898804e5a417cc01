/*
 * Holds the four string parameters that a signing call reads through the SignParams getters. Each
 * setter assigns all four fields, so switching mode on a reused instance leaves nothing behind
 * from the previous mode. The function type is a fixed prefix plus the key store type passed in.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

public class ClassT implements SignParams {

    /**
     * All four fields stay null until a setter runs, and the getters return whatever the last
     * setter left.
     */
    String strFileType;
    String strUserId;
    String strDscPan;
    String strFuncType;

    public ClassT(){
    }
    //XML file
    public void setUpdXmlVars(){
        strFileType = "XML";
        strUserId = null;
        strDscPan = null;
        strFuncType = null;
    }
    //ZIP file
    public void setUpdZipVars(String userId, String dscPan){
       strFileType = "ZIP";
       strUserId = userId;
       strDscPan = dscPan;
       strFuncType = null;
    }
    //Reg Dsc
    public void setRegDscVars(String userId, String dscPan, String keyStoreType){
        strFileType = null;
        strUserId = userId;
        strDscPan = dscPan;
        // For example, keyStoreType "2" gives "191001_RD_2", and in setUpdOlVars it gives
        // "192001_SIFO_2".
        strFuncType = "191001_RD_"+keyStoreType;
    }
    //Ol Upload
    public void setUpdOlVars(String userId, String dscPan, String keyStoreType){
        strFileType = null;
        strUserId = userId;
        strDscPan = dscPan;
        strFuncType = "192001_SIFO_"+keyStoreType;
    }

    @Override
    public String getUserId(){
        return strUserId;
    }

    @Override
    public String getDscPan(){
        return strDscPan;
    }

    @Override
    public String getFileType(){
        return strFileType;
    }

    @Override
    public String getFuncType(){
        return strFuncType;
    }
}
