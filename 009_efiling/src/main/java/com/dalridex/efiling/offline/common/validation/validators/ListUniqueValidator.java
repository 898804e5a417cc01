/*
 * Rejects a field value that already appears as the key of a row in a list on the form, but only
 * for a fixed set of key strings; any other value is never flagged. The list is resolved by path
 * from the current form, and each row's key is read through keyFieldName.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.List;

import javafx.scene.Node;

public class ListUniqueValidator extends ValidatorInteface
{
	private String targetList;
	private String keyFieldName;
	private String operation;

	@Override
	public void validate(Object val, String name, Node node)
	{
		if(ValidationUtil.isObjectEmpty(val))
			return;
		
		// The operation path must resolve to an Integer, since a null result cannot be unboxed
		// into an int.
		int operationVal = (Integer)DataTransporter.getObjectFromPath(Form.getForm(), operation);
		
		@SuppressWarnings("unchecked")
		List<Object> list = (List<Object>)DataTransporter.getObjectFromPath(Form.getForm(), targetList);
		
		if(list == null || list.isEmpty())
			return;
		
		// count holds the matching rows seen so far, and the decision is made inside the loop
		// after each row. With row keys [DIV, DIV] and val "DIV", submit mode adds the error on
		// the second row (count 2); otherwise it adds it on the first (count 1).
		int  count = 0;
		for(Object object  : list)
		{
			Object keyValue = DataTransporter.getObjectFromPath(object, keyFieldName);
			if(val.equals(keyValue))
			{				
				count++;
			}
			
				// uniqueness is enforced only for these keys
				if(val.equals("AGRI") || val.equals("10(34)") || val.equals("10(19)") || val.equals("10(10BC)") || val.equals("10(10D)") ||
					(val.equals("10(26AAA)"))  || (val.equals("10(26)"))  || (val.equals("10(11)"))  || (val.equals("10(12)"))  || (val.equals("10(13)"))  || (val.equals("10(16)"))  || (val.equals("10(17)"))  || 
					(val.equals("10(17A)"))  || val.equals("10(18)")|| val.equals("DIV")|| val.equals("SAV")|| val.equals("IFD")|| val.equals("TAX") || val.equals("OII") ||val.equals("FAP") || val.equals("DMDP"))
				{
					// validateTableOnSubmit comes from the base class. In that mode one matching
					// row is allowed; otherwise any match is an error.
					if(validateTableOnSubmit)
					{
						if(count > 1)
						{
							addFieldError(name, node);
							return;
						}
					}
					else
					{
						if(count > 0)
						{
							addFieldError(name, node);
							return;
						}
					}
				}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new ListUniqueValidator();
	}

	public String getTargetList() {
		return targetList;
	}

	public void setTargetList(String targetList) {
		this.targetList = targetList;
	}

	public String getKeyFieldName() {
		return keyFieldName;
	}

	public void setKeyFieldName(String keyFieldName) {
		this.keyFieldName = keyFieldName;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
}
