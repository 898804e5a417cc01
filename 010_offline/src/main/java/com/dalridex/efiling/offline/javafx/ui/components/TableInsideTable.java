package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

/**
 * 
 * The type Table Ctrl which contains another table
 * 
 * @param <TVC>
 *            the type parameter ( TVC -
 *            <code>TableViewController</code> )
 */
public interface TableInsideTable<TVC extends TableViewController<?>> {

	/**
	 * Initialize recrusively from another containerTVC.
	 *
	 * @param form
	 * @throws Exception
	 *             the exception
	 */
	void initOnLoadRecrusively(Form form) throws Exception;
	
	String getRootTarget();

	Object getParentObject();

}
