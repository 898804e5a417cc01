/*
 * Gives tests the signer keystore path and its password, writes sample input files into a test
 * folder, and reads back the .signature envelopes the signing program writes. open parses the
 * envelope's outer XML, unwraps its AES key with the RSA key of the receiver keystore, decrypts
 * the SignatureDtls text and returns the inner elements by local name. verifies then checks a
 * Base64 signature against the certificate carried in that same map. runJava starts the program
 * under test in a separate JVM and returns everything it printed, so a call to System.exit there
 * ends only the child.
 */
package com.dalridex.efiling.test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Test DSC (stubs/keys/signer.p12), sample inputs, and a reader of the encrypted signature envelopes. */
public final class DscKit {
  /**
   * Made absolute because runJava passes it to a child JVM whose working directory is the test
   * folder, where a relative path would no longer resolve.
   */
  public static final File SIGNER = new File("stubs/keys/signer.p12").getAbsoluteFile();
  public static final String PASSWORD = "changeit";
  public static final String PAN = "ABCDE1234F";
  public static final String SERIAL = "c033fcda528b5369";

  private DscKit() {}

  /** An ITR return with the given assessee PAN and verification PAN. */
  public static File itrXml(File dir, String pan, String verPan) throws Exception {
    // Always named itr1.xml, so a second call for the same dir overwrites the first; pan and
    // verPan are separate so a test can build a return whose verification PAN differs from the
    // assessee PAN.
    File f = new File(dir, "itr1.xml");
    Files.writeString(f.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ITRForm:ITR xmlns:ITRForm=\"http://incometaxindiaefiling.gov.in/master\">"
        + "<ITRForm:Form_ITR1><ITRForm:FormName>ITR-1</ITRForm:FormName>"
        + "<ITRForm:AssessmentYear>2024</ITRForm:AssessmentYear></ITRForm:Form_ITR1>"
        + "<ITRForm:PersonalInfo><ITRForm:PAN>" + pan + "</ITRForm:PAN></ITRForm:PersonalInfo>"
        + "<ITRForm:Verification><ITRForm:AssesseeVerPAN>" + verPan + "</ITRForm:AssesseeVerPAN>"
        + "</ITRForm:Verification></ITRForm:ITR>\n");
    return f;
  }

  public static File zip(File dir) throws Exception {
    // Seven bytes that begin like a zip file; they only serve as content to sign, and the file is
    // always named upload.zip.
    File f = new File(dir, "upload.zip");
    Files.write(f.toPath(), new byte[] {'P', 'K', 3, 4, 1, 2, 3});
    return f;
  }

  public static List<File> signatures(File dir) {
    List<File> out = new ArrayList<>();
    // Looks only at direct entries of dir, not subfolders; listFiles gives null when dir is not a
    // directory, and the loop then throws NullPointerException.
    for (File f : dir.listFiles()) if (f.getName().endsWith(".signature")) out.add(f);
    return out;
  }

  /**
   * Decrypts an envelope with the stand-in receiver key and returns the inner elements by local
   * name, plus "CertChain" and "inner" (the decrypted XML).
   */
  public static Map<String, String> open(String envelope) throws Exception {
    // The outer envelope's direct children, such as EncryptedKey, SignatureDtls and CertChain,
    // keyed by local name.
    Map<String, String> outer = children(envelope);
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream("stubs/keys/receiver.p12")) {
      ks.load(in, "changeit".toCharArray());
    }
    Cipher rsa = Cipher.getInstance("RSA");
    // The unwrapped key is then used with AES in ECB mode and PKCS5 padding; a wrong receiver key
    // or altered data makes unwrap or doFinal throw instead of returning a map.
    rsa.init(Cipher.UNWRAP_MODE, (Key) ks.getKey("receiver", "changeit".toCharArray()));
    Key aes = rsa.unwrap(b64(outer.get("EncryptedKey")), "AES", Cipher.SECRET_KEY);
    Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
    c.init(Cipher.DECRYPT_MODE, aes);
    String inner = new String(c.doFinal(b64(outer.get("SignatureDtls"))), StandardCharsets.UTF_8);
    Map<String, String> m = children(inner);
    // Added after the inner elements, so these two entries replace any inner element with the same
    // local name.
    m.put("CertChain", outer.get("CertChain"));
    m.put("inner", inner);
    return m;
  }

  public static Map<String, String> open(File envelope) throws Exception {
    return open(Files.readString(envelope.toPath()));
  }

  /** True when sig (Base64) is a SHA256withRSA signature of data by the certificate of the envelope. */
  public static boolean verifies(Map<String, String> env, String sig, byte[] data) throws Exception {
    X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(b64(env.get("CertChain"))));
    Signature s = Signature.getInstance("SHA256withRSA");
    s.initVerify(cert);
    s.update(data);
    return s.verify(b64(sig));
  }

  /** Runs a main class in a new JVM (same class path, Windows-MY stand-in) in dir; returns its output. */
  public static String runJava(File dir, String mainClass, String... args) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Djava.security.properties=" + new File("stubs/windows-my.security").getAbsolutePath(),
        "-Dwindows.my.keystore=" + SIGNER.getPath(),
        "-cp", System.getProperty("java.class.path"), mainClass));
    cmd.addAll(List.of(args));
    // Stderr is merged into stdout and read to the end before waitFor, so the child cannot stall
    // on a full pipe; the output is returned whatever the exit code.
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    return out;
  }

  private static byte[] b64(String s) {
    // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
    // wrapped Base64 from the envelopes still decodes.
    return Base64.getMimeDecoder().decode(s);
  }

  private static Map<String, String> children(String xml) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getLocalName, which otherwise returns null; the map then
    // keys elements by name without their prefix.
    f.setNamespaceAware(true);
    Element root = f.newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    Map<String, String> m = new HashMap<>();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      // Only direct element children are read, and a later sibling with the same local name
      // replaces an earlier one.
      if (n instanceof Element) m.put(n.getLocalName(), n.getTextContent().trim());
    }
    return m;
  }
}
