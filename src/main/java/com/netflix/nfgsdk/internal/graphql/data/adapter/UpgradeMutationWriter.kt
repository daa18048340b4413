/*
 * Writes the variables of NgpAccountUpgradeMutation as two named JSON fields: options through the
 * generated input adapter and locale as a nullable string. The caller must already have begun the
 * enclosing JSON object and must close it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.UpgradeOptionsInputAdapter

internal object UpgradeMutationWriter {
    @JvmStatic
    fun write(writer: JsonWriter, value: NgpAccountUpgradeMutation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("options")
        UpgradeOptionsInputAdapter.obj().toJson(writer, customScalarAdapters, value.options)
        writer.name("locale")
        // A null locale is still written, as an explicit JSON null, rather than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
