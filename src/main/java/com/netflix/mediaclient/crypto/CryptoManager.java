/*
 * Holds one process-wide CryptoPropertyStore. init builds it from a context and ESN provider, and
 * getStore hands it back, returning null until init has run.
 */
package com.netflix.mediaclient.crypto;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import org.json.JSONException;

/**
 * Singleton that holds the {@link PropertyStore}
 */
public enum CryptoManager {
    INSTANCE;

    private CryptoPropertyStore codec;

    /**
     * Calling init again replaces the earlier store.
     */
    public final void init(Context context, EsnProvider eSNProvider) throws JSONException {
        this.codec = new CryptoPropertyStore(context, eSNProvider);
    }

    public final PropertyStore getStore() {
        PropertyStore propertyStore = this.codec;
        return propertyStore;
    }
}
