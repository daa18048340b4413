/*
 * Gives the lifecycle provider SocialWebViewModel instances built around the supplied
 * WebViewHandler, and throws IllegalArgumentException for any class that is not SocialWebViewModel
 * or one of its supertypes.
 */
package com.netflix.games.social.ui.players

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SocialWebViewModelFactory(
    private val webViewHandler: com.netflix.games.social.ui.webview.WebViewHandler
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SocialWebViewModel::class.java)) {
            SocialWebViewModel(
                webViewHandler
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
