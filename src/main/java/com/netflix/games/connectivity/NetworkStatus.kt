/*
 * Read-only checks of cellular transport, validated internet and data saver.
 */
package com.netflix.games.connectivity

interface NetworkStatus {
    fun isCellular(): Boolean

    fun hasValidatedInternet(): Boolean

    fun isDataSaverEnabled(): Boolean
}
