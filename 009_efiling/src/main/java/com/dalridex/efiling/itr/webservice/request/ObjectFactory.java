package com.dalridex.efiling.itr.webservice.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SubmitITRRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "SubmitITRRequest");
    private final static QName _PrefilRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "PrefilRequest");

    public com.dalridex.efiling.itr.webservice.request.g createSubmitITRRequest() {
        return new com.dalridex.efiling.itr.webservice.request.g();
    }

    

    public e createPrefilRequest() {
        return new e();
    }

    
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "SubmitITRRequest")
    public JAXBElement<com.dalridex.efiling.itr.webservice.request.g> createSubmitITRRequest(com.dalridex.efiling.itr.webservice.request.g value) {
        return new JAXBElement<g>(_SubmitITRRequest_QNAME, g.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link e }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "PrefilRequest")
    public JAXBElement<e> createPrefilRequest(e value) {
        return new JAXBElement<e>(_PrefilRequest_QNAME, e.class, null, value);
    }

}
