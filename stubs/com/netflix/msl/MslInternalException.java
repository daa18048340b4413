// Stand-in for the MSL core library (written from its callers): an internal (programming) error.
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(final String message) { super(message); }

    public MslInternalException(final String message, final Throwable cause) { super(message, cause); }
}
