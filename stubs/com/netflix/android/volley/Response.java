// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a parsed response or the error in its place.
package com.netflix.android.volley;

public class Response<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private Response(final T result, final Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(final VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response<T> success(final T result, final Cache.Entry cacheEntry) { return new Response<>(result, cacheEntry); }

    public static <T> Response<T> error(final VolleyError error) { return new Response<>(error); }

    public boolean isSuccess() { return error == null; }
}
