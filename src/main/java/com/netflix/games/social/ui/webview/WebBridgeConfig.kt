/*
 * Holds a game's web bridge settings as a web view action; toString turns them into JSON text,
 * writing each capability by its own string form.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject

data class WebBridgeConfig(
  private val gameId: Int?,
  private val gameIconUrl: String?,
  private val revision: Int?,
  val capabilities: List<Capability>,
  val gameplaySessionId: String?
) : WebViewAction {
  /** The capabilities, as the web view's event logger reads them. */
  fun items(): List<Capability> = capabilities

  override fun toString(): String {
    val json = JSONObject().apply {
      put("gameId", gameId)
      put("gameIconUrl", gameIconUrl)
      // Each capability is stored by its toString result, not as a nested object.
      put("capabilities", capabilities.map { it.toString() })
      put("gameplaySessionId", gameplaySessionId)
    }
    // This replaces the data class's default toString output.
    return json.toString()
  }
}
