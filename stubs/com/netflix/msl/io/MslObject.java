// Stand-in for the MSL core library (written from its callers): an MSL object, i.e. an ordered map of
// strings, numbers, booleans, byte arrays, nested objects and lists, encoded as JSON or CBOR.
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MslObject {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public MslObject() {}

    public final MslObject put(final String key, final Object value) {
        if (key == null) throw new IllegalArgumentException("Null key.");
        if (value == null) map.remove(key); else map.put(key, value);
        return this;
    }

    public final boolean has(final String key) { return map.containsKey(key); }

    public final Object opt(final String key) { return map.get(key); }

    public final Set<String> keys() { return map.keySet(); }

    public final Object get(final String key) throws MslEncoderException {
        final Object v = map.get(key);
        if (v == null) throw new MslEncoderException("MslObject[" + key + "] not found.");
        return v;
    }

    public final String getString(final String key) throws MslEncoderException {
        final Object v = get(key);
        if (v instanceof String) return (String) v;
        throw new MslEncoderException("MslObject[" + key + "] is not a string.");
    }

    public final String optString(final String key) {
        final Object v = map.get(key);
        return v instanceof String ? (String) v : null;
    }

    public final long getLong(final String key) throws MslEncoderException {
        final Object v = get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        throw new MslEncoderException("MslObject[" + key + "] is not a number.");
    }

    public final boolean optBoolean(final String key, final boolean fallback) {
        final Object v = map.get(key);
        return v instanceof Boolean ? (Boolean) v : fallback;
    }

    /** Byte values; in JSON they travel as Base64 text. */
    public final byte[] getBytes(final String key) throws MslEncoderException {
        final Object v = get(key);
        if (v instanceof byte[]) return (byte[]) v;
        if (v instanceof String) {
            try {
                return Base64.getDecoder().decode((String) v);
            } catch (final IllegalArgumentException e) {
                throw new MslEncoderException("MslObject[" + key + "] is not binary data.", e);
            }
        }
        throw new MslEncoderException("MslObject[" + key + "] is not binary data.");
    }

    public final byte[] optBytes(final String key) throws MslEncoderException {
        return has(key) ? getBytes(key) : null;
    }

    public final MslObject getObject(final String key) throws MslEncoderException {
        final Object v = get(key);
        if (v instanceof MslObject) return (MslObject) v;
        throw new MslEncoderException("MslObject[" + key + "] is not an object.");
    }

    public final MslObject optObject(final String key) {
        final Object v = map.get(key);
        return v instanceof MslObject ? (MslObject) v : null;
    }

    /** Encodes this object in the given format. */
    public final byte[] encode(final MslEncoderFormat format) throws MslEncoderException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JsonGenerator g = format.factory().createGenerator(out)) {
            write(g, this);
        } catch (final IOException e) {
            throw new MslEncoderException("Unable to encode the MslObject.", e);
        }
        return out.toByteArray();
    }

    /** Parses one object; the format is detected from the first bytes. */
    public static MslObject parse(final byte[] encoded) throws MslEncoderException {
        final MslEncoderFormat format = MslEncoderFormat.detect(encoded);
        if (format == null) throw new MslEncoderParseException("Unknown encoding.");
        try (JsonParser p = format.factory().createParser(encoded)) {
            if (p.nextToken() != JsonToken.START_OBJECT) throw new MslEncoderParseException("Not an object.");
            return readObject(p);
        } catch (final IOException e) {
            throw new MslEncoderParseException("Unable to parse the MslObject.", e);
        }
    }

    static MslObject readObject(final JsonParser p) throws IOException {
        final MslObject o = new MslObject();
        while (p.nextToken() == JsonToken.FIELD_NAME) {
            final String name = p.currentName();
            p.nextToken();
            o.put(name, readValue(p));
        }
        return o;
    }

    static Object readValue(final JsonParser p) throws IOException {
        switch (p.currentToken()) {
            case START_OBJECT: return readObject(p);
            case START_ARRAY: {
                final List<Object> list = new ArrayList<>();
                while (p.nextToken() != JsonToken.END_ARRAY) list.add(readValue(p));
                return list;
            }
            case VALUE_STRING: return p.getText();
            case VALUE_NUMBER_INT: return p.getLongValue();
            case VALUE_NUMBER_FLOAT: return p.getDoubleValue();
            case VALUE_TRUE: return Boolean.TRUE;
            case VALUE_FALSE: return Boolean.FALSE;
            case VALUE_EMBEDDED_OBJECT: return p.getBinaryValue();
            default: return null;
        }
    }

    private static void write(final JsonGenerator g, final Object v) throws IOException {
        if (v instanceof MslObject) {
            g.writeStartObject();
            for (final Map.Entry<String, Object> e : ((MslObject) v).map.entrySet()) {
                g.writeFieldName(e.getKey());
                write(g, e.getValue());
            }
            g.writeEndObject();
        } else if (v instanceof List) {
            g.writeStartArray();
            for (final Object item : (List<?>) v) write(g, item);
            g.writeEndArray();
        } else if (v instanceof byte[]) {
            g.writeBinary((byte[]) v);
        } else if (v instanceof String) {
            g.writeString((String) v);
        } else if (v instanceof Boolean) {
            g.writeBoolean((Boolean) v);
        } else if (v instanceof Integer || v instanceof Long) {
            g.writeNumber(((Number) v).longValue());
        } else if (v instanceof Number) {
            g.writeNumber(((Number) v).doubleValue());
        } else {
            g.writeNull();
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof MslObject)) return false;
        final MslObject that = (MslObject) o;
        if (!map.keySet().equals(that.map.keySet())) return false;
        for (final String k : map.keySet()) {
            final Object a = map.get(k), b = that.map.get(k);
            if (a instanceof byte[] && b instanceof byte[]) {
                if (!java.util.Arrays.equals((byte[]) a, (byte[]) b)) return false;
            } else if (!a.equals(b)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() { return map.keySet().hashCode(); }

    @Override
    public String toString() { return "MslObject" + map.keySet(); }
}
