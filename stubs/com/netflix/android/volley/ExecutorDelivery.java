// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): delivers on the thread of a Handler (the main thread).
package com.netflix.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    private final Executor poster;

    public ExecutorDelivery(final Handler handler) { this.poster = handler::post; }

    public ExecutorDelivery(final Executor executor) { this.poster = executor; }

    @Override
    public void postResponse(final Request<?> request, final Response<?> response) { postResponse(request, response, null); }

    @Override
    public void postResponse(final Request<?> request, final Response<?> response, final Runnable runnable) {
        request.markDelivered();
        poster.execute(() -> deliver(request, response, runnable));
    }

    @Override
    public void postError(final Request<?> request, final VolleyError error) {
        poster.execute(() -> deliver(request, Response.error(error), null));
    }

    @SuppressWarnings("unchecked")
    private static void deliver(final Request<?> request, final Response<?> response, final Runnable runnable) {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            ((Request<Object>) request).deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
        if (runnable != null) runnable.run();
    }
}
