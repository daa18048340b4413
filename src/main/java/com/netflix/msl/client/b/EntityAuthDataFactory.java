/*
 * Builds MSL entity authentication data from the client configuration in one of two forms: device
 * type plus app ID data keyed by a caller-supplied device ID, or ESN plus app ID data keyed by the
 * configured ESN. Both paths build the app identity and the app-secret crypto context from the
 * config's app ID provider. Both attach the optional device ID token through the shared decoder.
 * Nothing is cached, so each call reads the config afresh.
 */
package com.netflix.msl.client.b;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.b.AppSecretCryptoContext;
import com.netflix.msl.client.c.ClientConfig;
import com.netflix.msl.e.EsnAppIdAuthData;
import com.netflix.msl.e.DeviceTypeAppIdAuthData;
import com.netflix.msl.e.EntityAuthenticationData;
import com.netflix.msl.i.AppIdentity;

/**
 * Builds entity authentication data from the client config. Both factories build the app identity the
 * same way and read the device ID token the same way.
 */
public final class EntityAuthDataFactory {
	/**
	 * Passes the caller's device ID together with the config's own device ID and entity device
	 * type.
	 */
	public static EntityAuthenticationData create(ClientConfig clientConfig, byte[] deviceId) throws MslEntityAuthException, MslCryptoException {
		final com.netflix.msl.c.ClientAppIdProvider clientAppIdProvider = clientConfig.getClientAppIdProvider();
		final AppIdentity appIdentity = new AppIdentity(clientAppIdProvider.getAppId(), clientAppIdProvider.getSecretId());
		final AppSecretCryptoContext appSecret = new AppSecretCryptoContext(clientAppIdProvider.getSecret());
		final byte[] tokenBytes = deviceIdTokenBytes(clientConfig);
		return new DeviceTypeAppIdAuthData(clientConfig.getEntityDevType(), deviceId, clientConfig.getDeviceId(), appIdentity, appSecret, tokenBytes);
	}

	/**
	 * @return the decoded device ID token, or null if there is none or it
	 *         cannot be decoded
	 */
	private static byte[] deviceIdTokenBytes(ClientConfig clientConfig) {
		// Stays null when the config has no token, so the auth data is built without one.
		byte[] tokenBytes = null;
		final String deviceIdToken = clientConfig.getDeviceIdToken();
		if (deviceIdToken != null) {
			try {
				tokenBytes = com.netflix.msl.j.Base64Util.decode(deviceIdToken);
			} catch (final Exception e) {
				// Any decode failure, such as a malformed Base64 token, yields null here instead
				// of propagating, so authentication proceeds without a token.
				tokenBytes = null;
			}
		}
		return tokenBytes;
	}

	public static EntityAuthenticationData createWithEsn(ClientConfig clientConfig) throws MslEntityAuthException, MslCryptoException {
		final com.netflix.msl.c.ClientAppIdProvider clientAppIdProvider = clientConfig.getClientAppIdProvider();
		final AppIdentity appIdentity = new AppIdentity(clientAppIdProvider.getAppId(), clientAppIdProvider.getSecretId());
		final AppSecretCryptoContext appSecret = new AppSecretCryptoContext(clientAppIdProvider.getSecret());
		// Unlike create, the ESN device ID bytes are Base64-encoded to a string before being
		// handed to the auth data.
		final String deviceId = com.netflix.msl.j.Base64Util.encode(clientConfig.getEsnDeviceId());
		final byte[] tokenBytes = deviceIdTokenBytes(clientConfig);
		return new EsnAppIdAuthData(clientConfig.getEsn(), deviceId, appIdentity, appSecret, tokenBytes);
	}
}
