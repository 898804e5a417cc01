/**
 * Sets the package's default XML namespace and requires element names to be namespace-qualified,
 * except where an element names its own namespace.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/FORM15H", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.offline.form15h.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
