/*
 * Tells JAXB how to create the two request beans and how to wrap each one as a named root XML
 * element. The no-argument methods return empty beans. The one-argument overloads attach a bean to
 * its qualified name so that a marshaller can write it as a top-level element.
 */
package com.dalridex.efiling.itr.webservice.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names share one namespace. Each local part must match the name in its XmlElementDecl,
     * or written and read root names would differ.
     */
    private final static QName _SubmitITRRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "SubmitITRRequest");
    private final static QName _PrefilRequest_QNAME = new QName("http://incometaxindiaefiling.gov.in/ditsecws/request", "PrefilRequest");

    public SubmitITRRequest createSubmitITRRequest() {
        return new SubmitITRRequest();
    }

    

    public PrefilRequest createPrefilRequest() {
        return new PrefilRequest();
    }

    
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "SubmitITRRequest")
    public JAXBElement<SubmitITRRequest> createSubmitITRRequest(SubmitITRRequest value) {
        // A null scope declares the element as global, so the wrapper can be marshalled as the
        // document root.
        return new JAXBElement<SubmitITRRequest>(_SubmitITRRequest_QNAME, SubmitITRRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrefilRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/ditsecws/request", name = "PrefilRequest")
    public JAXBElement<PrefilRequest> createPrefilRequest(PrefilRequest value) {
        // Wraps the given bean as it is, with no null check, in the same way as the submit
        // wrapper.
        return new JAXBElement<PrefilRequest>(_PrefilRequest_QNAME, PrefilRequest.class, null, value);
    }

}
