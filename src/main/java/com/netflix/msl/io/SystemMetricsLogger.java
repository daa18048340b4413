/*
 * Supplies its reader base class with the latest metrics diff from a collector built from the
 * given configuration.
 */
package com.netflix.msl.io;

public final class SystemMetricsLogger extends DiffReader {
    private StatefulSystemMetricsCollector collector;

    public SystemMetricsLogger(CollectorConfig metricConfiguration) throws MslEncoderException {
        this.collector = new StatefulSystemMetricsCollector(null, metricConfiguration);
    }

    @Override
    protected final DiffRecord collectLatestDiff() throws MslEncoderException {
        if (collector == null) return null;
        final boolean diffOk = collector.hasDiff();

        if (!diffOk) return null;
        final DiffRecord mgd = collector.getDiff();
        // Reset after taking the diff so those changes are not returned again. A null result means
        // nothing changed.
        collector.reset();
        return mgd;
    }
}
