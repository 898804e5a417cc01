/*
 * Runs the signing program in a child JVM through SigGenRun, with a metadata.xml in the temporary
 * folder naming the user id, PAN and file to sign. Each test then checks the dialog message
 * SigGenRun printed and the .signature files written beside the signed file.
 */
package controller;

import static com.dalridex.efiling.test.DscKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainControllerTest {
  @TempDir File dir;

  private String run(String userId, String pan, File file) throws Exception {
    // Written into dir, which is also the child's working directory; the file is inserted as its
    // full path through File.toString.
    Files.writeString(new File(dir, "metadata.xml").toPath(), "<m:Meta xmlns:m=\"urn:x\"><m:UserId>" + userId
        + "</m:UserId><m:PAN>" + pan + "</m:PAN><m:FileName>" + file + "</m:FileName></m:Meta>");
    return runJava(dir, SigGenRun.class.getName());
  }

  @Test
  void signsTheFileNamedInMetadataWithTheFirstStoreKey() throws Exception {
    File data = new File(dir, "data");
    data.mkdir();
    File zip = zip(data);
    String out = run(PAN, PAN, zip);
    List<File> sigs = signatures(data);
    // The child's output is the failure message, so a failed run shows what the program printed.
    assertEquals(1, sigs.size(), out);
    assertTrue(sigs.get(0).getName().startsWith(PAN + "_"));
    assertTrue(out.contains("MESSAGE " + JOptionPane.INFORMATION_MESSAGE
        + ": Signature file generated successfully: " + sigs.get(0).getAbsolutePath()), out);
    Map<String, String> env = open(sigs.get(0));
    assertEquals(PAN, env.get("pan"));
    // Decrypts the envelope and checks that its signature covers exactly the bytes of the zip,
    // using the certificate it carries.
    assertTrue(verifies(env, env.get("signature"), Files.readAllBytes(zip.toPath())));
  }

  @Test
  void showsAnErrorForAMalformedUserIdOrPanOrAPanNotOfTheDsc() throws Exception {
    File zip = zip(dir);
    String error = "MESSAGE " + JOptionPane.ERROR_MESSAGE + ": ";
    // Each call starts its own JVM: a malformed user id, a malformed PAN, then a well-formed PAN
    // that differs from the keystore's; none of them may leave a signature file behind.
    assertTrue(run("ab", PAN, zip).contains(error + "Invalid user Id"));
    assertTrue(run(PAN, "ABCDE12345", zip).contains(error + "Invalid Dsc Pan"));
    assertTrue(run(PAN, "ZZZZZ9999Z", zip).contains("The PAN of the DSC does not match."));
    assertTrue(signatures(dir).isEmpty());
  }
}
