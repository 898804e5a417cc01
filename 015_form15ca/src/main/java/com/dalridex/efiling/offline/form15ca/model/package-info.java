/**
 * Sets the namespace for elements bound by classes in this package that declare none of their own.
 * Because the element form is qualified, nested child elements are placed in that namespace too.
 * The xmlns entries give the prefixes the marshaller may use for the listed namespaces.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/FORM15CAB", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {@XmlNs(prefix = "Form", namespaceURI = "http://incometaxindiaefiling.gov.in/common"),
        @XmlNs(prefix = "FORM15CA", namespaceURI = "http://incometaxindiaefiling.gov.in/FORM15CA"),
        @XmlNs(prefix = "FORM15CB", namespaceURI = "http://incometaxindiaefiling.gov.in/FORM15CB"),
        @XmlNs(prefix = "FORM15CA", namespaceURI = "http://incometaxindiaefiling.gov.in/FORM15CAB"),
        @XmlNs(prefix = "xsi", namespaceURI = "http://www.w3.org/2001/XMLSchema-instance")})
package com.dalridex.efiling.offline.form15ca.model;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
