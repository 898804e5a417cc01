/*
 * Checks two parts of XmlUtil. The first is that unmarshal returns null for a file whose form name
 * or assessment year it cannot use. The second is that removeExtraTags, given a parsed return,
 * writes to RefHolders.outputFileSave a document from which only the donee with an empty city has
 * been dropped.
 */
package com.dalridex.efiling.offline.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.NodeList;

class XmlUtilTest {
  @TempDir Path dir;

  @Test
  void filesWithoutTheFormNameOrOfAnotherOrNoYearAreRefused() throws Exception {
    // The root element carries a namespace but has no FormName element at all.
    Path noName = dir.resolve("a.xml");
    Files.writeString(noName, "<FORM15CB xmlns=\"http://incometaxindiaefiling.gov.in/FORM15CAB\"/>");
    assertNull(XmlUtil.unmarshal(noName.toFile()));
    Path itr = dir.resolve("b.xml");
    // Here the form name and year are present, but under a namespace prefix and with the year
    // 1999; unmarshal must still give null.
    Files.writeString(itr, "<ITR xmlns:ITRForm=\"x\"><ITRForm:FormName>ITR-1</ITRForm:FormName>"
        + "<ITRForm:AssessmentYear>1999</ITRForm:AssessmentYear></ITR>");
    assertNull(XmlUtil.unmarshal(itr.toFile()));
    // The same file is overwritten with a FormName but no AssessmentYear element.
    Files.writeString(itr, "<ITR><FormName>ITR-1</FormName></ITR>");
    assertNull(XmlUtil.unmarshal(itr.toFile()), "no assessment year");
  }

  @Test
  void aDoneeAfterOneWithAnEmptyCityIsKeptInTheReturn() throws Exception {
    Path xml = dir.resolve("itr.xml");
    // The donees come in the order C, A, B, and only A has an empty CityOrTownOrDistrict. This
    // puts the empty one between two filled ones.
    Files.writeString(xml, "<ITR>\n <ITR1>\n  <Schedule80G>\n   <Don100Percent>\n"
        + donee("C", "Pune") + donee("A", "") + donee("B", "Agra") + "   </Don100Percent>\n  </Schedule80G>\n </ITR1>\n</ITR>\n");
    // removeExtraTags writes to this shared static rather than returning a document, so it must
    // point into the temp directory before the call and is read back below.
    RefHolders.outputFileSave = dir.resolve("out.xml").toFile();
    XmlUtil.removeExtraTags(XmlUtil.getDocument(xml.toFile()));
    NodeList names = XmlUtil.getDocument(RefHolders.outputFileSave).getElementsByTagName("DoneeWithPanName");
    List<String> kept = IntStream.range(0, names.getLength()).mapToObj(i -> names.item(i).getTextContent()).collect(Collectors.toList());
    // A is removed while C and B both survive, in their original order; a removal that also
    // skipped the following sibling would lose B.
    assertEquals(List.of("C", "B"), kept);
  }

  /** A donee as the generated XML has it (indented, an empty element for an empty field). */
  static String donee(String name, String city) {
    // The newlines and indentation reproduce the whitespace text nodes between sibling elements
    // that generated output contains.
    return "    <DoneeWithPan>\n     <DoneeWithPanName>" + name + "</DoneeWithPanName>\n     <AddressDetail>\n"
        + "      <AddrDetail>MG Road</AddrDetail>\n      <CityOrTownOrDistrict>" + city + "</CityOrTownOrDistrict>\n"
        + "      <StateCode>19</StateCode>\n     </AddressDetail>\n    </DoneeWithPan>\n";
  }
}
