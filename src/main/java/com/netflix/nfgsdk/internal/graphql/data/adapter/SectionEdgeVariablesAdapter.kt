/*
 * Writes a section edge operation's variables: an integer column count, two nullable strings for
 * the cursor and the version, a required edge id, and two image parameter objects. The nullable
 * strings become JSON null when unset. Each image parameter object goes through
 * ImageParamsInputAdapter, with obj() supplying its braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SectionEdgeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter

object SectionEdgeVariablesAdapter {
  @JvmStatic
  fun write(writer: JsonWriter, value: SectionEdgeOperation, params: CustomScalarAdapters) {
    writer.name("cols")
    IntAdapter.toJson(writer, params, value.cols)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, params, value.entityCursor)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, params, value.sectionVersion)
    writer.name("sectionEdgeId")
    StringAdapter.toJson(writer, params, value.sectionEdgeId)
    writer.name("imageParamsForBoxart")
    ImageParamsInputAdapter.obj().toJson(writer, params, value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ImageParamsInputAdapter.obj().toJson(writer, params, value.imageParamsForAppIcon)
  }
}
