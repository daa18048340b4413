// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a thread that carries out queued requests (the request itself or the Network), retries
// them per their policy, parses the response and posts it.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NetworkDispatcher extends Thread implements INetworkDispatcher {
    private final BlockingQueue<Request> queue;
    private final Network network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    private volatile boolean quit;

    public NetworkDispatcher(final BlockingQueue<Request> queue, final Network network, final Cache cache,
                             final ResponseDelivery delivery, final String threadName) {
        super(threadName == null ? "NetworkDispatcher" : "NetworkDispatcher-" + threadName);
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            final Request request;
            try {
                request = queue.take();
            } catch (final InterruptedException e) {
                if (quit) return;
                continue;
            }
            process(request);
        }
    }

    void process(final Request request) {
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            // Volley's NetworkDispatcher finishes a notModified response without delivering it
            // when the request has already had a response delivered; this stub parses and delivers
            // such a response again.
            final NetworkResponse networkResponse = perform(request);
            final Response response = request.parseNetworkResponse(networkResponse);
            if (response.isSuccess() && request.shouldCache() && response.cacheEntry != null) cache.put(request.getCacheKey(), response.cacheEntry);
            if (response.isSuccess()) delivery.postResponse(request, response);
            else delivery.postError(request, request.parseNetworkError(response.error));
        } catch (final VolleyError e) {
            delivery.postError(request, request.parseNetworkError(e));
        } catch (final RuntimeException e) {
            delivery.postError(request, new VolleyError(e));
        }
    }

    private NetworkResponse perform(final Request request) throws VolleyError {
        while (true) {
            try {
                final NetworkResponse own = request.performRequest();
                return own != null ? own : network.performRequest(request);
            } catch (final TimeoutError | NoConnectionError e) {
                request.getRetryPolicy().retry(e);
            }
        }
    }
}
