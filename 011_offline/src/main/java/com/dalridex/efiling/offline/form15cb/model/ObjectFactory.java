/*
 * JAXB registry for this package. It gives JAXB a creation method for each model type and declares
 * two global elements, Declaration and State, which are built as JAXBElement wrappers around a
 * value.
 */
package com.dalridex.efiling.offline.form15cb.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The QNames are created once and shared by every wrapper these methods build. Declaration
     * lives in the FORM15CAB namespace and State in the common one.
     */
    private final static QName _Declaration_QNAME = new QName("http://incometaxindiaefiling.gov.in/FORM15CAB",
            "Declaration");
    private final static QName _State_QNAME = new QName("http://incometaxindiaefiling.gov.in/common", "State");

    public ObjectFactory() {
    }

    public RemittanceDetails createRemittanceDetails() {
        return new RemittanceDetails();
    }

    public ItActDetails createItActDetails() {
        return new ItActDetails();
    }

    public RemitterDetails createRemitterDetails() {
        return new RemitterDetails();
    }

    public AddressType createAddressType() {
        return new AddressType();
    }

    public FORM15CB createFORM15CB() {
        return new FORM15CB();
    }

    public CreationInfo createCreationInfo() {
        return new CreationInfo();
    }

    public FormDetails createFormDetails() {
        return new FormDetails();
    }

    public DTAADetails createDTAADetails() {
        return new DTAADetails();
    }

    public TDSDetails createTDSDetails() {
        return new TDSDetails();
    }

    public Declaration createDeclaration() {
        return new Declaration();
    }

    public Amountoftds createAmountoftds() {
        return new Amountoftds();
    }

    /**
     * This overload wraps an existing Declaration instead of creating one. The null scope makes
     * the element global rather than local to a type.
     */
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/FORM15CAB", name = "Declaration")
    public JAXBElement<Declaration> createDeclaration(Declaration value) {
        return new JAXBElement<Declaration>(_Declaration_QNAME, Declaration.class, null, value);
    }

    /**
     * Wraps any given string as a State element; no check is done on the value.
     */
    @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/common", name = "State")
    public JAXBElement<String> createState(String value) {
        return new JAXBElement<String>(_State_QNAME, String.class, null, value);
    }

}
