package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.content.Context
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.sdknotification.popup.DelayedNotificationPopup
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** The context in the SDK's language, under the name the notification manager calls. */
internal fun LocalizationUtils.localizedContext(context: Context): Context = getLocalizedContext(context)

/** Shows [view] over [activity] and runs [onShown] once it is on screen; returns after its display time. */
internal suspend fun DelayedNotificationPopup.show(activity: Activity, view: NotificationsView, onShown: suspend () -> Unit) =
    showNotification(activity, view, onShown)

/** How long the next notification waits after this one: the popup's exit transition. */
internal fun DelayedNotificationPopup.displayDurationMs(): Long = transitionAnimTimeMs.toLong()
