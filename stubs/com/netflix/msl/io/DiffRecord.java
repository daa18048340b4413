// Stand-in for the MSL core library (written from its callers): one MSL object read from a stream.
package com.netflix.msl.io;

public class DiffRecord extends MslObject {
    static DiffRecord of(final MslObject o) {
        final DiffRecord r = new DiffRecord();
        for (final String k : o.keys()) r.put(k, o.opt(k));
        return r;
    }
}
