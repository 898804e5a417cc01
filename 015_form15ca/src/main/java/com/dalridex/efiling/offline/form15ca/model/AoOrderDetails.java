package com.dalridex.efiling.offline.form15ca.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrderAoFlg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CertSection" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NameAo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DesgAo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OrderDateAo" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="OrderNumAo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "AoOrderDetls")
public class AoOrderDetails {

    @XmlElement(name = "OrderAoFlg", required = true)
    private String orderAoFlg;
    @XmlElement(name = "CertSection")
    private String certSection;
    @XmlElement(name = "NameAo")
    private String nameAo;
    @XmlElement(name = "DesgAo")
    private String designationAo;
    @XmlElement(name = "OrderDateAo")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date orderDateAo;
    @XmlElement(name = "OrderNumAo")
    private String orderNumAo;

    /**
     * Gets the value of the orderAoFlg property.
     *
     * @return * possible object is {@link String }
     */
    public String getOrderAoFlg() {
        return orderAoFlg;
    }

    /**
     * Sets the value of the orderAoFlg property.
     *
     * @param orderAoFlg allowed object is {@link String }
     */
    public void setOrderAoFlg(final String orderAoFlg) {
        this.orderAoFlg = orderAoFlg;
    }

    /**
     * Gets the value of the certSection property.
     *
     * @return * possible object is {@link String }
     */
    public String getCertSection() {
        return certSection;
    }

    /**
     * Sets the value of the certSection property.
     *
     * @param certSection allowed object is {@link String }
     */
    public void setCertSection(final String certSection) {
        this.certSection = certSection;
    }

    /**
     * Gets the value of the nameAo property.
     *
     * @return * possible object is {@link String }
     */
    public String getNameAo() {
        return nameAo;
    }

    /**
     * Sets the value of the nameAo property.
     *
     * @param nameAo allowed object is {@link String }
     */
    public void setNameAo(final String nameAo) {
        this.nameAo = nameAo;
    }

    /**
     * Gets the value of the designationAo property.
     *
     * @return * possible object is {@link String }
     */
    public String getDesignationAo() {
        return designationAo;
    }

    /**
     * Sets the value of the designationAo property.
     *
     * @param designationAo allowed object is {@link String }
     */
    public void setDesignationAo(final String designationAo) {
        this.designationAo = designationAo;
    }

    /**
     * Gets the value of the orderDateAo property.
     *
     * @return * possible object is {@link Date }
     */
    public Date getOrderDateAo() {
        return orderDateAo;
    }

    /**
     * Sets the value of the orderDateAo property.
     *
     * @param orderDateAo allowed object is {@link Date }
     */
    public void setOrderDateAo(final Date orderDateAo) {
        this.orderDateAo = orderDateAo;
    }

    /**
     * Gets the value of the orderNumAo property.
     *
     * @return * possible object is {@link String }
     */
    public String getOrderNumAo() {
        return orderNumAo;
    }

    /**
     * Sets the value of the orderNumAo property.
     *
     * @param orderNumAo allowed object is {@link String }
     */
    public void setOrderNumAo(final String orderNumAo) {
        this.orderNumAo = orderNumAo;
    }

}
