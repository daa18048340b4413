/*
 * Three choices for how the social UI is presented: none, native or web view.
 */
package com.netflix.games.social.ui

enum class SocialUiType {
    NONE,
    NATIVE,
    WEBVIEW,
}
