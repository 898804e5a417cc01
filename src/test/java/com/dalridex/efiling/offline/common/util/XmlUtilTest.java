package com.dalridex.efiling.offline.common.util;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlUtilTest {
  @TempDir Path dir;

  @Test
  void filesWithoutTheFormNameOrOfAnotherOrNoYearAreRefused() throws Exception {
    Path noName = dir.resolve("a.xml");
    Files.writeString(noName, "<FORM15CB xmlns=\"http://incometaxindiaefiling.gov.in/FORM15CAB\"/>");
    assertNull(XmlUtil.unmarshal(noName.toFile()));
    Path itr = dir.resolve("b.xml");
    Files.writeString(itr, "<ITR xmlns:ITRForm=\"x\"><ITRForm:FormName>ITR-1</ITRForm:FormName>"
        + "<ITRForm:AssessmentYear>1999</ITRForm:AssessmentYear></ITR>");
    assertNull(XmlUtil.unmarshal(itr.toFile()));
    Files.writeString(itr, "<ITR><FormName>ITR-1</FormName></ITR>");
    assertNull(XmlUtil.unmarshal(itr.toFile()), "no assessment year");
  }
}
