/*
 * Extension functions that install an AccessibilityDelegateCompat on a view to change what
 * accessibility services read from it. Each call replaces the view's current delegate, so using
 * both functions on one view keeps only the later one.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

public object AccessibilityUtils {

    @JvmStatic
    public fun View.setAccessibilityRoleDescription(roleDescription: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = roleDescription.role
            }
        })
    }

    internal fun View.modifyAccessibilityPhrases(hintPhrase: String? = null, activatePhrase: String? = null) {
        // The delegate's constructor takes the activate phrase first, the reverse of this
        // function's parameter order; a null phrase adds nothing.
        ViewCompat.setAccessibilityDelegate(this, ModifyAccessibilityPhrasesDelegate(activatePhrase, hintPhrase))
    }

    public enum class RoleDescription(public val role: String) {
        BUTTON("Button");
    }
}
