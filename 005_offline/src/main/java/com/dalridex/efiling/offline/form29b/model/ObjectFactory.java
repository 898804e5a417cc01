package com.dalridex.efiling.offline.form29b.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.dalridex.efiling.offline.form29b.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName Form1_QNAME = new QName("http://incometaxindiaefiling.gov.in/FORM29B", "FORM29B");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.dalridex.efiling.offline.form29b.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FORM29B }
	 * 
	 */
	public FORM29B createForm() {
		return new FORM29B();
	}

	/**
	 * Create an instance of {@link CreationInfo }
	 * 
	 */
	public final CreationInfo createCreationInfo() {
		return new CreationInfo();
	}

	/**
	 * Create an instance of {@link FormDetails }
	 * 
	 */
	public final FormDetails createFormDetails() {
		return new FormDetails();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FORM29B
	 * }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/FORM29B", name = "FORM29B")
	public final JAXBElement<FORM29B> createFORM1(FORM29B value) {
		return new JAXBElement<>(Form1_QNAME, FORM29B.class, null, value);
	}

}
