package com.dalridex.efiling.itr.common.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

import com.dalridex.efiling.itr.common.state.AppContext;
import com.dalridex.efiling.itr.logging.AppLogger;

/**
  *  Contains the SHA Properties for the predefined files and its signature
  */
public class SignatureVerifier {
	static final Properties fileHashes = new Properties();

    /**
     * Verifies Utility against the SHA properties and returns appropriate boolean for signature
     *
     * @return
     * @throws Exception
     */
	public static boolean verifyUtility() throws Exception {
		boolean fileUpdated = false;
		fileUpdated = verifyInstallation();
		return fileUpdated;
	}

    /**
     * Verifies the files of the common scripts, the form folder and Config against the SHA file and checks the signature of the SHA file
     *
     * @return
     * @throws Exception
     */
	public static boolean verifyInstallation() throws Exception {
		String AY = AppContext.assessmentYear;
		String formName = AppContext.formType;
		String installationDir ="./ITR/";
		File fileListCommonScript = new File(installationDir + "/Common/scripts");
		File fileListItrAy = new File(installationDir + formName + "/" + AY + "/");
		File fileListConfig = new File(installationDir + "/Config");
		File[] listScript = fileListCommonScript.listFiles();
		File[] listItrAY = fileListItrAy.listFiles();
		File[] listconfig = fileListConfig.listFiles();
		boolean signaturestatus = false;
		String shaFile = installationDir + "/Config/"+AY+"-"+ formName +".sha";
		String signFile = installationDir  + "/Config/"+AY+"-"+ formName +".signature";
		InputStream shaFileProper = new FileInputStream(shaFile);
		fileHashes.load(shaFileProper);
		shaFileProper.close();
		AppLogger.logger.info("Before Validating fileListCommonScript ");
		verifyFileHashes(listScript);
		AppLogger.logger.info("Before Validating fileListItrAy ");
		verifyFileHashes(listItrAY);
		AppLogger.logger.info("Before Validating fileListConfig ");
		verifyFileHashes(listconfig);
		AppLogger.logger.info("Before Validating verifySignature ");
		signaturestatus = verifySignature(installationDir  + "Config/IncomeTaxPublicKey.cer",shaFile,signFile);
		return signaturestatus;
	}

    /**
     * Creates HashCode using SHA 256 with each file under current installation and compare with SHA file
     *
     * @param fileList
     * @throws Exception
     */
	public static void verifyFileHashes(File[] fileList) throws Exception {
		for (File file : fileList) {
			if (file.isFile() && !file.getName().endsWith(".sha") && !file.getName().endsWith(".signature")) {
				String calculatedHash = sha256File(file.getAbsolutePath());
				String hash = fileHashes.getProperty(file.getName());
				if ((hash == null) || !(hash.equals(calculatedHash))) {
					AppLogger.logger.info("calculatedHash : " + calculatedHash + "  hash " + hash + " file " + file.getName());
					AppContext.improperUtility = true;
					throw new Exception("Improper Utility");
				}
			}
		}
	}

    /**
     * Creates SHA 256 for the file
     * @param filePath
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     */
	public static String sha256File(String filePath) throws IOException, NoSuchAlgorithmException {

		MessageDigest md = MessageDigest.getInstance("SHA-256");
		InputStream is = null;
		if (filePath.endsWith(".gz")) {
			is = new GZIPInputStream(new FileInputStream(filePath));
		} else {
			is = new BufferedInputStream(new FileInputStream(filePath));
		}
		byte[] buf = new byte[4096];
		int bytesRead = 0;
		while ((bytesRead = is.read(buf)) != -1) {
			md.update(buf, 0, bytesRead);
		}
		byte[] digested = md.digest();
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digested.length; i++) {
			hexString.append(Integer.toString((digested[i] & 0xff) + 0x100, 16).substring(1));
		}
		is.close();
		return hexString.toString().toUpperCase();
	}

    /**
     * Creates SHA 256 for the text
     * @param text
     * @return
     * @throws NoSuchAlgorithmException
     */
	public static String sha256Text(String text) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(text.getBytes());
		byte[] digested = md.digest();
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digested.length; i++) {
			hexString.append(Integer.toString((digested[i] & 0xff) + 0x100, 16).substring(1));
		}
		return hexString.toString().toUpperCase();
	}

    /**
     * Gets the SHA file and Jar file hash code
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     */
	public static String getBundleChecksum() throws IOException, NoSuchAlgorithmException {
		String AY = AppContext.assessmentYear;
		String formName = AppContext.formType;
		final String installationDir ="./ITR/";
		String shaChecksum = sha256File(installationDir + "/Config/"+AY+"-"+ formName +".sha");
		String jarChecksum = jarChecksum();
		String finalCheckSum = shaChecksum + "-" + jarChecksum;

		String checksum = sha256Text(finalCheckSum);

		return checksum;
	}

    /**
     * Gets the SHA value of the jar file
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     */
	public static String jarChecksum() throws IOException, NoSuchAlgorithmException {
		final String installationDir =  "./";
		File fList = new File(installationDir);
		for (File file : fList.listFiles()) {
			AppLogger.logger.info("file : " + file);
			if (file.getName().endsWith(".jar")) {
				String jarCheckSum = sha256File(file.getAbsolutePath());
				return jarCheckSum;
			}
		}
		return "-";
	}

	/**
	 * Method verifies the signature of sha file with public key.
	 *
	 * @param cerFile
	 * @param shaFile
	 * @param signatureFile
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws SignatureException
	 * @throws CertificateException
	 */
	public static boolean verifySignature(String cerFile, String shaFile, String signatureFile) throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, SignatureException, CertificateException {

		PublicKey publicKey = getPublicKey(cerFile);

		byte[] signManipulated = getBytesFromInputStream(signatureFile);
		byte[] signBytes = Base64Codec.decode(new String(signManipulated));

		final java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");

		// INITIALIZE FOR VERIFICATION WITH THE PUBLIC KEY.
		signature.initVerify(publicKey);

		String shaEncryptedContent = sha256File(shaFile);
		signature.update(shaEncryptedContent.getBytes());

		boolean signaturestatus = signature.verify(signBytes);

		AppLogger.logger.info("verifies : " + signaturestatus);
		return signaturestatus;
	}

	/**
	 *
	 * @param source
	 * @return
	 * @throws FileNotFoundException
	 * @throws CertificateException
	 */
	public static PublicKey getPublicKey(String source) throws FileNotFoundException, CertificateException {
		InputStream inStream = new FileInputStream(source);
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			PublicKey pk = cf.generateCertificate(inStream).getPublicKey();
			return pk;
		} finally {
			try {
				inStream.close();
			} catch (IOException e) {
				AppLogger.logger.info("Unable to close certificate file " + source);
			}
		}
	}

	/**
	 *
	 * @param sourcePath
	 * @return
	 * @throws IOException
	 */
	public static byte[] getBytesFromInputStream(String sourcePath) throws IOException {
		InputStream inputStream = new FileInputStream(sourcePath);
		int inputsize = inputStream.available();
		byte[] fileData = null;
		fileData = new byte[inputsize];
		inputStream.read(fileData);
		inputStream.close();
		return fileData;
	}

}
