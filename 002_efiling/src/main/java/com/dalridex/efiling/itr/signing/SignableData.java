/*
 * The signed record of a request that has no file of its own: register DSC (funcType
 * 191001_RD_x) and user-ID DSC for offline upload (192001_SIFO_x). The signature is taken over
 * getConcatString(), the values uniqueId, userId, dscPan, funcType and createdOn joined in that
 * order with '|', and is then set on the record, which JAXB writes as:
 *
 * <SignatureDtls xmlns="http://incometaxindiaefiling.gov.in/DigitalSignature/Signature">
 *     <UniqueId/> <UserId/> <DscPan/> <FuncType/> <CreatedOn/> <Signature/>
 * </SignatureDtls>
 */
package com.dalridex.efiling.itr.signing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"uniqueId", "userId", "dscPan", "funcType", "createdOn", "signature"})
@XmlRootElement(name = "SignatureDtls", namespace = "http://incometaxindiaefiling.gov.in/DigitalSignature/Signature")
public class SignableData {

	@XmlElement(name = "UniqueId", required = true)
	protected String uniqueId;

	@XmlElement(name = "UserId", required = true)
	protected String userId;

	@XmlElement(name = "DscPan", required = true)
	protected String dscPan;

	@XmlElement(name = "FuncType", required = true)
	protected String funcType;

	@XmlElement(name = "CreatedOn", required = true)
	protected String createdOn;

	@XmlElement(name = "Signature")
	protected String signature;

	public SignableData() {
	}

	public SignableData(SignerInput inputs) {
		this.uniqueId = UUID.randomUUID().toString();
		this.userId = inputs.getUserId();
		this.dscPan = inputs.getDscPan();
		this.funcType = inputs.getFuncType();
		this.createdOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public String getConcatString() {
		return uniqueId + "|" + userId + "|" + dscPan + "|" + funcType + "|" + createdOn;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		return "SignatureDtls [" + getConcatString() + ", signature=" + signature + "]";
	}
}
