package com.netflix.nfgsdk.ui

import com.netflix.mediaclient.ui.UiVisibilityManager

/**
 * Whether the Netflix UI is showing, as [UiVisibilityManager] tells it: hidden until it first
 * reports the UI shown, so this is made before any screen opens (with the platform).
 */
class NetflixUiTracker {
    interface Listener {
        fun onShown()

        fun onHidden()
    }

    @Volatile
    private var visible = false

    init {
        addListener(object : Listener {
            override fun onShown() { visible = true }

            override fun onHidden() { visible = false }
        })
    }

    fun isVisible(): Boolean = visible

    fun addListener(listener: Listener) {
        UiVisibilityManager.registerUiVisibilityChangeListener(object : UiVisibilityManager.UiVisibilityListener {
            override fun onNetflixUiVisibilityChange(uiVisible: Boolean) =
                if (uiVisible) listener.onShown() else listener.onHidden()
        })
    }
}
