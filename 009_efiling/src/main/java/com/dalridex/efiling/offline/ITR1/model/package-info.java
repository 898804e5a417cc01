/**
 * Sets the default XML namespace for this package's JAXB elements, local ones included.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/master", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.offline.ITR1.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
