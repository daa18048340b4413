// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): makes the network dispatchers of a RequestQueue.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcherFactory {
    @SuppressWarnings("rawtypes")
    public INetworkDispatcher create(final BlockingQueue<Request> queue, final Network network, final Cache cache,
                                     final ResponseDelivery delivery, final String threadName) {
        return new NetworkDispatcher(queue, network, cache, delivery, threadName);
    }
}
