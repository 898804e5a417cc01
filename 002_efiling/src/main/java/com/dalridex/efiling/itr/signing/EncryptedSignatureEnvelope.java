/*
 * Maps the outer SignatureDtls document in the DigitalSignature namespace to and from XML through
 * JAXB field access. It has three required child elements, written in the order signature,
 * encrypted key and certificate chain, and each one is held as a Base64 string. The class only
 * carries values and encodes nothing itself, so callers must supply text that is already encoded.
 */
package com.dalridex.efiling.itr.signing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<SignatureDtls xmlns="http://incometaxindiaefiling.gov.in/DigitalSignature">
    <SignatureDtls>Base64String</SignatureDtls>
    <EncryptedKey>Base64String</EncryptedKey>
    <CertChain>Base64String</CertChain>
</SignatureDtls>

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "signatureDtls",
        "encryptedKey",
        "certChain"
})
@XmlRootElement(name = "SignatureDtls", namespace = "http://incometaxindiaefiling.gov.in/DigitalSignature")
public class EncryptedSignatureEnvelope {

    // The first child element has the same name as the root, SignatureDtls, and propOrder above
    // keeps it ahead of EncryptedKey and CertChain.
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
		// Starts encryptedKey and certChain on new lines, so each long Base64 value prints on its
		// own line.
		return "EfilingDscDtls [signatureDtls=" + signatureDtls + ", \nencryptedKey=" + encryptedKey + ", \ncertChain=" + certChain
		    + "]";
	}

}
