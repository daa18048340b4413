// Stand-in for the MSL client library (written from its callers): an ESN an entity factory accepts.
package com.netflix.msl.client.util;

public final class EsnHolder {
    private final String esn;

    public EsnHolder(final String esn) { this.esn = esn; }

    public String getEsn() { return esn; }
}
