// Stand-in for the MSL core library (written from its callers): an MSL exception subtype.
package com.netflix.msl;

public class MslCryptoException extends MslException {
    public MslCryptoException(final BaseMslError error) { super(error); }

    public MslCryptoException(final BaseMslError error, final String details) { super(error, details); }

    public MslCryptoException(final BaseMslError error, final Throwable cause) { super(error, cause); }

    public MslCryptoException(final BaseMslError error, final String details, final Throwable cause) { super(error, details, cause); }
}
