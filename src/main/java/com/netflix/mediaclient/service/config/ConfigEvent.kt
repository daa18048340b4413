package com.netflix.mediaclient.service.config

/**
 * Config events, each with its event name.
 */
sealed class ConfigEvent(val eventName: String) {
    /**
     * Each object passes a fixed name, so eventName is constant per event.
     */
    data object OnLogin : ConfigEvent("onLogin")
    data object OnInit : ConfigEvent("onInit")
    data object OnForeground : ConfigEvent("onForeground")
    data object OnProfileChange : ConfigEvent("onProfileChange")
}
