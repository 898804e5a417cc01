package com.dalridex.efiling.offline.common.jfx.builders;

/**
 * A builder for a node
 *
 */
public interface Builder<T> {

/**
 * Builds the corresponding node
 *
 * @return The node
 */
T build();

}
