/*
 * Root element of the SOAP body for a form submission, wrapping one SecureRequest under the
 * SecureRequest element name. SubmitFormUtil builds it with the one-argument constructor and
 * marshals it straight into the message body.
 */
package com.dalridex.efiling.offline.common.webservice.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitForm1",propOrder= {"ditRequest"})
@XmlRootElement(name = "submitForm1")
public class SubmitForm1 {

    @XmlElement(name = "SecureRequest",required = true)
    private SecureRequest ditRequest;

    public SubmitForm1() {
    }


    public SecureRequest getDitRequest() {
        return ditRequest;
    }

    public void setDitRequest(SecureRequest value) {
        this.ditRequest = value;
    }

public SubmitForm1(SecureRequest secureRequest) {
	ditRequest = secureRequest;
}


}
