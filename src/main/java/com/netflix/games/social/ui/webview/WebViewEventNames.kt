package com.netflix.games.social.ui.webview

/**
 * An event of the social web view (the activity's events, ui.viewmodel.WebViewEvent, are these),
 * under the name the social UI agent collects them by and the Java web view controller streams.
 */
abstract class WebViewEvent

/** A message to the page: a view to open ([OpenViewParams] is one). */
interface WebViewMessage

/** An action the page was sent: the bridge's init config ([WebBridgeConfig] is one). */
interface WebViewAction
