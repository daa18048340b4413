// Stand-in for the MSL client library: told when the MSL store's tokens change.
package com.netflix.msl.client.store;

public interface StoreCallbacks {
    void onStoreChanged(com.netflix.msl.util.MslStore store);
}
