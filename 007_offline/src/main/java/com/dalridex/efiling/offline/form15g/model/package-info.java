/**
 * Puts every JAXB-mapped class in this package into the FORM15G namespace with qualified element
 * names.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/FORM15G", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.offline.form15g.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
