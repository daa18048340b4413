// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a request: method, URL, headers and body, its retry policy, and how its response is
// parsed and delivered.
package com.netflix.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    public enum Priority { LOW, NORMAL, HIGH, IMMEDIATE }

    /** Where the requested resource is: on this device (a file, content or app resource URL) or on the network. */
    public enum ResourceLocationType { LOCAL, NETWORK }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private Integer sequence;
    private RequestQueue requestQueue;
    private volatile boolean canceled;
    private boolean delivered;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Object tag;

    public Request(final int method, final String url, final Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() { return method; }

    public String getUrl() { return url; }

    public ResourceLocationType getResourceLocationType() {
        final String scheme = url == null ? null : android.net.Uri.parse(url).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)
                ? ResourceLocationType.LOCAL : ResourceLocationType.NETWORK;
    }

    public String getCacheKey() { return method + ":" + url; }

    public Map<String, String> getHeaders() throws VolleyError { return Collections.emptyMap(); }

    public byte[] getBody() throws VolleyError { return null; }

    public String getBodyContentType() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

    public Priority getPriority() { return Priority.NORMAL; }

    public Request<?> setRetryPolicy(final RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() { return retryPolicy; }

    public final int getTimeoutMs() { return retryPolicy.getCurrentTimeout(); }

    public Request<?> setTag(final Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() { return tag; }

    public final Request<?> setSequence(final int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequence() {
        if (sequence == null) throw new IllegalStateException("getSequence called before setSequence");
        return sequence;
    }

    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public void cancel() { canceled = true; }

    public boolean isCanceled() { return canceled; }

    /**
     * This always returns false here, so no response is ever put in the cache; in Volley a request
     * should be cached by default unless it is told otherwise.
     */
    public boolean shouldCache() { return false; }

    void markDelivered() { delivered = true; }

    public boolean hasHadResponseDelivered() { return delivered; }

    /** Lets a request carry itself out (e.g. over MSL); null hands it to the queue's Network. */
    public NetworkResponse performRequest() throws VolleyError { return null; }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(final VolleyError error) { return error; }

    protected abstract void deliverResponse(T response);

    public void deliverError(final VolleyError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }

    void finish(final String reason) {
        if (requestQueue != null) requestQueue.finish(this);
    }

    @Override
    public int compareTo(final Request<T> other) {
        final int byPriority = other.getPriority().ordinal() - getPriority().ordinal();
        return byPriority != 0 ? byPriority : getSequence() - other.getSequence();
    }

    @Override
    public String toString() { return (canceled ? "[X] " : "[ ] ") + url + " " + getPriority() + " " + sequence; }
}
