package com.netflix.msl;

public final class SessionKeyRequestData extends com.netflix.msl.a.WidevineKeyRequestData {
    private final CryptoSession CompositeMetrics;

    /**
     * Passes sessionData.set to the base, so a null sessionData throws NullPointerException.
     */
    public SessionKeyRequestData(CryptoSession sessionData) {
        super(sessionData.set);
        CompositeMetrics = sessionData;
    }

    public final CryptoSession diff() {
        return CompositeMetrics;
    }
}
