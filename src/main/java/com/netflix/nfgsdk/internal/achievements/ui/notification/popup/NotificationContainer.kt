/*
 * Frame layout that holds notification views, with clipping of children and padding turned off so
 * views moved past its edges still draw.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Container for this notification.  */
internal class NotificationContainer
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    init {
        clipChildren = false
        clipToPadding = false
    }
}
