// Stand-in for the MSL core library (written from its callers): a source of successive MSL objects.
package com.netflix.msl.io;

public abstract class DiffReader {
    private DiffRecord next;

    protected abstract DiffRecord collectLatestDiff() throws MslEncoderException;

    public final boolean hasMore() throws MslEncoderException {
        if (next == null) next = collectLatestDiff();
        return next != null;
    }

    public final DiffRecord next() throws MslEncoderException {
        final DiffRecord r = hasMore() ? next : null;
        next = null;
        return r;
    }
}
