/*
 * Checks a non-empty value against the configured expression, ignoring case and surrounding
 * spaces. A null value, an empty string or a missing expression passes.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.scene.Node;

/**
 * RegEx Field validator.
 */
public class RegexFieldValidator extends ValidatorInteface{

	/**
	 * RegEx field Expression
	 */
	private String expression;
		
	@Override
	public void validate(Object value, String fieldName, Node node){
		if(value == null || expression == null)
			return;
		
		String data = value.toString();
		
		if(data.length() == 0)
			return;
		boolean match = true;
		// The pattern is compiled on every call. matches() needs the whole trimmed value to fit,
		// so with [a-z]+ "ab1" fails and " AB " passes.
		Pattern p = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(data.trim());
		if(!m.matches())
			addFieldError(fieldName, node);
	}
	
	/**
	 * Get Expression.
	 * @return expression
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * Set expression.
	 * @param expression
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RegexFieldValidator();
	}
}
