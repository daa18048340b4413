package com.netflix.mediaclient.crypto;

/**
 * Store of string properties
 */
public interface PropertyStore {
    /**
     * Get the value of a property
     *
     * @param key property name
     * @return value of the property
     */
    String getValue(String key);

    /**
     * Set the value of a string property
     *
     * @param key   property name
     * @param value property value
     */
    void setValue(String key, String value);
}
