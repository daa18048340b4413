/*
 * Builds a token reader for JSON or CBOR input, chosen by encoder format, and declares the
 * streaming operations callers use to step through tokens, read names and values, skip nested
 * content and reset state. Both factory methods check JSON first, then CBOR; they differ only in
 * taking a stream or a byte array.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonToken;

import java.io.InputStream;

public interface MslTokenReader extends AutoCloseable{
    /**
     * Any format other than JSON or CBOR ends in an MslEncoderException rather than a null reader.
     */
    static MslTokenReader create(InputStream byteArray, MslEncoderFormat encoderFormat) throws MslEncoderException {
        if (MslEncoderFormat.JSON.equals(encoderFormat))
            return new JsonMslTokenReader(byteArray);
        if (MslEncoderFormat.CBOR.equals(encoderFormat))
            return new CborMslTokenReader(byteArray);
        throw new MslEncoderException("Unsupported encoder format: " + encoderFormat + ".");
    }

    /**
     * Uses the same format selection as the stream overload, with the input given as a byte array.
     */
    static MslTokenReader create(byte[] byteArray, MslEncoderFormat encoderFormat) throws MslEncoderException {
        if (MslEncoderFormat.JSON.equals(encoderFormat))
            return new JsonMslTokenReader(byteArray);
        if (MslEncoderFormat.CBOR.equals(encoderFormat))
            return new CborMslTokenReader(byteArray);
        throw new MslEncoderException("Unsupported encoder format: " + encoderFormat + ".");
    }

    String getText() throws MslEncoderParseException;
    /**
     * Narrows AutoCloseable's close to throw only MslEncoderParseException, so try-with-resources
     * callers need not catch a general Exception.
     */
    @Override
    void close() throws MslEncoderParseException;
    Object readValue() throws MslEncoderParseException;
    JsonToken nextToken() throws MslEncoderParseException;
    int getIntValue() throws MslEncoderParseException;
    int getNestingDepth();
    void skipChildren() throws MslEncoderParseException;
    String getCurrentName();
    JsonToken currentToken();
    void skipValue() throws MslEncoderParseException;
    void resetState() throws MslEncoderParseException;
}
