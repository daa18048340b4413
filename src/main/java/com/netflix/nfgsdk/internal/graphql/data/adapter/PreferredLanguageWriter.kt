/*
 * Writes the preferredLanguage field of a PreferredLanguageOperation as one JSON name and value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PreferredLanguageOperation

object PreferredLanguageWriter {
    @JvmStatic
    fun write(writer: JsonWriter, value: PreferredLanguageOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("preferredLanguage");
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage);
    }
}
