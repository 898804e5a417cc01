/**
 * Makes FORM29B the default namespace, qualifying local elements of this package's classes.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/FORM29B", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalridex.efiling.offline.form29b.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
