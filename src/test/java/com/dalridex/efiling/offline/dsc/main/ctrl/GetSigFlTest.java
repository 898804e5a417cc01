/*
 * Runs GetSigFl's main in a separate JVM, passing these positional arguments: signing type, input
 * path, key source (a PFX path or STORE), secret (password or serial), output path, log file name
 * and two PANs. Successful runs must write an envelope and no log file. Failed runs must add one
 * line each to the log and write no signature.
 */
package com.dalridex.efiling.offline.dsc.main.ctrl;

import static com.dalridex.efiling.test.DscKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GetSigFlTest {
  private static final String MAIN = GetSigFl.class.getName();

  @TempDir File dir;

  private Map<String, String> sign(String type, File in, String store, String secret) throws Exception {
    // The output is named after the type, so one temp directory can hold an envelope for each
    // type.
    File out = new File(dir, type + ".signature");
    runJava(dir, MAIN, type, in.getPath(), store, secret, out.getPath(), "dsc.log", PAN, PAN);
    File log = new File(dir, "dsc.log");
    // The supplier only builds the message if the assertion fails.
    assertFalse(log.exists(), () -> type + " wrote " + log);
    return open(out);
  }

  @Test
  void signsFilesAndRequestsWithPfxAndStore() throws Exception {
    File zip = zip(dir);
    Map<String, String> z = sign("ZIP", zip, SIGNER.getPath(), PASSWORD);
    assertEquals("ZIP", z.get("FormName"));
    assertTrue(verifies(z, z.get("Signature"), Files.readAllBytes(zip.toPath())));

    File xml = itrXml(dir, PAN, PAN);
    // With STORE as the key source, the secret argument is the certificate's serial instead of a
    // password.
    Map<String, String> x = sign("XML", xml, "STORE", SERIAL);
    assertEquals(PAN, x.get("Pan"));
    assertEquals("2024", x.get("AsstYear"));
    assertTrue(verifies(x, x.get("Signature"), Files.readAllBytes(xml.toPath())));

    Map<String, String> rd = sign("RD", xml, "STORE", SERIAL);
    assertEquals("191001_RD_2", rd.get("FuncType"));
    // A register request is signed over these pipe-joined fields, not over the input file.
    String signed = String.join("|", rd.get("UniqueId"), rd.get("UserId"), rd.get("DscPan"),
        rd.get("FuncType"), rd.get("CreatedOn"));
    assertTrue(verifies(rd, rd.get("Signature"), signed.getBytes()));

    // OL with a PFX file yields the SIFO function type with suffix 1, while RD with the store
    // above gave suffix 2.
    assertEquals("192001_SIFO_1", sign("OL", xml, SIGNER.getPath(), PASSWORD).get("FuncType"));
  }

  @Test
  void writesErrorsToTheLogFile() throws Exception {
    File zip = zip(dir);
    // All three failing runs append to the same dsc.log, so their lines appear in the order the
    // runs were made.
    runJava(dir, MAIN, "ZIP", zip.getPath(), "STORE", "12ab", "a.signature", "dsc.log", PAN, PAN);
    runJava(dir, MAIN, "ZIP", zip.getPath(), SIGNER.getPath(), "wrong", "b.signature", "dsc.log", PAN, PAN);
    runJava(dir, MAIN, "ZIP", zip.getPath(), SIGNER.getPath(), PASSWORD, "c.signature", "dsc.log", PAN, "ZZZZZ9999Z");
    // The log lines are separated by CRLF, and each run contributes exactly one line.
    String[] log = read("dsc.log").split("\r\n");
    assertEquals("Certificate Not Found", log[0]);
    assertTrue(log[1].startsWith("java.io.IOException"), log[1]);
    // A mismatch between the two PAN arguments is logged by its message key.
    assertTrue(log[2].contains("error.pan.dsc.invalid"), log[2]);
    assertTrue(signatures(dir).isEmpty());
  }

  private String read(String name) throws java.io.IOException {
    return Files.readString(new File(dir, name).toPath());
  }
}
