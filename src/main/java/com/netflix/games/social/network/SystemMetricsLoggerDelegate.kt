/*
 * Wraps social operation outcomes in NetflixResult and holds the table of bridge error names. The
 * companion's error and success are the shared exits for the network requests. ErrorCodes.Registry
 * exposes the same map that BridgeView.ErrorCodes holds.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult

internal class SystemMetricsLoggerDelegate {

    companion object {

        @JvmStatic
        fun error(resultCode: Int, message: String?): NetflixResult<SocialOperationResult> {
            return NetflixResult.withError(resultCode, message)
        }

        @JvmStatic
        fun success(putEventsResponse: String): NetflixResult<SocialOperationResult> {
            return NetflixResult.withData(SocialOperationResult(putEventsResponse))
        }
    }

    object BridgeView {

        object ErrorCodes {
            /**
             * Keys 8000 to 8010 map each bridge error code to its name; looking up any other code
             * gives null.
             */
            val messages = mapOf(
                8000 to "BRIDGE_INITIALIZATION_ERROR",
                8001 to "BRIDGE_UNRECOVERABLE_ERROR",
                8002 to "LOAD_VIEW_EXCEPTION",
                8003 to "LOAD_VIEW_TIMEOUT",
                8004 to "SETUP_ERROR_AUTO_LOGIN",
                8005 to "SETUP_ERROR_GENERIC",
                8006 to "SETUP_ERROR_NETWORK",
                8007 to "SETUP_ERROR_TIMEOUT",
                8008 to "WEBVIEW_CLIENT_HTTP_ERROR",
                8009 to "WEBVIEW_CLIENT_SSL_ERROR",
                8010 to "WEBVIEW_CLIENT_ERROR_RECEIVED",
            )
            const val CATEGORY_COUNT = 8
        }
    }

    /** The bridge error names under the path the web view's event logger reads them by. */
    object ErrorCodes {
        object Registry {
            /**
             * Returns the map itself, not a copy, so both paths read one table.
             */
            fun errorNames(): Map<Int, String> = BridgeView.ErrorCodes.messages
        }
    }

}
