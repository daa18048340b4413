/*
 * Supplies the request queue with the worker threads that take requests off its shared blocking
 * queue; each call to create logs the thread name and builds one NetworkDispatcher under that
 * name.
 */
package com.netflix.mediaclient.net;

import android.content.Context;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.INetworkDispatcher;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkDispatcher;
import com.netflix.android.volley.NetworkDispatcherFactory;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.ResponseDelivery;
import com.netflix.mediaclient.Log;

import java.util.concurrent.BlockingQueue;

public final class DispatcherFactory extends NetworkDispatcherFactory {

    private final Context context;
    private final boolean enabled;

    public DispatcherFactory(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final INetworkDispatcher create(BlockingQueue<Request> blockingQueue, Network network,
            Cache cache, ResponseDelivery responseDelivery, String threadName) {
        Log.d("nf_network", "creating NetworkDispatcher thread for %s", threadName);
        // The queue, network, cache and delivery pass straight through, so every dispatcher built
        // here shares the queue's cache and posts results through the same delivery object.
        NetworkDispatcher dispatcher = new NetworkDispatcher(blockingQueue, network, cache,
                responseDelivery, threadName);
        return dispatcher;
    }
}
