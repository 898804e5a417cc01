/*
 * Common contract for objects that produce a value through a single build call.
 */
package com.dalridex.efiling.offline.common.ui.builders;

public interface Builder<T> {

    T build();

}
