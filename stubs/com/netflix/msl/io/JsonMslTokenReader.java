// Stand-in for the MSL core library (written from its callers): token reader over JSON-encoded MSL data
// (Jackson streaming parser).
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;

public class JsonMslTokenReader implements MslTokenReader {
    private final JsonParser parser;

    public JsonMslTokenReader(final InputStream in) throws MslEncoderException { this(JsonFactories.Holder.FACTORY, in); }

    public JsonMslTokenReader(final byte[] bytes) throws MslEncoderException { this(JsonFactories.Holder.FACTORY, bytes); }

    protected JsonMslTokenReader(final JsonFactory factory, final InputStream in) throws MslEncoderException {
        try {
            parser = factory.createParser(in);
        } catch (final IOException e) {
            throw new MslEncoderException("Unable to open the reader.", e);
        }
    }

    protected JsonMslTokenReader(final JsonFactory factory, final byte[] bytes) throws MslEncoderException {
        try {
            parser = factory.createParser(bytes);
        } catch (final IOException e) {
            throw new MslEncoderException("Unable to open the reader.", e);
        }
    }

    @Override public String getText() throws MslEncoderParseException {
        try { return parser.getText(); } catch (final IOException e) { throw new MslEncoderParseException("getText", e); }
    }

    @Override public void close() throws MslEncoderParseException {
        try { parser.close(); } catch (final IOException e) { throw new MslEncoderParseException("close", e); }
    }

    /** The value at the current token: a scalar, or a whole object or list. */
    @Override public Object readValue() throws MslEncoderParseException {
        try { return MslObject.readValue(parser); } catch (final IOException e) { throw new MslEncoderParseException("readValue", e); }
    }

    @Override public JsonToken nextToken() throws MslEncoderParseException {
        try { return parser.nextToken(); } catch (final IOException e) { throw new MslEncoderParseException("nextToken", e); }
    }

    @Override public int getIntValue() throws MslEncoderParseException {
        try { return parser.getIntValue(); } catch (final IOException e) { throw new MslEncoderParseException("getIntValue", e); }
    }

    /** The nesting depth of the current position. */
    @Override public int getNestingDepth() { return parser.getParsingContext().getNestingDepth(); }

    @Override public void skipChildren() throws MslEncoderParseException {
        try { parser.skipChildren(); } catch (final IOException e) { throw new MslEncoderParseException("skipChildren", e); }
    }

    @Override public String getCurrentName() {
        try { return parser.currentName(); } catch (final IOException e) { return null; }
    }

    @Override public JsonToken currentToken() { return parser.currentToken(); }

    /** Steps past the current value, including a whole object or list. */
    @Override public void skipValue() throws MslEncoderParseException {
        try {
            parser.skipChildren();
            parser.nextToken();
        } catch (final IOException e) {
            throw new MslEncoderParseException("skipValue", e);
        }
    }

    @Override public void resetState() { parser.clearCurrentToken(); }
}
