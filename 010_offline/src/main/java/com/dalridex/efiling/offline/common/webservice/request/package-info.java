/**
 * Gives this package's types a default XML namespace and namespace-qualifies their local elements.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/ditsecws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
