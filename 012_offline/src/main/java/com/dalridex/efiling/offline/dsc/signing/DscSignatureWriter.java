/*
 * Validates the signer's certificate and produces signature details for a filing, either written
 * to a signature file or returned as an XML string. writeSignature branches on the input file's
 * extension. For xml it checks the certificate against the XML content and reads form details from
 * it. For zip it checks the certificate against the request context's getDscPan() value and builds
 * details from the context. createSignatureString uses no file and signs details built from the
 * request context alone.
 */
package com.dalridex.efiling.offline.dsc.signing;

import java.io.File;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import com.dalridex.efiling.itr.signing.CertificateChecker;
import com.dalridex.efiling.itr.signing.FormDetails;
import com.dalridex.efiling.itr.signing.SignableData;
import com.dalridex.efiling.itr.signing.SignatureUtil;
import com.dalridex.efiling.itr.signing.SignerInput;
import com.dalridex.efiling.offline.common.logging.core.AppLogger;
import com.dalridex.efiling.offline.common.util.file.FileDialogs;
import com.dalridex.efiling.offline.dsc.main.ctrl.SignParams;

/**
 * Saves generated signature file.
 */
public class DscSignatureWriter {

	public static void writeSignature(File xmlFile, File sigFile, PrivateKey senderPrivateKey,
			X509Certificate senderX509Certificate, SignParams acknowledger) throws Exception {

		String fileType = FileDialogs.getFileType(xmlFile.getName());

		if ("xml".equalsIgnoreCase(fileType)) {
			CertificateChecker.verifyPanInXml(xmlFile, senderX509Certificate);
		} else if ("zip".equalsIgnoreCase(fileType)) {
			CertificateChecker.verifyPanCertificate(acknowledger.getDscPan(), senderX509Certificate);
		} 

		String unquieSignature = SignatureUtil
				.getBrowseFileSignature(xmlFile, senderPrivateKey);
		FormDetails signatureVO = null;
		if ("xml".equalsIgnoreCase(fileType)) {
			signatureVO = XmlFormParser.getFormDetails(xmlFile, unquieSignature);
		} else if ("zip".equalsIgnoreCase(fileType)) {
			signatureVO = new FormDetails(unquieSignature, toSignerInput(acknowledger));
		} else {
			// Only extensions other than xml or zip reach here, after the file signature is
			// already computed and with no certificate check done.
			throw new Exception();
		}
		// The details are serialized to XML first, then written to sigFile together with the
		// certificate.
		SignatureUtil.writeSignedXml(SignatureUtil.getSignatureDtlsXmlStr(signatureVO),
				sigFile, senderX509Certificate);
		AppLogger.logger.info("signature generated :: "
				+ sigFile);
	}

	public static String createSignatureString(PrivateKey senderPrivateKey,
			X509Certificate senderX509, SignParams acknowledger) throws Exception {
		// The certificate is always checked against getDscPan(), since there is no file content to
		// check it against.
		CertificateChecker.verifyPanCertificate(acknowledger.getDscPan(), senderX509);
		SignableData signatureDtlsVO = new SignableData(toSignerInput(acknowledger));
		// Generate signature
		signatureDtlsVO.setSignature(SignatureUtil.getUniqueSignature(signatureDtlsVO,
				senderPrivateKey));
		// The signature is set on the details before serialization so that it appears in the
		// returned XML; nothing is written to disk here.
		return SignatureUtil.signToXmlString(SignatureUtil.getSignatureDtlsXmlStr(signatureDtlsVO),
				senderX509);
	}

	private static SignerInput toSignerInput(SignParams p) {
		return new SignerInput(p.getUserId(), p.getDscPan(), p.getFileType(), p.getFuncType());
	}
}
