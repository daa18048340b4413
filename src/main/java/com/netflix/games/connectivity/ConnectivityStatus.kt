/*
 * Answers network questions about the device's active network by asking the system
 * ConnectivityManager. The companion functions take a Context and do the work. The instance
 * methods forward to them with the stored application context, so both forms give the same
 * answers. If the manager is unavailable or the capability query throws a SecurityException, each
 * check returns false. isConnected means the same as hasValidatedInternet.
 */
package com.netflix.games.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.netflix.mediaclient.Log

class ConnectivityStatus(
    context: Context,
) : NetworkStatus, ConnectivityMonitor {
    /**
     * Keeps the application context rather than the one passed in, so an Activity given to the
     * constructor is not retained.
     */
    private val context = context.applicationContext

    companion object {
        private fun connectivityManager(context: Context): ConnectivityManager? {
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            // Any other result, including null, becomes null, which each check turns into false.
            return if (manager is ConnectivityManager) {
                manager
            } else {
                null
            }
        }

        private fun activeNetworkCapabilities(context: Context): NetworkCapabilities? {
            return try {
                val manager = connectivityManager(context) ?: return null
                // When there is no active network, the capabilities lookup can give null, and the
                // callers then report false.
                manager.getNetworkCapabilities(manager.activeNetwork)
            } catch (error: SecurityException) {
                Log.logException("nf_ConnectivityService", "ConnectivityManager.getNetworkCapabilities failed", error)
                null
            }
        }

        fun isCellular(context: Context): Boolean =
            activeNetworkCapabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false

        fun isDataSaverEnabled(context: Context): Boolean {
            val manager = connectivityManager(context) ?: return false
            // Data saver only counts on metered networks. On an unmetered network the answer is
            // false whatever the restrict-background setting is.
            return if (!manager.isActiveNetworkMetered) {
                false
            } else {
                manager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            }
        }

        fun hasValidatedInternet(context: Context): Boolean = activeNetworkCapabilities(context)?.let {
            // Both capabilities are required, so a network that offers internet but has not passed
            // validation counts as false.
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }

    override fun isCellular(): Boolean = Companion.isCellular(context)

    override fun hasValidatedInternet(): Boolean = Companion.hasValidatedInternet(context)

    override fun isDataSaverEnabled(): Boolean = Companion.isDataSaverEnabled(context)

    override fun isConnected(): Boolean = hasValidatedInternet()
}
