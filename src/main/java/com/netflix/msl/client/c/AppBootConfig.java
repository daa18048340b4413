package com.netflix.msl.client.c;

/**
 * App boot configuration.
 */
public interface AppBootConfig {
	/**
	 * @return the MSL boot keys
	 */
	public MslBootKeys getMslBootKeys();

	/**
	 * @return true if app boot over HTTP is supported
	 */
	public boolean isAppbootOverHttpSupported();

	/**
	 * The wait between AppBoot retries, in milliseconds. It is used together with
	 * getNumberOfRetriesOnFailure.
	 */
	public int getDelayOnAppBootRetriesInMs();

	/**
	 * @return the number of retries when AppBoot fails
	 */
	public int getNumberOfRetriesOnFailure();
}
