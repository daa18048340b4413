/*
 * Writes a PushNotificationSettingsInput as eight named fields, three strings then five booleans,
 * into a JSON object the caller has already opened and must close after toJson returns. Each field
 * is a name call followed at once by the matching value adapter, so keys and values stay paired in
 * this fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PushNotificationSettingsInput
import java.io.IOException

object PushNotificationSettingsInputAdapter {
    @JvmStatic
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, _value: PushNotificationSettingsInput, customScalarAdapters: CustomScalarAdapters) {
        writer.name("pushDeviceToken")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, _value.pushDeviceToken())
        writer.name("appVersion")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, _value.appVersion())
        writer.name("sdkVersion")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, _value.sdkVersion())
        // The five flags go through BooleanAdapter, so each is written as a JSON boolean, not as a
        // string.
        writer.name("isEasyModeEnabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, _value.isEasyModeEnabled())
        writer.name("isAlertEnabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, _value.isAlertEnabled())
        writer.name("isBadgeEnabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, _value.isBadgeEnabled())
        writer.name("isSoundEnabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, _value.isSoundEnabled())
        writer.name("isVibrateEnabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, _value.isVibrateEnabled())
    }
}
