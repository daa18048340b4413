package com.netflix.games.social.ui.webview

data class OpenViewParams(
    val view: WebViewScreen,
    val params: com.netflix.android.org.json.JSONObject? = null
) : WebViewMessage {
    /** The view, as the web view's event logger reads it. */
    fun screen(): WebViewScreen = view

    /**
     * The script builders embed this string directly as the openView argument, so it must stay a
     * JSON object.
     */
    override fun toString(): String {
        val viewParams = com.netflix.android.org.json.JSONObject().apply {
            put("view", view.toString())
            put("params", params)
        }
        return viewParams.toString()
    }
}
