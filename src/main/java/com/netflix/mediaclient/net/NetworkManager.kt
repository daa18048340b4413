/*
 * Holds no state: both methods pass their arguments straight to the RequestFactory and return its
 * queue or connection as is.
 */
package com.netflix.mediaclient.net

import com.netflix.android.volley.Cache
import com.netflix.android.volley.Network
import com.netflix.android.volley.RequestQueue
import java.net.HttpURLConnection
import java.net.URL

/**
 * Makes the app's request queues and HTTP connections through its [RequestFactory].
 */
class NetworkManager(private val requestFactory: RequestFactory) {
    fun createRequestQueue(cache: Cache, network: Network, threadName: String): RequestQueue =
        requestFactory.newRequestQueue(cache, network, threadName)

    fun openHttpConnection(url: URL): HttpURLConnection = requestFactory.openHttpConnection(url)
}
