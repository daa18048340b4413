/*
 * Mutable holder pairing a response body with its header fields; both fields are public and can be
 * replaced.
 */
package com.netflix.msl.client.http;

import java.util.List;
import java.util.Map;

public class Snapshot
{
    public byte[] body;
    public Map<String, List<String>> headers;

    public Snapshot(byte[] body, Map<String, List<String>> headers)
    {
        this.body = body;
        this.headers = headers;
    }
}
