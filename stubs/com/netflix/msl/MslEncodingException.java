// Stand-in for the MSL core library (written from its callers): an MSL exception subtype.
package com.netflix.msl;

public class MslEncodingException extends MslException {
    public MslEncodingException(final BaseMslError error) { super(error); }

    public MslEncodingException(final BaseMslError error, final String details) { super(error, details); }

    public MslEncodingException(final BaseMslError error, final Throwable cause) { super(error, cause); }

    public MslEncodingException(final BaseMslError error, final String details, final Throwable cause) { super(error, details, cause); }
}
