package com.netflix.mediaclient.service.config

/** Why the SDK config is fetched; [describe] names it by its config event. */
sealed class SdkConfigSource(val event: ConfigEvent) {
    data object Init : SdkConfigSource(ConfigEvent.OnInit)
    data object Login : SdkConfigSource(ConfigEvent.OnLogin)
    data object ProfileChange : SdkConfigSource(ConfigEvent.OnProfileChange)
    data object Refresh : SdkConfigSource(ConfigEvent.OnForeground)

    fun describe(): String = event.eventName
}
