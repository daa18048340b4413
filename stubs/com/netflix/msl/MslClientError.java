// Stand-in for the MSL core library (written from its callers): client-specific MSL errors.
package com.netflix.msl;

public class MslClientError extends MslError {
    /** The app boot response carries no usable MSL trust store. */
    public static final MslClientError APPBOOT_TRUSTSTORE_MISSING = new MslClientError(106001, FAIL, "App boot trust store missing.");

    protected MslClientError(final int internalCode, final int responseCode, final String message) {
        super(internalCode, responseCode, message);
    }
}
