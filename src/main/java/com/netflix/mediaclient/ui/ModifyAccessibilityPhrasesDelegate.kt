/*
 * Accessibility delegate that keeps the view's default node info and then adds an optional custom
 * label for the click action and an optional hint text.
 */
package com.netflix.mediaclient.ui

import android.view.View

internal class ModifyAccessibilityPhrasesDelegate(
    private val activatePhrase: String?,
    private val hintPhrase: String?
) : androidx.core.view.AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat
    ) {
        // Runs first so the default node info is filled in before the additions below.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // 16 is the click action id.
        activatePhrase?.let {
            info.addAction(
                androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    16,
                    it
                )
            )
        }
        // A null hint leaves whatever hint text the default step set.
        hintPhrase?.let { info.hintText = it }
    }
}
