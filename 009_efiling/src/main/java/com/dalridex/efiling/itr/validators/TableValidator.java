/*
 * Checks rows of a repeated form table, read from Validator.HTML_ELEMENTS under keys like
 * "tbl[0].a", and adds a required error for each empty mandatory column. Whether the table is
 * mandatory comes from tableMandatory or from up to two condition fields. A mandatory table checks
 * every row; otherwise only rows holding some data are checked. Errors go straight to the static
 * Validator.addFieldError with messages from ErrorMessages, so this instance's errorCode and
 * hasErrors are not used.
 */
package com.dalridex.efiling.itr.validators;

import com.dalridex.efiling.offline.common.settings.ErrorMessages;
import com.dalridex.efiling.itr.validation.helpers.Validator;
import com.dalridex.efiling.itr.validation.helpers.ValidationHelpers;

	/**
	 * <p>
	 * This validator checks whether a table is mandatory or not - checks for a condition and then
	 * iterates the table rows and adds a 'required' error for each empty
	 * mandatory column field of the rows to be validated.
	 * 
	 */
	public class TableValidator extends ValidatorInteface {

		private String conAttributeName;
		private String conAttributeValue;
		private String conAttributeName2;
		private String conAttributeValue2;
		private String visitorClassPath;
		private String context;
		private String mandatoryFieldNames;
		/**
		 * "Y" makes every row checked, and any other value checks only rows with data. It must be
		 * non-null when validate runs.
		 */
		private String tableMandatory;
		private String appendPrefix;
		private String notMadateFields;
		
		
		/**
		 * This method checks whether a table is mandatory or not - checks for a condition and then
		 * iterates the table rows until the first mandatory field is missing, and
		 * adds a 'required' error for each empty mandatory column field.
		 * 
		 */
		@Override
		public void validate(String val, String name, Validator valrtr) {
			System.out.println("Table validator starts: " + mandatoryFieldNames + " " + tableMandatory + " " + visitorClassPath);
			// An empty column list means nothing to check; mandatoryFieldNames must be non-null.
			if(mandatoryFieldNames.trim().length() == 0)
				return;
			System.out.println("1");
			if(!ValidationHelpers.isBlank(conAttributeName)) {		
				
				
				// The first condition field must have an entry in HTML_ELEMENTS. A match sets "Y",
				// which the second condition can turn back to "N". A mismatch leaves
				// tableMandatory as it was, including any value set by an earlier call on this
				// instance.
				if (Validator.HTML_ELEMENTS.get(conAttributeName).equals(conAttributeValue.trim()) ) {
					tableMandatory = "Y";
					System.out.println("1 before checking second condition tableMandatory="+tableMandatory);
					if(!ValidationHelpers.isBlank(conAttributeName2)){
						System.out.println("1 Second condition present in table validator");
						if(Validator.HTML_ELEMENTS.get(conAttributeName2).equals(
								conAttributeValue2.trim())){
							System.out.println("1 Making table mandatory after second condtion");
							tableMandatory = "Y";
						}
						else{
							System.out.println("1 Making table NOT - mandatory after second condtion");
							tableMandatory = "N";
						}
					}
						
				}
			}
			System.out.println("tableMandatory:" + tableMandatory);		
			boolean tableMandatoryB = false;
			if(tableMandatory.equals("Y"))
				tableMandatoryB = true;
			int temp = 0;
			// Comma-separated column names; the first one also decides where the table ends.
			String[] mandatoryField = mandatoryFieldNames.split(",");
			String errorMessage = null;
			while (true) {			
				boolean flag = false;
				// Rows are read from index 0 until the first column is absent, so row indexes must
				// be contiguous. E.g. with columns a,b and only tbl[0] present, one row is checked
				// and the loop stops at index 1.
				String temp1 = name + "[" + temp + "]." + mandatoryField[0];
				String val1 = Validator.HTML_ELEMENTS.get(temp1);
				System.out.println("temp1" + temp1 + " :val1:" + val1);
				if (val1 == null) {
					break;
				} else {
					
					// For an optional table, a row counts only if some mandatory column is
					// non-blank after trimming.
					if(!tableMandatoryB){
						for(String element:mandatoryField){
							String temp2 = name + "[" + temp + "]." + element;
							String val2 = Validator.HTML_ELEMENTS.get(temp2);
							
							if (val2 != null && val2.trim().length() != 0) {
								flag = true;
								break; // once a field is having data in a row
										// then all fields on that row is validated
							}
						}	
					}else{
						flag = true;
					}
					
					if (flag) {
						for(String element:mandatoryField){
							String temp2 = name + "[" + temp + "]." + element;
							String val2 = Validator.HTML_ELEMENTS.get(temp2);
							// Unlike the row test, this check does not trim, so a value of only
							// spaces is not an error. E.g. tbl[0].a="x" and tbl[0].b="" in an
							// optional table give an error on tbl[0].b with the message for
							// tbl.b.required.
							if (val2 == null || val2.length() == 0) {
								errorMessage = ErrorMessages.getError(name + "."+element+".required");
								Validator.addFieldError(temp2, errorMessage);
							}
						}
					}
											
				}				
				temp++;
			}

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

		public String getConAttributeName2() {
			return conAttributeName2;
		}

		public void setConAttributeName2(String conAttributeName2) {
			this.conAttributeName2 = conAttributeName2;
		}

		public String getConAttributeValue2() {
			return conAttributeValue2;
		}

		public void setConAttributeValue2(String conAttributeValue2) {
			this.conAttributeValue2 = conAttributeValue2;
		}

		public String getVisitorClassPath() {
			return visitorClassPath;
		}

		public void setVisitorClassPath(String visitorClassPath) {
			this.visitorClassPath = visitorClassPath;
		}
		
		public String getContext() {
			return context;
		}
		
		public void setContext(String context) {
			this.context = context;
		}

		public String getMandatoryFieldNames() {
			return mandatoryFieldNames;
		}

		public void setMandatoryFieldNames(String mandatoryFieldNames) {
			this.mandatoryFieldNames = mandatoryFieldNames;
		}

		public String getTableMandatory() {
			return tableMandatory;
		}

		public void setTableMandatory(String tableMandatory) {
			this.tableMandatory = tableMandatory;
		}

		public String getAppendPrefix() {
			return appendPrefix;
		}

		public void setAppendPrefix(String appendPrefix) {
			this.appendPrefix = appendPrefix;
		}

		public String getNotMadateFields() {
			return notMadateFields;
		}

		public void setNotMadateFields(String notMadateFields) {
			this.notMadateFields = notMadateFields;
		}

		@Override
		public ValidatorInteface getImplementor() {
			return new TableValidator();
		}

	}
