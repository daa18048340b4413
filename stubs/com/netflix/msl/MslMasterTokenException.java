// Stand-in for the MSL core library (written from its callers): an MSL exception subtype.
package com.netflix.msl;

public class MslMasterTokenException extends MslException {
    public MslMasterTokenException(final BaseMslError error) { super(error); }

    public MslMasterTokenException(final BaseMslError error, final String details) { super(error, details); }

    public MslMasterTokenException(final BaseMslError error, final Throwable cause) { super(error, cause); }

    public MslMasterTokenException(final BaseMslError error, final String details, final Throwable cause) { super(error, details, cause); }
}
