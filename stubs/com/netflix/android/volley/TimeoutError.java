// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): the request timed out.
package com.netflix.android.volley;

public class TimeoutError extends VolleyError {}
