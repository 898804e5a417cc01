/*
 * Lets a component report its maximum input length; ValTextField implements it.
 */
package com.dalridex.efiling.offline.javafx.dsc.ui.components;

public interface MaxLengthSource {

	/**
	 * Getter method for max length.
	 * 
	 * @return the max length of the component.
	 */
	int getMaxLength();

}
