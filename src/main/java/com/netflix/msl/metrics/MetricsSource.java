/*
 * Declares three operations on a metrics source: two return diffs and one returns a snapshot, each
 * throwing MSL exceptions that callers must handle.
 */
package com.netflix.msl.metrics;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.MslUserIdTokenException;

public interface MetricsSource {
    public MetricsDiff diffMetrics() throws MslEncodingException, MslCryptoException, MslMasterTokenException, MslException;

    public MetricsSnapshot getMetrics() throws MslEncodingException, MslException;

    public MetricsDiff putMetrics() throws MslEncodingException, MslCryptoException, MslUserIdTokenException, MslMasterTokenException, MslException;
}
