// Stand-in for the MSL core library (written from its callers): the encoded input could not be parsed.
package com.netflix.msl.io;

public class MslEncoderParseException extends MslEncoderException {
    public MslEncoderParseException(final String message) { super(message); }

    public MslEncoderParseException(final String message, final Throwable cause) { super(message, cause); }
}
