/*
 * Raises a table error when the field holds a given trigger value and at least six of the lists
 * named in condMandatoryList are missing or empty. The list paths are separated by "#" and each is
 * read from the current form.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.scene.Node;

public class MultipleListValidator extends ValidatorInteface {
	private String conAttributeName;
	private String conAttributeValue;
	private String condMandatoryList1;
	private String condMandatoryList2;
	private String condMandatoryList3;
	private String condMandatoryList4;
	private String condMandatoryList;


    public String getCondMandatoryList() {
        return condMandatoryList;
    }

    public void setCondMandatoryList(String condMandatoryList) {
        this.condMandatoryList = condMandatoryList;
    }
		

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	@Override
	public void validate(Object val, String name, Node node) {
		int count=0;
		// condMandatoryList must be set, since split is called on it directly; "a#b#c" yields
		// three paths.
		String[] conAttributeName = condMandatoryList.split("#");

		String value = null;

		if (!ValidationUtil.isObjectEmpty(val)) {
			value = val.toString();
		}
		boolean flag = false;
		if (value != null && value.equals(conAttributeValue)) {
			for (int i = 0; i < conAttributeName.length; i++) {
				// The value at each path is cast to a list, so any other type there throws
				// ClassCastException.
				List<Object> list = (List<Object>) DataTransporter.getObjectFromPath(Form.getForm(),
						conAttributeName[i], false);
				if (list == null || ValidationUtil.isObjectEmpty(list) || list.isEmpty()) {
					count++;
				}
				// count only grows, so once the sixth empty list is seen the flag stays set; with
				// five or fewer paths the error can never be raised.
				if(count == 6){
					flag = true;
				}
			}
			if (flag) {
				addTableError(name, node);
			}
		}

	}

	@Override
	public ValidatorInteface getImplementor() {
		return new MultipleListValidator();
	}

}
