/*
 * Applies a check to a field only when every listed condition field matches its pattern. Condition
 * names and value patterns are '#'-separated lists paired by position, and each pattern must match
 * the whole form value.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

public class MultiConditionalValidator extends ValidatorInteface{

	private String conAttributeNames;
	private String conAttributeValues;
	private String regex;
	
	public String getRegex() {
		return regex;
	}


	public void setRegex(String regex) {
		this.regex = regex;
	}

	@Override
	public void validate(String param, String name, Validator valrtr) {
	
		String val = param;
		// E.g. names "a#b" with values "Y#1|2" apply only when a is Y and b is 1 or 2. The loop
		// runs over the values, so names needs at least as many entries.
		String[] conAttributes = conAttributeNames.split("#");
		String[] conAttributeValuesArry = conAttributeValues.split("#");
		boolean apply=true;
		for(int i = 0; i<conAttributeValuesArry.length;i++){
			String exchValue = valrtr.getFormValue(conAttributes[i], name);
			if(ValidationHelpers.isBlank(exchValue) || exchValue.matches(conAttributeValuesArry[i])==false){
				apply=false;
				break;

			}
		}
		if(apply){
			// A blank regex or "RADIO" makes the field required; otherwise a non-blank value must
			// fully match regex and a blank one passes.
			if(ValidationHelpers.isBlank(regex) || "RADIO".equals(regex)){
				if(ValidationHelpers.isBlank(val)){
					addFieldError(name, valrtr);
				}
			} else{
				System.out.println("");
				if (!ValidationHelpers.isBlank(val)) {
					if (val.matches(regex) == false) {
						addFieldError(name, valrtr);
					}
			}
			}
		}

	}
	public String getConAttributeNames() {
		return conAttributeNames;
	}

	public void setConAttributeNames(String conAttributeNames) {
		this.conAttributeNames = conAttributeNames;
	}

	public String getConAttributeValues() {
		return conAttributeValues;
	}

	public void setConAttributeValues(String conAttributeValues) {
		this.conAttributeValues = conAttributeValues;
	}

	@Override
	public ValidatorInteface getImplementor() {

		return new MultiConditionalValidator();
	}

}
