/*
 * JAXB registry that creates SubmitITRRequest instances and wraps them in a JAXBElement under the
 * SubmitITRRequest qualified name, so they can be marshalled as top-level elements.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _SubmitFormRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "SubmitITRRequest");

	public ObjectFactory() {
	}

	public SubmitITRRequest createSubmitFormRequest() {
		return new SubmitITRRequest();
	}
	
	@XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "SubmitITRRequest")
	public JAXBElement<SubmitITRRequest> createSubmitFormRequest(SubmitITRRequest value) {
		// A null scope makes this a global element declaration rather than one local to another
		// type.
		return new JAXBElement<SubmitITRRequest>(_SubmitFormRequest_QNAME, SubmitITRRequest.class, null, value);
	}

}
