package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The push-token registration under the name PushRegister uses: it sends the declared
 * NgpRegisterPushConsent operation ([RegisterPushConsentMutation]) and reads its result as
 * pushResponse. That operation carries the token and the version (sent as app and SDK version);
 * deviceId, address, provider, platform, scope and contextId have no place in it and are only kept
 * here. This caller gives no notification settings, so every flag is sent as not enabled.
 */
class DeviceTokenRegisterMutation(
    val token: String,
    val deviceId: String,
    val versionId: String,
    val address: String?,
    val provider: String?,
    val platform: String?,
    val scope: String?,
    val contextId: String?,
) : Mutation<DeviceTokenRegisterMutation.Data> {
    private val consent = RegisterPushConsentMutation(token, versionId, versionId, false, false, false, false, false)

    override fun id(): String = consent.id()

    override fun document(): String = consent.document()

    override fun name(): String = consent.name()

    override fun rootField(): CompiledField = consent.rootField()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        consent.serializeVariables(writer, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val infos = consent.adapter().fromJson(reader, customScalarAdapters).registerPushConsent.infos
            return Data(PushResponse(infos?.map { Info(it.success) }))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val infos = value.pushResponse.infos?.map { RegisterPushConsentMutation.Info(it.success) }
            consent.adapter().toJson(writer, customScalarAdapters, RegisterPushConsentMutation.Data(RegisterPushConsentMutation.RegisterPushConsent(infos)))
        }
    }

    data class Data(
        val pushResponse: PushResponse
    ) : Mutation.Data

    data class PushResponse(
        val infos: List<Info>?
    )

    data class Info(
        val success: Boolean?
    )
}
