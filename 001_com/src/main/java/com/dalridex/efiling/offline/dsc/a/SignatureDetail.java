package com.dalridex.efiling.offline.dsc.a;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SignatureDetail {

	protected String signatureDtls;
	protected String encryptedKey;
	protected String certChain;

	/**
	 * @return the signatureDtls
	 */
	public String getSignatureDtls() {
		return signatureDtls;
	}

	/**
	 * @param signatureDtls the signatureDtls to set
	 */
	public void setSignatureDtls(String signatureDtls) {
		this.signatureDtls = signatureDtls;
	}

	/**
	 * @return the encryptedKey
	 */
	public String getEncryptedKey() {
		return encryptedKey;
	}

	/**
	 * @param encryptedKey the encryptedKey to set
	 */
	public void setEncryptedKey(String encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

	/**
	 * @return the certChain
	 */
	public String getCertChain() {
		return certChain;
	}

	/**
	 * @param certChain the certChain to set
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
