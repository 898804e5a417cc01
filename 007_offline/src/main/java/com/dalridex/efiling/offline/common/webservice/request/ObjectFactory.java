/*
 * JAXB registry for the request package. It creates an empty FormSubmitRequest, and it wraps an
 * instance in a JAXBElement named SubmitFormRequest in the request namespace, so the instance can
 * be marshalled under that name.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private static final QName submitFormRequestName= new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "SubmitFormRequest");
	
	public ObjectFactory() {}
	
	public FormSubmitRequest createSubmitFormRequest() {
		return new FormSubmitRequest();		
	}
	
	@XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "SubmitFormRequest")
    public JAXBElement<FormSubmitRequest> createSubmitFormRequest(FormSubmitRequest value) {
        return new JAXBElement<FormSubmitRequest>(submitFormRequestName, FormSubmitRequest.class, null, value);
    }	


}
