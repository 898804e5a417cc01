/*
 * Requires that at least one of two fields is filled: the validated value or the attribute that
 * conAttributeName locates on the current form. validate does not read conAttributeValue.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.util.FormRegistry;
import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.scene.Node;

public class RequiredIfElseValidator extends ValidatorInteface {

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredIfElseValidator();
	}

	@Override
	public void validate(Object value, String name, Node node) {
		
		Object conVal = FormRegistry.getObjectFromPath(Form.getForm(),conAttributeName,false);
		
		String acctualConAttributeVal = null;
		if(!ValidationUtil.isObjectEmpty(conVal)){
			acctualConAttributeVal = conVal.toString();
		}
		
		
		// The error fires only when both are empty. A value whose text is empty counts as empty,
		// so a filled conditional attribute alone is enough to pass.
		if((ValidationUtil.isStringEmpty(acctualConAttributeVal)) && (value == null || ValidationUtil.isStringEmpty(value.toString()))){
				addFieldError(name, node);
		}
		
		
	}

	private String conAttributeName;

	public final String getConAttributeName() {
		return conAttributeName;
	}

	public final void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public final String getConAttributeValue() {
		return conAttributeValue;
	}

	public final void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	private String conAttributeValue;
}
