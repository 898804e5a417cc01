/*
 * JAXB binding for the envelope that DscManagementUtil writes: three required strings,
 * SignatureDtls (Base64 AES ciphertext), EncryptedKey (Base64 RSA-wrapped AES key) and CertChain
 * (Base64 sender certificate). They appear in that fixed order under a namespaced SignatureDtls
 * root. Fields are bound directly, so marshalling does not go through the getters and setters.
 */
package com.dalridex.efiling.offline.common.dsc.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "signatureDtls", "encryptedKey", "certChain" })
@XmlRootElement(name = "SignatureDtls", namespace = "http://incometaxindiaefiling.gov.in/DigitalSignature")
public class EfilingDscDtls {

	// This element shares its name with the root, so the output nests one SignatureDtls inside
	// another.
	@XmlElement(name = "SignatureDtls", required = true)
	protected String signatureDtls;
	
	@XmlElement(name = "EncryptedKey", required = true)
	protected String encryptedKey;
	
	@XmlElement(name = "CertChain", required = true)
	protected String certChain;

	public String getSignatureDtls() {
		return signatureDtls;
	}

	public void setSignatureDtls(String signatureDtls) {
		this.signatureDtls = signatureDtls;
	}

	public String getEncryptedKey() {
		return encryptedKey;
	}

	public void setEncryptedKey(String encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

	public String getCertChain() {
		return certChain;
	}

	public void setCertChain(String certChain) {
		this.certChain = certChain;
	}

	@Override
	public String toString() {
		return "EfilingDscDtls [signatureDtls=" + signatureDtls + ", \nencryptedKey=" + encryptedKey + ", \ncertChain="
				+ certChain + "]";
	}
	
}
