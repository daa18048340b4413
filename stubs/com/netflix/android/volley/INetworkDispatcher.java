// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a worker that takes requests off the queue.
package com.netflix.android.volley;

public interface INetworkDispatcher {
    void start();

    void quit();
}
