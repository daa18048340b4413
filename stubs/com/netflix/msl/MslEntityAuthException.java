// Stand-in for the MSL core library (written from its callers): an MSL exception subtype.
package com.netflix.msl;

public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(final BaseMslError error) { super(error); }

    public MslEntityAuthException(final BaseMslError error, final String details) { super(error, details); }

    public MslEntityAuthException(final BaseMslError error, final Throwable cause) { super(error, cause); }

    public MslEntityAuthException(final BaseMslError error, final String details, final Throwable cause) { super(error, details, cause); }
}
