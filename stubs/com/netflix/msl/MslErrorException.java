// Stand-in for the MSL core library (written from its callers): the peer answered with an MSL error header.
package com.netflix.msl;

public class MslErrorException extends Exception {
    private final com.netflix.msl.d.ErrorHeader errorHeader;

    public MslErrorException(final com.netflix.msl.d.ErrorHeader errorHeader) {
        super(errorHeader == null ? null : errorHeader.getErrorMessage());
        this.errorHeader = errorHeader;
    }

    public final com.netflix.msl.d.ErrorHeader getErrorHeader() { return errorHeader; }
}
