/*
 * Checks rules of the shipped ITR data folder and of static helpers without starting the UI. The
 * integrity test expects the shipped files to verify, then expects a copied hash list with one
 * appended line to fail its signature and an unknown file to be refused. The cleaner test checks
 * the two modes of deleteEmptyNodes2. The other tests check the xpath-to-field mapping and that
 * the preview turns inputs into their values.
 */
package com.dalridex.efiling.itr.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.itr.common.cachers.XmlNodeCleaner;
import com.dalridex.efiling.itr.common.cachers.XpathFieldCache;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Rules of the shipped ITR/ data folder (working folder: the repo root). */
class ItrDataRulesTest {

  @TempDir
  File tmp;

  @Test
  void integrityCheckPassesShippedDataAndRefusesChanges() throws Exception {
    // The shipped utility must pass verification as a whole before the negative cases mean
    // anything.
    assertTrue(SignatureVerifier.verifyUtility());
    String cer = "./ITR/Config/IncomeTaxPublicKey.cer";
    File sha = new File(tmp, "copy.sha");
    Files.copy(new File("./ITR/Config/2016-17-ITR-1.sha").toPath(), sha.toPath());
    // Appending one entry to a copy of the hash list changes its bytes, so the original signature
    // no longer matches it.
    Files.writeString(sha.toPath(), "extra.js=00\n", StandardOpenOption.APPEND);
    assertFalse(SignatureVerifier.verifySignature(cer, sha.getPath(), "./ITR/Config/2016-17-ITR-1.signature"));

    File changed = new File(tmp, "SubmitITR.html");
    Files.writeString(changed.toPath(), "<html></html>");
    // A file named like a shipped page but with other content is expected to make the hash check
    // throw.
    assertThrows(Exception.class, () -> SignatureVerifier.verifyFileHashes(new File[] {changed}));
  }

  @Test
  void cleanerDropsEmptyNodesAndZeroNodesOfFinalXmlOnly() throws Exception {
    String xml = "<ITRForm:ITR xmlns:ITRForm='http://incometaxindiaefiling.gov.in/master'>"
        + "<ITRForm:PersonalInfo><ITRForm:AssesseeName><ITRForm:FirstName/></ITRForm:AssesseeName>"
        + "<ITRForm:PAN>ABCPR1234F</ITRForm:PAN></ITRForm:PersonalInfo>"
        + "<ITRForm:TaxComputation><ITRForm:BalTaxPayable>0</ITRForm:BalTaxPayable></ITRForm:TaxComputation></ITRForm:ITR>";
    // In draft mode the empty FirstName goes, and its parent AssesseeName goes with it once empty,
    // while PAN and the zero BalTaxPayable stay.
    Document draft = parse(xml);
    XmlNodeCleaner.deleteEmptyNodes2(false, draft);
    assertEquals(0, draft.getElementsByTagName("ITRForm:AssesseeName").getLength());
    assertEquals(1, draft.getElementsByTagName("ITRForm:PAN").getLength());
    assertEquals(1, draft.getElementsByTagName("ITRForm:BalTaxPayable").getLength());

    Document last = parse(xml);
    // In final mode zero values are dropped too, so BalTaxPayable goes and its parent
    // TaxComputation is left empty and removed.
    XmlNodeCleaner.deleteEmptyNodes2(true, last);
    assertEquals(0, last.getElementsByTagName("ITRForm:TaxComputation").getLength());
  }

  @Test
  void fieldCacheMapsImportAndPrefillPaths() {
    assertEquals("pan", XpathFieldCache.getFieldName("/ITR/PersonalInfo/PAN"));
    // The leading slash is optional: both forms map to the same field.
    assertEquals("pan", XpathFieldCache.getFieldName("ITR/PersonalInfo/PAN"));
    assertEquals("tds[0].tan", XpathFieldCache.getFieldName("/ITR/TDSonOthThanSals/TDSonOthThanSal/TAN"));
    // Paths with no form field, such as the creation info, map to null.
    assertNull(XpathFieldCache.getFieldName("/ITR/CreationInfo/SWVersionNo"));
    // The reverse lookup turns the zero-based field index tds[0] into the one-based XPath
    // predicate [1].
    assertTrue(XpathFieldCache.getXpath("tds[0].amount").endsWith("TDSonOthThanSal[1]/ITRForm:TotTDSOnAmtPaid"));
  }

  @Test
  void previewReplacesEveryInputOfACellWithItsValue() throws Exception {
    Document doc = parse("<TD><INPUT name='a' type='text'/><INPUT name='b' type='text'/><INPUT name='c' type='text'/></TD>");
    PreviewTask.previewDocument = doc;
    // fieldValues is static and shared, so it is cleared before this test's values are put in.
    PreviewTask.fieldValues.clear();
    PreviewTask.fieldValues.putAll(java.util.Map.of("a", "A", "b", "B", "c", "C"));
    PreviewTask.replaceFieldsWithSpans(doc.getDocumentElement());
    assertEquals(0, doc.getElementsByTagName("INPUT").getLength());
    assertEquals("ABC", doc.getDocumentElement().getTextContent());
  }

  /**
   * Namespace-aware parsing, as the cleaner test's prefixed ITRForm elements need.
   */
  private static Document parse(String xml) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }
}
