package com.dalridex.efiling.offline.common.digitalsignature;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"signatureDtls",
"encryptedKey",
"certChain"
})
@XmlRootElement(name = "SignatureDtls",  namespace="http://incometaxindiaefiling.gov.in/DigitalSignature")
public class EncryptedSignatureDtls {
	
	/*
	 * Signature of MessageDetails
	 */
	
	@XmlElement(name="SignatureDtls",required=true)
	protected String signatureDtls;
	
	/*
	 * encrypted Key
	 */
	
	@XmlElement(name="EncryptedKey",required = true)
	protected String encryptedKey;
	
	/*
	 * certChain
	 */
	
	@XmlElement(name = "CertChain", required=true)
	protected String certChain;
	
	

	/**
	 * 
	 * @return signatureDtls
	 * 
	 * This method is to return signatureDtls
	 */
	public String getSignatureDtls() {
		return signatureDtls;
	}

	/**
	 * 
	 * @param signatureDtls
	 * 
	 * This method is to set signatureDtls
	 */
	public void setSignatureDtls(String signatureDtls) {
		this.signatureDtls = signatureDtls;
	}

	/**
	 * 
	 * @return encryptedKey
	 * 
	 * This method is to return encryptedKey
	 */
	public String getEncryptedKey() {
		return encryptedKey;
	}

	/**
	 * 
	 * @param encryptedKey
	 * 
	 * This method is to set encryptedKey
	 */
	public void setEncryptedKey(String encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

	/**
	 * 
	 * @return certChain
	 * 
	 * This method is to return certChain
	 */
	public String getCertChain() {
		return certChain;
	}

	/**
	 * 
	 * @param certChain
	 * 
	 * This method is to set certChain
	 */
	public void setCertChain(String certChain) {
		this.certChain = certChain;
	}
	
	@Override
	public String toString() {
		return "EfilingDscDtls [signatureDtls=" + signatureDtls + ", \nencryptedKey=" + encryptedKey + ", \ncertChain="
				+ certChain + "]";
	}

	
}
