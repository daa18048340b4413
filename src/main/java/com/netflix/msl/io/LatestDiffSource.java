package com.netflix.msl.io;

/**
 * Subclasses supply computeLatestDiff, and this class caches at most one computed diff between
 * hasDiff and takeLatestDiff.
 */
public abstract class LatestDiffSource {
    /** Has {@link #stop()} been called? */
    private boolean stopped = false;
    /** Disabled. */
    private boolean disabled = false;

    /** The next diff, or null if the next diff needs to be computed. */
    private MslObject latestDiff = null;

    /**
     * Compute the next diff.
     *
     * @return the next diff or null if no diff is available.
     * @throws MslEncoderException if there was an error creating the diff.
     */
    protected abstract MslObject computeLatestDiff() throws MslEncoderException;

    /**
     * Return whether there is a diff
     *
     * @return true if there is a diff
     * @throws MslEncoderException if there was an error creating the diff.
     */
    public final boolean hasDiff() throws MslEncoderException {
        // Stopping wins over a cached diff, so a diff computed before stop is never returned.
        if (stopped) return false;
        if (latestDiff != null) return true;
        // Storing the result keeps the computed diff for the next takeLatestDiff instead of
        // discarding it.
        latestDiff = takeLatestDiff();
        return latestDiff != null;
    }

    /**
     * Stop creating diffs.
     *
     * @throws MslEncoderException if there was an error regarding the stopping.
     */
    public final void stop() throws MslEncoderException {
        this.stopped = true;
    }

    /**
     * Return the next diff.
     * <p>
     * This will return the cached diff from {@link #hasDiff()} or, if
     * necessary, computes it.
     *
     * @return the next diff or null if no diff is available.
     * @throws MslEncoderException if there was an error creating the diffs.
     */
    public final MslObject takeLatestDiff() throws MslEncoderException {
        if (stopped) return null;
        if (latestDiff != null) {
            final MslObject rv = latestDiff;
            // Cleared so each cached diff is handed out only once, and the next call computes a
            // new one.
            latestDiff = null;
            return rv;
        }
        return computeLatestDiff();
    }
}
