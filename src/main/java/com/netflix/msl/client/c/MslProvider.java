/*
 * Supplies the MSL client's host services: crypto managers, either default or per ESN, Widevine
 * key request data, persistence and network providers, user and profile identifiers, and error
 * logging. It also gives hooks for logout, clearing authorization tokens and ESN migration.
 */
package com.netflix.msl.client.c;

import com.netflix.msl.a.WidevineKeyRequestData;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.Map;

public interface MslProvider {
	public String getEsnFromEsnMigrationProvider(String esn);

	public CryptoManagerProvider getCryptoManagerProvider();

	public CryptoManagerProvider getCryptoManagerProvider(String esn);

	public WidevineKeyRequestData getKeyRequestData() throws KeyRequestFailedException;

	public DataPersistenceProvider getDataPersistenceProvider();

	public NetworkProvider getNetworkProvider();

	public void logHandledException(String msg, Throwable throwable, Map<String, String> extraData, boolean fatal);

	public String getLastUserId();

	/**
	 * @return the current profile's guid
	 */
	public String getCurrentProfileGuid();

	public String getMslUserCredentialRegistryUserId();

	public void clearAllAuthorizationTokens();

	public void performMslLogout();

	public void requestEsnMigrationWhenPossible();

	/**
	 * Receives the previous ESN so the host can return to that state when a migration fails.
	 */
	public void restorePreviousStateOnEsnMigrationFailure(String PreviousEsn);
}
