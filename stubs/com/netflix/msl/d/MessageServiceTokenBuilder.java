// Stand-in for the MSL core library (written from its callers): collects the service tokens a message
// context adds to a request.
package com.netflix.msl.d;

import java.util.LinkedHashMap;
import java.util.Map;

public class MessageServiceTokenBuilder {
    private final Map<String, byte[]> tokens = new LinkedHashMap<>();

    public final void addServiceToken(final String name, final byte[] data) { tokens.put(name, data); }

    public final Map<String, byte[]> getServiceTokens() { return tokens; }
}
