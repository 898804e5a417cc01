package com.dalridex.efiling.offline.form15g.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName FORM15G_QNAME = new QName("http://incometaxindiaefiling.gov.in/FORM15G", "FORM15G");

	public ObjectFactory() {}

	/**
	 * 
	 * @return
	 * 		Object of type {@link Form15G}
	 */
	public Form15G createForm() {
		return new Form15G();
	}
	
	/**
	 * 
	 * @return
	 * 		Object of type {@link CreationInfo}
	 */
	public final CreationInfo createCreationInfo() {
		return new CreationInfo();
	}

	/**
	 * 
	 * @return
	 * 		Object of type {@link FormDetails}
	 */
	public final FormDetails createFormDetails() {
		return new FormDetails();
	}
	
	/**
	 * 
	 * @param form15g
	 * 		{@link Form15G}
	 * @return
	 * 		Object of type {@link JAXBElement}
	 */
	@XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/FORM15G", name = "FORM15G")
	public final JAXBElement<Form15G> createFORM15G(final Form15G form15g) {
		return new JAXBElement<>(FORM15G_QNAME, Form15G.class, null, form15g);
	}
}
