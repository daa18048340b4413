// Stand-in for the MSL core library (written from its callers): reads successive MSL objects from a
// stream in the configured format, keeping the one read until reset.
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;

public class StatefulSystemMetricsCollector {
    private final JsonParser parser;
    private DiffRecord current;

    public StatefulSystemMetricsCollector(final InputStream in, final CollectorConfig config) throws MslEncoderException {
        try {
            parser = in == null ? null : config.getFormat().factory().createParser(in);
        } catch (final IOException e) {
            throw new MslEncoderException("Unable to open the stream.", e);
        }
    }

    public final boolean hasDiff() throws MslEncoderException {
        if (current != null) return true;
        if (parser == null) return false;
        try {
            final JsonToken t = parser.nextToken();
            if (t == null) return false;
            if (t != JsonToken.START_OBJECT) throw new MslEncoderParseException("Expected an object, got " + t);
            current = DiffRecord.of(MslObject.readObject(parser));
            return true;
        } catch (final IOException e) {
            throw new MslEncoderParseException("Unable to read the next object.", e);
        }
    }

    public final DiffRecord getDiff() { return current; }

    public final void reset() { current = null; }
}
