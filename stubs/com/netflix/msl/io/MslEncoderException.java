// Stand-in for the MSL core library (written from its callers): encoding or decoding of an MSL object failed.
package com.netflix.msl.io;

public class MslEncoderException extends Exception {
    public MslEncoderException(final String message) { super(message); }

    public MslEncoderException(final String message, final Throwable cause) { super(message, cause); }
}
