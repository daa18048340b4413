// Stand-in for the MSL core library (written from its callers): an MSL exception subtype.
package com.netflix.msl;

public class MslKeyExchangeException extends MslException {
    public MslKeyExchangeException(final BaseMslError error) { super(error); }

    public MslKeyExchangeException(final BaseMslError error, final String details) { super(error, details); }

    public MslKeyExchangeException(final BaseMslError error, final Throwable cause) { super(error, cause); }

    public MslKeyExchangeException(final BaseMslError error, final String details, final Throwable cause) { super(error, details, cause); }
}
