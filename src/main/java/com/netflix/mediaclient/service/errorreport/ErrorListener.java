/*
 * Declares a listener that reports its Errors category, tests API names, and clears.
 */
package com.netflix.mediaclient.service.errorreport;

public interface ErrorListener {
    Errors.Category getCategory();
    
    boolean matches(String api);
    
    void clear();
}
