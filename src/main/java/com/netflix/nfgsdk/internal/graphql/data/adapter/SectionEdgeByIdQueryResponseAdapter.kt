/*
 * Converts the JSON response of the section-edge-by-id query to and from its data classes.
 * DataAdapter reads the single top-level field through PinotSectionEdgeByIdAdapter. That object is
 * buffered so it can be read twice: first for __typename, then in full by the section edge
 * fragment adapter after a rewind. Writing reverses this, emitting __typename followed by the
 * fragment's fields inside the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery as SectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionEdgeFragmentAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UnnecessaryVariable")
object SectionEdgeByIdQueryResponseAdapter {
  object DataAdapter : Adapter<SectionEdgeByIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("pinotSectionEdgeById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionEdgeByIdQuery.Data {
      var _pinotSectionEdgeById: SectionEdgeByIdQuery.PinotSectionEdgeById? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the rewind in PinotSectionEdgeByIdAdapter depends
          // on; a JSON null here gives Data a null field.
          0 -> _pinotSectionEdgeById = PinotSectionEdgeByIdAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SectionEdgeByIdQuery.Data(pinotSectionEdgeById = _pinotSectionEdgeById)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SectionEdgeByIdQuery.Data) {
      writer.name("pinotSectionEdgeById")
      PinotSectionEdgeByIdAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pinotSectionEdgeById)
    }
  }

  object PinotSectionEdgeByIdAdapter : Adapter<SectionEdgeByIdQuery.PinotSectionEdgeById> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionEdgeByIdQuery.PinotSectionEdgeById {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // After the loop the reader sits at the object's end, so it rewinds before reading the
      // fragment; the fragment is read for every type name, with no type check.
      reader.rewind()
      val helper = SectionEdgeFragmentAdapters.SectionEdgeFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment has been parsed, so an error from the fragment
      // adapter is raised before a missing __typename is reported; missingField fails the parse,
      // so __typename is non-null on the next line.
      if (__typename == null) missingField(reader, "__typename")
      return SectionEdgeByIdQuery.PinotSectionEdgeById(__typename = __typename, helper = helper)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SectionEdgeByIdQuery.PinotSectionEdgeById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // helper is always written, and its fields land in the same object as __typename.
      SectionEdgeFragmentAdapters.SectionEdgeFragmentAdapter.toJson(writer, customScalarAdapters,
          value.helper)
    }
  }
}
