/*
 * Validates a phone number together with its STD code, which is read from the current form at the
 * path held in stdCode. The combined length of code and number must be 10. A number that starts
 * with "0" is rejected.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.FormRegistry;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

public class PhoneNumberValidator extends ValidatorInteface {

	public PhoneNumberValidator() {
	}

	public String getStdCode() {
		return stdCode;
	}

	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}

	private String stdCode;

	@Override
	public void validate(Object value, String name, Node node) {
		String acctualConAttributeVal = null;

		if (!ValidationUtil.isObjectEmpty(value)) {
			acctualConAttributeVal = value.toString();
		}
		Object conVal = FormRegistry.getObjectFromPath(Form.getForm(),stdCode,false);
		String stdCodeVal = null;
		if(conVal!=null){
			stdCodeVal = conVal.toString();
		}
	  int lenStdCode = ValidationUtil.getLengthOfString(stdCodeVal);
	  int lenNo = ValidationUtil.getLengthOfString(acctualConAttributeVal);
	  int totLen = lenStdCode+lenNo;
	    // A total of zero means nothing was entered in either part, so both checks are skipped.
	    if(totLen!=0){
		  // For example, code "022" (3) plus number "2345678" (7) gives 10 and passes, while a
		  // total of 9 fails.
		  if((totLen!=10) && (totLen!=0)){
		     addFieldError(name, node);
	     }
	    else if (!ValidationUtil.isStringEmpty(acctualConAttributeVal) && acctualConAttributeVal.startsWith("0")) {
		  addFieldError(name, node);
	      }
	  }
	}
	@Override
	public ValidatorInteface getImplementor() {
		return new PhoneNumberValidator();
	}
}
