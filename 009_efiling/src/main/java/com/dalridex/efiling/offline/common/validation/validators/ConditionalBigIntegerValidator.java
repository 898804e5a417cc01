/*
 * Checks a numeric field against other values read from the current Form through DataTransporter,
 * and records a field error when those values say the field must be filled. validate first picks a
 * lower bound, which is minValue or zero. When conAttributeMultipleNames is set, it sums the
 * values of the listed paths and flags an empty field whose total exceeds the bound. Otherwise it
 * compares the value at conAttributeName with the bound, and lets the value at conAttributeName1
 * waive the rule. The setters configure the instance before validate runs, and getImplementor
 * returns a new instance with every field unset.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.math.BigInteger;

import javafx.scene.Node;

@SuppressWarnings("serial")
public class ConditionalBigIntegerValidator extends ValidatorInteface {

	/**
	 * Lower bound used whenever minValue is not configured.
	 */
	private static final BigInteger	MIN_AMOUNT		= BigInteger.ZERO;		// 0
    private static final BigInteger	MAX_AMOUNT		= BigInteger.valueOf(999999999999999999L);
	/**
	 * Path of the form value compared with the bound when conAttributeMultipleNames is null.
	 */
	private String					conAttributeName;

	// This field is used in those fields where more that one fields contribute
	// to the string.
	private String					conAttributeMultipleNames;
	private BigInteger minValue;
	/**
	 * Path of a second form value; when its text equals conAttributeValue, the requirement from
	 * conAttributeName is waived.
	 */
	private String	conAttributeName1;
	private String					conAttributeValue;
	/**
	 * Boxed flag; validate turns null into false before the flag is unboxed in the branch that
	 * reports error.number.required.
	 */
	private Boolean mandatory;

	public void validate(Object val, String name, Node node) {
		
	
		long total = 0;
		long multitemp = 0;
		String[] conAttributeNames;
		// Writing false back into the field keeps the later unboxing of mandatory from throwing
		// NullPointerException.
		if(mandatory==null){
			mandatory=false;	
		}
		BigInteger minValueTemp = MIN_AMOUNT;

		if (minValue != null) {
			minValueTemp = minValue;
		}
		if(conAttributeMultipleNames!=null){
			// The first entry is skipped; the remaining paths are summed up.
			conAttributeNames = conAttributeMultipleNames.split("#");
			// The summing path only runs for an empty field, so a filled field never gets an error
			// from it.
			if (ValidationUtil.isObjectEmpty(val)) {
				if(conAttributeMultipleNames!=null){
					// Index 0 is skipped. For "x#a#b" with a=5 and b=7, the total is 12; with no
					// minValue set, 12 > 0, so an empty field is flagged. A path with no value
					// adds nothing.
					for (int i = 1; i < conAttributeNames.length; i++) {
							
							if( DataTransporter.getObjectFromPath(Form.getForm(), conAttributeNames[i], false)== null) {
								multitemp += 0;
							} else  {
								// Long.valueOf throws NumberFormatException for text that is not a
								// whole number, and nothing in validate catches it on this path.
								multitemp += Long.valueOf(DataTransporter.getObjectFromPath(Form.getForm(), conAttributeNames[i], false)
										.toString());
							}
							total = multitemp;
						}
					// The bound is cut down to a long for this comparison, while the
					// single-attribute path compares as BigInteger.
					if(total>minValueTemp.longValue()){
						if(val==null || val.equals("")){
							addFieldError(name, node);
						}
					}
					}
			}
		}
		
		
		Object field = val;
		String fieldValue = null;
		if (field != null) {
			fieldValue = field.toString();
		}

		// Both lookups run on every call, including calls that took the summing path.
		Object acctualConAttribute = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
		Object acctualConAttribute1 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName1, false);
		String acctualConAttributeValue = null;
		String acctualConAttributeValue1 = null;
		if (acctualConAttribute != null) {
			acctualConAttributeValue = acctualConAttribute.toString();

		}
		if (acctualConAttribute1 != null) {
			acctualConAttributeValue1 = acctualConAttribute1.toString();

		}
		
		if (!ValidationUtil.isObjectEmpty(val) && conAttributeMultipleNames == null) {

			// Building a BigInteger from the attribute text throws NumberFormatException for
			// non-numeric text; the catch below reports that as error.number.invalid.
			try {

				if (fieldValue != null) {
					
					// BigInteger.compareTo returns exactly 1 when the attribute value is greater
					// than the bound.
					if(acctualConAttributeValue != null && new BigInteger(acctualConAttributeValue).compareTo(minValueTemp) == 1 && val == null){
						
						if(acctualConAttributeValue1!=null && conAttributeValue!=null){
							if(acctualConAttributeValue1.equals(conAttributeValue)){
								return;
							}
						}
						
						AppLogger.logger.info("conAttributeValue :3:");
						addFieldError(name, node);
					}
				}
			} catch (Exception e) {
				// Catch mis matched condition because one is list other is
				// String( number).
				// Display error stating that field has to be a number
				String temp = getErrorCode();
				// The configured error code is saved, swapped for this one call to addFieldError,
				// then restored, so later errors use the configured code again.
				setErrorCode("error.number.invalid");
				addFieldError(name, node);
				setErrorCode(temp);
				return;
			}
		} else if (mandatory && conAttributeMultipleNames==null) {
			String temp = getErrorCode();
			// This branch is reached only for an empty field on the single-attribute path, because
			// a filled field on that path always takes the first branch.
			setErrorCode("error.number.required");
			addFieldError(name, node);
			setErrorCode(temp);
		} else if (fieldValue == null && conAttributeMultipleNames == null ) {
			// The attribute text must parse above the bound. With text "1500" and bound 0 an error
			// follows, unless the second attribute equals conAttributeValue. Null or unparsable
			// text counts as not greater.
			if(isGreaterThan(acctualConAttributeValue, minValueTemp)){
				
				if(acctualConAttributeValue1!=null && conAttributeValue!=null){
				if(acctualConAttributeValue1.equals(conAttributeValue) ){
					return;
				}
			}
			

			addFieldError(name, node);
			
			
			}
			
		}

		// Max Amount is never used anywhere 

		BigInteger maxValueTemp = MAX_AMOUNT;
		
	}



	/**
	 * Returns false instead of throwing for null or non-numeric text, so the empty-field branch
	 * needs no try block.
	 */
	private static boolean isGreaterThan(String value, BigInteger min) {
		if (value == null) {
			return false;
		}
		try {
			return new BigInteger(value).compareTo(min) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public BigInteger getMinValue() {
		return minValue;
	}

	public void setMinValue(BigInteger minValue) {
		this.minValue= minValue;
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public static BigInteger getMinAmount() {
		return MIN_AMOUNT;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public ValidatorInteface getImplementor() {
		// Returns a new instance with no configuration copied from this one.
		return new ConditionalBigIntegerValidator();
	}

	public String getConAttributeMultipleNames() {
		return conAttributeMultipleNames;
	}

	public void setConAttributeMultipleNames(String conAttributeMultipleNames) {
		this.conAttributeMultipleNames = conAttributeMultipleNames;
	}

	public String getConAttributeName1() {
		return conAttributeName1;
	}

	public void setConAttributeName1(String conAttributeName1) {
		this.conAttributeName1 = conAttributeName1;
	}

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}

	


}
