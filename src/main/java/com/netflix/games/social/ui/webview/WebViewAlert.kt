package com.netflix.games.social.ui.webview

import com.google.gson.annotations.SerializedName

data class WebViewAlert(
    @SerializedName("alertId") val alertId: Number?,
    @SerializedName("contentTitle") val contentTitle: String,
    @SerializedName("contentDescription") val contentDescription: String,
    @SerializedName("primaryButtonText") val primaryButtonText: String,
    @SerializedName("primaryButtonType") val primaryButtonType: AlertType,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("secondaryButtonType") val secondaryButtonType: AlertType?,
    var alertAsString: String
) {
    /** The alert's JSON as the page sent it, as the web view's event logger reads it. */
    val payload: String get() = alertAsString
}
