/*
 * Holds one string value that can be read, replaced or cleared.
 */
package com.netflix.nfgsdk.internal.session;

public interface StringValueStore {
    void clear();

    String getValue();
    void setValue(String value);
}
