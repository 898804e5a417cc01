package com.dalridex.efiling.offline.form15h.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and
 * Java element interface generated in the generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName FORM15H_QNAME = new QName(
    "http://incometaxindiaefiling.gov.in/FORM15H", "FORM15H");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.dalridex.efiling.offline.form15h.model
   * 
   */
  public ObjectFactory() {
    super();
  }

  /**
   * Create an instance of {@link Form15H }
   * 
   */
  public Form15H createForm() {
    return new Form15H();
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
   * Create an instance of {@link JAXBElement }{@code <}{@link Form15H}
   * {@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://incometaxindiaefiling.gov.in/FORM15H", name = "Form15H")
  public final JAXBElement<Form15H> createFORM15H(Form15H value) {
    return new JAXBElement<>(FORM15H_QNAME, Form15H.class, null,
      value);
  }

}
