// Stand-in for the MSL core library (written from its callers): the DRM crypto session failed.
package com.netflix.msl;

public class WidevineContextException extends Exception {
    public WidevineContextException(final String message, final Throwable cause) { super(message, cause); }
}
