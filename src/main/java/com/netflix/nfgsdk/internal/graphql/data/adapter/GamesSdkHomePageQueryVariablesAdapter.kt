/*
 * Writes the home-page query's variables as JSON name/value pairs, one per query property, in a
 * fixed order. It emits no beginObject or endObject, so the caller must open the enclosing object
 * before calling write and close it afterwards. Every variable is written even when its value is
 * null, in which case it appears as JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as GamesSdkHomePageQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OptionsInputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UnnecessaryVariable")
object GamesSdkHomePageQueryVariablesAdapter {
  @JvmStatic
  fun write(
    writer: JsonWriter,
    sequence: GamesSdkHomePageQuery,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("options")
    // options and the four string values below go through nullable adapters; rows, cols and both
    // image parameter objects go through non-null adapters.
    OptionsInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, sequence.options)
    writer.name("rows")
    IntAdapter.toJson(writer, customScalarAdapters, sequence.rows)
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, sequence.cols)
    writer.name("rowCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        sequence.rowCursor)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        sequence.entityCursor)
    writer.name("pageVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        sequence.pageVersion)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        sequence.sectionVersion)
    writer.name("imageParamsForBoxart")
    // The same ImageParamsInputAdapter serves both image parameter variables; only the key
    // differs.
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        sequence.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        sequence.imageParamsForAppIcon)
  }
}
