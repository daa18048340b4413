// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): a cache that keeps nothing.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

public class NoCache implements Cache {
    @Override public Entry get(final String key) { return null; }

    @Override public void put(final String key, final Entry entry) {}

    @Override public void initialize() {}

    @Override public void invalidate(final String key, final boolean fullExpire) {}

    @Override public void remove(final String key) {}

    @Override public void clear() {}
}
