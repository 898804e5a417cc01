/*
 * Requires a non-empty list value for the field, but only while the global RefHolders.flagincm
 * flag is set.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

import java.util.List;

import javafx.scene.Node;

/**
 * This class validates a mandatory list with condition
 *
 */
public class RequiredListIfGreater extends ValidatorInteface {
	@Override
	public void validate(Object val, String name, Node node) {
		if (RefHolders.flagincm) {
			// The cast throws ClassCastException if the value is not a list; a null value passes
			// the cast and is caught by the null check.
			List<Object> valList = (List<Object>) val;
			if (val == null || valList.isEmpty()) {
				addTableError(name, node);

			}
		}
	}

	@Override
	public ValidatorInteface getImplementor() {
		return new RequiredListIfGreater();
	}
}
