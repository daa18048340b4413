package com.netflix.nfgsdk.internal.tracking

import com.netflix.nfgsdk.internal.push.LocalPushInfo
import com.netflix.nfgsdk.internal.push.PushTrackingInfo
import org.json.JSONObject

/** The push payload's client-logging tracking info, under the name the notifications service uses. */
typealias JsonTrackingInfo = PushTrackingInfo

/** A scheduled local notification's payload, under the name the notifications service uses. */
typealias LocalNotificationPayload = LocalPushInfo

/** When the local notification is due: its delay in milliseconds from scheduling. */
fun LocalNotificationPayload.scheduledTime(): Long = duration

/** The notification's own data object. */
fun LocalNotificationPayload.data(): JSONObject? = payload
