// Stand-in for the MSL core library (written from its callers): an MSL error, i.e. an internal code,
// the response code sent to the peer and a message.
package com.netflix.msl;

public class BaseMslError {
    private final int internalCode;
    private final int responseCode;
    private final String message;

    protected BaseMslError(final int internalCode, final int responseCode, final String message) {
        this.internalCode = internalCode;
        this.responseCode = responseCode;
        this.message = message;
    }

    public final int getInternalCode() { return internalCode; }

    public final int getResponseCode() { return responseCode; }

    public final String getMessage() { return message; }

    @Override
    public String toString() { return "MslError{" + internalCode + ", " + message + "}"; }
}
