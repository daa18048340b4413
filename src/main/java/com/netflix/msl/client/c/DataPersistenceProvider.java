/*
 * Saves and loads three serialized key stores, RSA, ECC and MSL, each as a string.
 */
package com.netflix.msl.client.c;

public interface DataPersistenceProvider {
	public void saveRsaStore(final String rsaStore);

	public void saveEccStore(final String eccStore);

	public void saveMslStore(final String mslStore);

	public String loadRsaStore();

	public String loadEccStore();

	public String loadMslStore();
}
