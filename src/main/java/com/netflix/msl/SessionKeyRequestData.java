package com.netflix.msl;

public final class SessionKeyRequestData extends com.netflix.msl.a.WidevineKeyRequestData {
    private final CryptoSession cryptoSession;

    /**
     * Passes sessionData.keyRequestData to the base, so a null sessionData throws NullPointerException.
     */
    public SessionKeyRequestData(CryptoSession sessionData) {
        super(sessionData.keyRequestData);
        cryptoSession = sessionData;
    }

    public final CryptoSession getCryptoSession() {
        return cryptoSession;
    }
}
