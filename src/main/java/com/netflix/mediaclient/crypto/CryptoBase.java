package com.netflix.mediaclient.crypto;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;

/**
 * <p>
 * Base class for a {@link PropertyStore} bound to a context and an ESN provider
 * </p>
 */
abstract class CryptoBase implements PropertyStore {
    /** Esn provider */
    protected EsnProvider esnProvider;
    /** Context */
    protected Context context;

    /**
     * Constructor
     *
     * @param ctx android context
     * @throws JSONException if initialization fails
     */
    CryptoBase(Context ctx, EsnProvider eSNProvider) throws JSONException {
        // Context is checked first, so when both arguments are null the context message is the one
        // thrown.
        if (ctx == null) {
            throw new IllegalArgumentException("Context is null!");
        }
        if (eSNProvider == null) {
            throw new IllegalArgumentException("ESNProvier is null!");
        }

        // Fields are set before init() so that an override can read them.
        this.esnProvider = eSNProvider;
        this.context = ctx;
        // This runs before subclass field initializers and constructor bodies, so an init override
        // must not rely on state the subclass sets itself.
        init();
    }

    /**
     * Generate keys
     */
    protected abstract void generateKeys() throws JSONException, GeneralSecurityException, IOException;

    /**
     * Initializes the store; called from the constructor
     *
     * @throws JSONException if initialization fails
     */
    protected abstract void init() throws JSONException;

    /**
     * Derive the key string from context
     *
     * @param context android context
     * @return String derived key
     */
    protected abstract String deriveKey(Context context);

}
