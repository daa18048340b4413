// Stand-in for the MSL client library (written from its callers): keeps the MSL client's RSA, ECC and
// MSL stores in the app's encrypted property store (CryptoManager).
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.crypto.PropertyStore;
import com.netflix.msl.client.c.DataPersistenceProvider;

public class PropertyStorePersistence implements DataPersistenceProvider {
    private static final String RSA = "nf_msl_rsa_store", ECC = "nf_msl_ecc_store", MSL = "nf_msl_store";
    private final PropertyStore store;

    public PropertyStorePersistence(final PropertyStore store) { this.store = store; }

    @Override public void saveRsaStore(final String rsaStore) { store.setValue(RSA, rsaStore); }

    @Override public void saveEccStore(final String eccStore) { store.setValue(ECC, eccStore); }

    @Override public void saveMslStore(final String mslStore) { store.setValue(MSL, mslStore); }

    @Override public String loadRsaStore() { return store.getValue(RSA); }

    @Override public String loadEccStore() { return store.getValue(ECC); }

    @Override public String loadMslStore() { return store.getValue(MSL); }
}
