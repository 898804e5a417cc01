/*
 * JAXB registry for this package. It supplies an empty FormSubmitRequest and wraps one in a
 * SubmitFormRequest element in the request namespace, a name that differs from the class's own
 * root element name.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SubmitFormRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request",
        "SubmitFormRequest");

    public ObjectFactory() {
    }


    public FormSubmitRequest createSubmitFormRequest() {
        return new FormSubmitRequest();
    }

    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "SubmitFormRequest")
    public JAXBElement<FormSubmitRequest> createSubmitFormRequest(FormSubmitRequest value) {
        // A null scope makes this a global element declaration rather than one local to another
        // type.
        return new JAXBElement<FormSubmitRequest>(_SubmitFormRequest_QNAME, FormSubmitRequest.class, null, value);
    }

}
