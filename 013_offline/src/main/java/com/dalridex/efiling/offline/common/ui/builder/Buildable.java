package com.dalridex.efiling.offline.common.ui.builder;

/**
 * This interface represents something that can be build by a builder. 
 */
public interface Buildable<T> {
	T build();
}
