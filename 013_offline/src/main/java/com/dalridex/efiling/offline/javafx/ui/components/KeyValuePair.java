/*
 * Holds a generic key and value whose identity is the key alone: equals and hashCode use only the
 * key, and toString shows only the value.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

public class KeyValuePair<K,V> {

    private K key;
    private V value;

    public KeyValuePair(K key,V value) {
        // Null keys are refused here, since hashCode and equals call methods on the key.
        if (key==null)
            throw new NullPointerException("Key cant be null.");
        this.key=key;
        this.value=value;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        // A null value yields a null string rather than the text "null".
        if(this.value == null)
            return null;
        return value.toString();
    }

    @Override
    public boolean equals(Object kv) {
        if(kv !=null && kv instanceof KeyValuePair) {
            KeyValuePair tmp = (KeyValuePair) kv;
            if (!this.key.equals(tmp.getKey())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
