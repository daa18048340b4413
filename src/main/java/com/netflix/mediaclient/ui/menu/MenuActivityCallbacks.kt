package com.netflix.mediaclient.ui.menu

/**
 * What MenuActivity asks of the menu screen it hosts.
 */
interface MenuActivityCallbacks {
    fun willStartHandleCreationFlow(): Boolean

    fun fetchProfilesList()

    fun refreshProfilesList()

    fun showLoadingScreen()

    fun hideLoadingScreen()

    fun onNetworkChange()
}
