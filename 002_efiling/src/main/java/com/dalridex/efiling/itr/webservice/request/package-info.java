/**
 * Sets the default namespace for the package's XML elements and makes local elements qualified as
 * well.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/ditsecws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.itr.webservice.request;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
