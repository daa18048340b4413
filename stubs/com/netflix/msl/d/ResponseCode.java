// Stand-in for the MSL core library (written from its callers): the response code of an error header.
package com.netflix.msl.d;

public class ResponseCode {
    private final int code;

    public ResponseCode(final int code) { this.code = code; }

    public final int intValue() { return code; }

    @Override
    public String toString() { return String.valueOf(code); }
}
