/*
 * Resolves XPath namespace prefixes to the namespace URIs of the return schemas; only
 * prefix-to-URI lookup works, because both reverse lookups throw UnsupportedOperationException.
 */
package com.dalridex.efiling.itr.common.util;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

public class ItrNamespaceContext implements NamespaceContext {
  @Override
  public String getNamespaceURI(String prefix) {
    String uri = "";
    if (prefix.equals("ITRMain")) {
      uri = "http://incometaxindiaefiling.gov.in/main";
    } else if (prefix.equals("master") || prefix.equals("ITRForm")) {
      uri = "http://incometaxindiaefiling.gov.in/master";
    } else if (prefix.equals("ITR1FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR1";
    } else if (prefix.equals("ITR2FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR2";
    } else if (prefix.equals("ITR2AFORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR2A";
    } else if (prefix.equals("ITR3FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR3";
    } else if (prefix.equals("ITR4SFORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR4S";
    } else if (prefix.equals("ITR4FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR4";
    } else if (prefix.equals("ITR5FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR5";
    } else if (prefix.equals("ITRCRForm")) {
      uri = "http://incometaxindiaefiling.gov.in/Corpmaster";
    } else if (prefix.equals("ITR6FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR6";
    } else if (prefix.equals("ITR7FORM")) {
      uri = "http://incometaxindiaefiling.gov.in/ITR7";
    } else if (prefix.equals("ITRCorForm")) {
      uri = "http://incometaxindiaefiling.gov.in/Corpmaster";
    } else if (prefix.equals("ITRETURN")) {
      uri = "http://incometaxindiaefiling.gov.in/main";
    } else {
      uri = "http://incometaxindiaefiling.gov.in/main";
    }
    return uri;
  }

  /**
   * Throws on every call, so this context serves only code that asks for URIs by prefix, such as
   * XPath evaluation.
   */
  @Override
  public String getPrefix(String uri) {

    throw new UnsupportedOperationException(
            "Not supported yet.");
  }

  @Override
  public Iterator getPrefixes(String uri) {
    throw new UnsupportedOperationException(
            "Not supported yet.");
  }

}
