/**
 * Puts every XML element of this package's JAXB classes, such as RemitterDetails and TDSDetails,
 * in one qualified namespace, and declares the Form and FORM15CB prefixes for marshalling.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/FORM15CAB", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {@XmlNs(prefix = "Form", namespaceURI = "http://incometaxindiaefiling.gov.in/common"),
        @XmlNs(prefix = "FORM15CB", namespaceURI = "http://incometaxindiaefiling.gov.in/FORM15CAB")})
package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
