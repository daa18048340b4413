package com.netflix.msl.client.c;

import android.content.Context;

/**
 * EntityAuthDataFactory reads the app ID provider, device IDs, device ID token, ESN and entity
 * device type from here. A null device ID token means there is none.
 */
public interface ClientConfig {
	/**
	 * @return the debug
	 */
	public abstract boolean isDebug();

	/**
	 * @return the ESNPrefix
	 */
	public abstract String getESNPrefix();

	/**
	 * @return the isEsnMigrationRequired
	 */
	public abstract boolean isEsnMigrationRequired();

	/**
	 * @return the previousesn
	 */
	public abstract String getPreviousEsn();

	/**
	 * @return the esn
	 */
	public abstract String getEsn();

	/**
	 * @return the ESN device ID
	 */
	public abstract byte[] getEsnDeviceId();

	/**
	 * @return the CBOR setting
	 */
	public abstract boolean isCborEnabled();

	/**
	 * @return Android context.
	 */
	public abstract Context getApplicationContext();

	/**
	 * @return AppId provider.
	 */
	public abstract com.netflix.msl.c.ClientAppIdProvider getClientAppIdProvider();

	/**
	 * @return the max deflate ratio
	 */
	public abstract int getMaxDeflateRatio();

	/**
	 * The methods from here on are not marked abstract. In an interface this changes nothing,
	 * because they are abstract either way.
	 */
	public boolean isGameSdk();

	/**
	 * @return whether to use the app ID
	 */
	public boolean useAppId();

	/**
	 * @param deviceIdToken the device ID token to set
	 */
	public void setDeviceIdToken(final String deviceIdToken);

	/**
	 * @return the device ID token
	 */
	public String getDeviceIdToken();

	/**
	 * @return {@code true} if the device ID should be supported
	 */
	public boolean shouldSupportDeviceId();

	/**
	 * @return the device ID
	 */
	public abstract byte[] getDeviceId();

	/**
	 * @return the chunk size of MSL payloads
	 */
	public int getMslPayloadChunkSize();

	/**
	 * @return whether MSL payload chunking is enabled
	 */
	public boolean isMslPayloadChunkingEnabled();

	/**
	 * @param ssoToken the new SSO token.
	 */
	public void onSsoTokenReceived(final String ssoToken);

	/**
	 * @return the app boot configuration
	 */
	public AppBootConfig getAppBootConfig();

	/**
	 * @return {@code true} if Widevine entity authentication should be used
	 */
	public boolean useWidevineEntityauth();

	/**
	 * @return the entity device type
	 */
	public String getEntityDevType();
}
