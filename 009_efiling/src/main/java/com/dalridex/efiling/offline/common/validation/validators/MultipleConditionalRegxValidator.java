/*
 * Flags a form field based on seven condition attributes read from the current form and an
 * optional regex on the field itself. Each condition path is read, non-empty results become
 * strings, and conditions 3 to 6 default to "0" when missing. When conditions 0 to 2 all match
 * their patterns and at least one of conditions 3 to 6 fails its pattern, the field is required:
 * it must be non-empty, and when a regex is set it also must not be "0". A separate case applies
 * the regex to the field when every condition pattern is "^$" and every condition is empty.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import javafx.scene.Node;

public class MultipleConditionalRegxValidator extends ValidatorInteface {

    /**
     * Each conAttributeNameN is a path into the form object, and the conAttributeValueN with the
     * same suffix is the regular expression its value is tested against; pairs 0 to 2 must match
     * for the rule to fire, and a mismatch in pairs 3 to 6 is what triggers it.
     */
    private String conAttributeName;
    private String conAttributeValue;
    private String conAttributeName1;
    private String conAttributeValue1;
    private String conAttributeName2;
    private String conAttributeValue2;
    private String conAttributeName3;
    private String conAttributeName4;
    private String conAttributeValue4;
	private String conAttributeName5;
    private String conAttributeValue5;
    private String conAttributeName6;
    private String conAttributeValue6;
    private String conAttributeValue3;

    /**
     * Regex for the field itself; whether it is null also decides which of the first two checks in
     * validate runs, since one needs it null and the other non-null.
     */
    private String regex;

  
    public String getConAttributeName4() {
        return conAttributeName4;
    }

    public void setConAttributeName4(String conAttributeName4) {
        this.conAttributeName4 = conAttributeName4;
    }

    public String getConAttributeValue4() {
        return conAttributeValue4;
    }

    public void setConAttributeValue4(String conAttributeValue4) {
        this.conAttributeValue4 = conAttributeValue4;
    }
	
	 public String getConAttributeName5() {
        return conAttributeName5;
    }

    public void setConAttributeName5(String conAttributeName5) {
        this.conAttributeName5 = conAttributeName5;
    }

    public String getConAttributeValue5() {
        return conAttributeValue5;
    }

    public void setConAttributeValue5(String conAttributeValue5) {
        this.conAttributeValue5 = conAttributeValue5;
    }
	
	 public String getConAttributeName6() {
        return conAttributeName6;
    }

    public void setConAttributeName6(String conAttributeName6) {
        this.conAttributeName6 = conAttributeName6;
    }

    public String getConAttributeValue6() {
        return conAttributeValue6;
    }

    public void setConAttributeValue6(String conAttributeValue6) {
        this.conAttributeValue6 = conAttributeValue6;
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

    public String getConAttributeName3() {
        return conAttributeName3;
    }

    public void setConAttributeName3(String conAttributeName3) {
        this.conAttributeName3 = conAttributeName3;
    }

    public String getConAttributeValue3() {
        return conAttributeValue3;
    }

    public void setConAttributeValue3(String conAttributeValue3) {
        this.conAttributeValue3 = conAttributeValue3;
    }

    public String getConAttributeName1() {
        return conAttributeName1;
    }

    public void setConAttributeName1(String conAttributeName1) {
        this.conAttributeName1 = conAttributeName1;
    }

    public String getConAttributeValue1() {
        return conAttributeValue1;
    }

    public void setConAttributeValue1(String conAttributeValue1) {
        this.conAttributeValue1 = conAttributeValue1;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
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

        // Each condition value is looked up by its configured path on the form returned by
        // Form.getForm(), so validate reflects whatever the form holds at call time.
        Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
        Object acctualConAttributeVal1 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName1, false);
        Object acctualConAttributeVal2 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName2, false);
        Object acctualConAttributeVal3 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName3, false);

        Object acctualConAttributeVal4 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName4, false);
		
		Object acctualConAttributeVal5 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName5, false);
		Object acctualConAttributeVal6 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName6, false);
        AppLogger.logger.info("acctualConAttributeVal : " + acctualConAttributeVal + " :: " + val);
        String value = null;
        // An empty input leaves value null, and the later checks use null to mean the field was
        // left blank.
        if (!ValidationUtil.isObjectEmpty(val)) {
            value = val.toString();
            AppLogger.logger.info("acctualConAttributeVal11 : " + acctualConAttributeVal + " :: " + value);
        }

        String acctualConAttributeValue = null;
        // Conditions 0 to 2 stay null when empty, so the isStringEmpty checks below make a blank
        // condition stop the rule from firing.
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
            acctualConAttributeValue = acctualConAttributeVal.toString();
        }

        String acctualConAttributeValue1 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal1)) {
            acctualConAttributeValue1 = acctualConAttributeVal1.toString();
        }
        String acctualConAttributeValue2 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal2)) {
            acctualConAttributeValue2 = acctualConAttributeVal2.toString();
        }
        String acctualConAttributeValue3 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal3)) {
            acctualConAttributeValue3 = acctualConAttributeVal3.toString();
        }
        String acctualConAttributeValue4 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal4)) {
            acctualConAttributeValue4 = acctualConAttributeVal4.toString();
        }
		 String acctualConAttributeValue5 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal5)) {
            acctualConAttributeValue5 = acctualConAttributeVal5.toString();
        }
		 String acctualConAttributeValue6 = null;
        if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal6)) {
            acctualConAttributeValue6 = acctualConAttributeVal6.toString();
        }

		// Missing conditions 3 to 6 become "0" so they still reach the pattern tests: with
		// conAttributeValue3 set to "^$", a blank field 3 turns into "0", fails that pattern and
		// makes the mismatch clause true. Because of this default, the last check in validate
		// tests the raw objects, not these strings, for emptiness.
		if(acctualConAttributeValue6 == null){
		   acctualConAttributeValue6 = "0";	
		}
		if(acctualConAttributeValue5 == null){
		   acctualConAttributeValue5 = "0";	
		}
        if(acctualConAttributeValue4 == null){
           acctualConAttributeValue4 = "0"; 
        }
        if(acctualConAttributeValue3 == null){
           acctualConAttributeValue3 = "0"; 
        }
        // Applies only when no regex is configured: the field is flagged when it is blank while
        // conditions 0 to 2 match and any of 3 to 6 does not. String.matches tests the whole
        // string and throws if its pattern is null, so each pattern this expression reaches must
        // be set. There is no return here, but the remaining checks all need a non-null regex, so
        // nothing more is added.
        if(regex == null && !ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue1) && acctualConAttributeValue1.matches(conAttributeValue1)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue2) && acctualConAttributeValue2.matches(conAttributeValue2)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue3)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue4)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue5)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue6) 
               && (!acctualConAttributeValue3.matches(conAttributeValue3) || !acctualConAttributeValue4.matches(conAttributeValue4)
                || !acctualConAttributeValue5.matches(conAttributeValue5) || !acctualConAttributeValue6.matches(conAttributeValue6))   && value == null){
		addFieldError(name, node);
	}
        
             AppLogger.logger.info("regex value.. :::"+regex);
             AppLogger.logger.info("acctualConAttributeValue value.. :::"+acctualConAttributeValue);
             
             AppLogger.logger.info("acctualConAttributeValue2 value.. :::"+acctualConAttributeValue2);
             AppLogger.logger.info("acctualConAttributeValue3 value.. :::"+acctualConAttributeValue3);
             AppLogger.logger.info("acctualConAttributeValue4 value.. :::"+acctualConAttributeValue4);
             AppLogger.logger.info("acctualConAttributeValue5 value.. :::"+acctualConAttributeValue5);
             AppLogger.logger.info("acctualConAttributeValue6 value.. :::"+acctualConAttributeValue6);

        // Same condition as above but for a configured regex; inside, the field is flagged when
        // blank or when it holds exactly "0", and the method returns after the error.
        if(regex!=null &&   !ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue1) && acctualConAttributeValue1.matches(conAttributeValue1)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue2) && acctualConAttributeValue2.matches(conAttributeValue2)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue3)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue4)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue5)
               && !ValidationUtil.isStringEmpty(acctualConAttributeValue6) 
               && (!acctualConAttributeValue3.matches(conAttributeValue3) || !acctualConAttributeValue4.matches(conAttributeValue4)
                || !acctualConAttributeValue5.matches(conAttributeValue5) || !acctualConAttributeValue6.matches(conAttributeValue6)))
        {
            AppLogger.logger.info("inside.....::");
        // Since value is null exactly when the input was empty, this catches a blank field.
        if (value == null && ValidationUtil.isStringEmpty(value)) {
            
        	AppLogger.logger.info("inside regex!=null if ....::");
		addFieldError(name, node);
		return;
                }
        AppLogger.logger.info(" value of value....::"+value);
        if( value!=null)
                {
            AppLogger.logger.info("inside  if value ....::");
                    // Compares text, so "0" is flagged while "00" or "0.0" passes.
                    if(value.equals("0"))
                    {
                    AppLogger.logger.info("inside value!=null if ....::");
                    addFieldError(name, node);
                    return;
        }
          }

		}
        // Covers the setup where every condition pattern is "^$" and every condition is actually
        // empty; 3 to 6 are tested on their raw objects because their strings were defaulted to
        // "0" above.
        if(regex!=null && "^$".equals(conAttributeValue) && "^$".equals(conAttributeValue1) && "^$".equals(conAttributeValue2) && "^$".equals(conAttributeValue3) && "^$".equals(conAttributeValue4) && "^$".equals(conAttributeValue5) && "^$".equals(conAttributeValue6)  && 
        ValidationUtil.isStringEmpty(acctualConAttributeValue) && ValidationUtil.isStringEmpty(acctualConAttributeValue1) 
        && ValidationUtil.isStringEmpty(acctualConAttributeValue2) && ValidationUtil.isObjectEmpty(acctualConAttributeVal3)
        && ValidationUtil.isObjectEmpty(acctualConAttributeVal4) && ValidationUtil.isObjectEmpty(acctualConAttributeVal5)
        && ValidationUtil.isObjectEmpty(acctualConAttributeVal6) ){

            AppLogger.logger.info("mamma");
        // A regex of "^$" lets the field stay blank; any other regex makes a blank field an error.
        if(!regex.equals("^$") && ValidationUtil.isStringEmpty(value)){
            AppLogger.logger.info("inside r^$ if ....::");
		addFieldError(name, node);
		return;
            
	}
        // A non-blank field must match the regex in full; for example, with regex "[0-9]{6}" the
        // value "12345" is flagged and "123456" passes.
        if (!ValidationUtil.isStringEmpty(value) && !value.matches(regex)) {
            AppLogger.logger.info("inside regex^$ if ....::");
                addFieldError(name, node);
                    return;
                }
        }
            

        }
       

      

    /**
     * Returns a new instance whose paths, patterns and regex are all null, so it is configured
     * through the setters before validate is called.
     */
    @Override
    public ValidatorInteface getImplementor() {
        return new MultipleConditionalRegxValidator();
    }

}
