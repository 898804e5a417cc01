/*
 * Declares one no-argument, no-result method, setRefHolder, for implementing classes.
 */
package com.dalridex.efiling.itr.common.state;

public interface RefHolderAware {

	void setRefHolder();
}
