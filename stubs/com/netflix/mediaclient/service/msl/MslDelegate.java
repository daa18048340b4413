// Stand-in for the MSL client library (written from its callers): the app side of the MSL client: its
// network and persistence providers, DRM key requests, error logging. The user-state hooks
// (last user, profile, logout, ESN migration) answer "none" / do nothing until the agent that owns
// the user state overrides them.
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.Log;
import com.netflix.msl.client.c.CryptoManagerProvider;
import com.netflix.msl.client.c.DataPersistenceProvider;
import com.netflix.msl.client.c.NetworkProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.Map;
import java.util.concurrent.Callable;

public class MslDelegate implements com.netflix.msl.client.c.MslClientDelegate {
    private static final String TAG = "nf_msl_delegate";
    private final NetworkProvider networkProvider;
    private final DataPersistenceProvider persistence;
    private final Callable<byte[]> drmKeyRequest;
    private volatile boolean esnMigrationRequested;

    /** @param drmKeyRequest makes a key request with the device DRM */
    public MslDelegate(final NetworkProvider networkProvider, final DataPersistenceProvider persistence, final Callable<byte[]> drmKeyRequest) {
        this.networkProvider = networkProvider;
        this.persistence = persistence;
        this.drmKeyRequest = drmKeyRequest;
    }

    @Override public NetworkProvider getNetworkProvider() { return networkProvider; }

    @Override public DataPersistenceProvider getDataPersistenceProvider() { return persistence; }

    @Override
    public com.netflix.msl.a.WidevineKeyRequestData getKeyRequestData() throws KeyRequestFailedException {
        try {
            final byte[] request = drmKeyRequest.call();
            if (request == null || request.length == 0) throw new KeyRequestFailedException();
            return new com.netflix.msl.a.WidevineKeyRequestData(request);
        } catch (final KeyRequestFailedException e) {
            throw e;
        } catch (final Exception e) {
            throw new KeyRequestFailedException(e);
        }
    }

    @Override
    public void logHandledException(final String msg, final Throwable throwable, final Map<String, String> extraData, final boolean fatal) {
        Log.e(TAG, msg + (extraData == null ? "" : " " + extraData) + (throwable == null ? "" : ": " + throwable));
    }

    @Override public String getEsnFromEsnMigrationProvider(final String esn) { return esn; }

    @Override public CryptoManagerProvider getCryptoManagerProvider() { return null; }

    @Override public CryptoManagerProvider getCryptoManagerProvider(final String esn) { return null; }

    @Override public String getLastUserId() { return null; }

    @Override public String getCurrentProfileGuid() { return null; }

    @Override public String getMslUserCredentialRegistryUserId() { return null; }

    @Override public void clearAllAuthorizationTokens() {}

    @Override public void performMslLogout() {}

    /** Remembered; the agent migrates when it next can. */
    @Override public void requestEsnMigrationWhenPossible() { esnMigrationRequested = true; }

    public final boolean isEsnMigrationRequested() { return esnMigrationRequested; }

    @Override
    public void restorePreviousStateOnEsnMigrationFailure(final String previousEsn) {
        Log.e(TAG, "ESN migration failed; staying on " + previousEsn);
    }
}
