package com.dalridex.efiling.offline.common.builder;

/**
 * Generic interface to be implemented by all builders.
 * @param <T> the class to be built
 */
public interface Builder<T> {
    /**
     * Builds the item.
     * @return the built item
     */
    public T build();
}
