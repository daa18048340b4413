// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a priority queue of requests served by a pool of network dispatchers.
package com.netflix.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("rawtypes")
public class RequestQueue {
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final Set<Request<?>> currentRequests = new HashSet<>();
    private final BlockingQueue<Request> networkQueue = new PriorityBlockingQueue<>();
    private final Cache cache;
    private final Network network;
    private final ResponseDelivery delivery;
    private final String threadName;
    private final NetworkDispatcherFactory dispatcherFactory;
    private final INetworkDispatcher[] dispatchers;

    public RequestQueue(final Cache cache, final Network network, final int threadPoolSize, final ResponseDelivery delivery,
                        final String threadName, final NetworkDispatcherFactory dispatcherFactory) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.threadName = threadName;
        this.dispatcherFactory = dispatcherFactory == null ? new NetworkDispatcherFactory() : dispatcherFactory;
        this.dispatchers = new INetworkDispatcher[threadPoolSize];
    }

    public void start() {
        stop();
        cache.initialize();
        for (int i = 0; i < dispatchers.length; i++) {
            dispatchers[i] = dispatcherFactory.create(networkQueue, network, cache, delivery, threadName);
            dispatchers[i].start();
        }
    }

    public void stop() {
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) dispatchers[i].quit();
            dispatchers[i] = null;
        }
    }

    public int getSequenceNumber() { return sequenceGenerator.incrementAndGet(); }

    public Cache getCache() { return cache; }

    public <T> Request<T> add(final Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.setSequence(getSequenceNumber());
        // Every request goes straight to the network queue and the cache is never read before the
        // network. Volley's RequestQueue first sends requests whose shouldCache is true through a
        // cache dispatcher, which this stub lacks.
        networkQueue.add(request);
        return request;
    }

    public void cancelAll(final RequestFilter filter) {
        synchronized (currentRequests) {
            for (final Request<?> request : currentRequests) if (filter.apply(request)) request.cancel();
        }
    }

    public void cancelAll(final Object tag) {
        if (tag == null) throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        cancelAll(request -> request.getTag() == tag);
    }

    <T> void finish(final Request<T> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
