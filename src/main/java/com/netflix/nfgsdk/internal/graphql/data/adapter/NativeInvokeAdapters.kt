/*
 * Reads and writes a stat-submission result. SubmitStatValuesAdapter walks its single list field
 * and passes each element to MetricAdapter. MetricAdapter takes __typename, then rewinds the
 * reader so StatOutcomeAdapter can read the same object's fields again, and pairs both results
 * into a Metric. Writing follows the same path: the list, then per element __typename, then
 * StatOutcomeAdapter's fields in that same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.StatOutcomeAdapter
import com.netflix.nfgsdk.internal.graphql.data.statvalues.Metric
import com.netflix.nfgsdk.internal.graphql.data.statvalues.SubmitStatValues

object NativeInvokeAdapters {

    /** SubmitStatValues: the ngpStat_submitStatValuesAsInts list. */
    object SubmitStatValuesAdapter : Adapter<SubmitStatValues> {
        private val FIELD_NAMES = listOf("ngpStat_submitStatValuesAsInts")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStatValues =
            readValue(reader, customScalarAdapters)

        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): SubmitStatValues {
            var statValues: List<Metric>? = null
            while (true) {
                // selectName gives 0 for the one known key and -1 once the object has no more
                // known keys, which ends the loop; if the key appears twice, the later list
                // replaces the earlier one.
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) wraps each array element, so MetricAdapter gets a buffered object
                    // it can rewind; list() keeps the array order in the resulting List<Metric>.
                    0 -> statValues = MetricAdapter.obj(true).list().fromJson(reader, adapters)
                    else -> break
                }
            }
            // A missing key fails here, because missingField throws; an empty array passes and
            // gives an empty list. Since missingField never returns, statValues is smart-cast to
            // non-null below.
            if (statValues == null) missingField(reader, "ngpStat_submitStatValuesAsInts")
            return SubmitStatValues(statValues)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: SubmitStatValues) {
            writer.name("ngpStat_submitStatValuesAsInts")
            // The write side also uses obj(true), so each Metric is enclosed in its own JSON
            // object inside the array.
            MetricAdapter.obj(true).list().toJson(writer, adapters, value.statValues)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: SubmitStatValues) =
            writeValue(writer, adapters, value)
    }

    /** Metric: __typename, then the dispatcher fragment read again from the rewound reader. */
    object MetricAdapter : Adapter<Metric> {
        private val FIELD_NAMES = listOf("__typename")
        const val VERSION: Int = 8

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Metric =
            readValue(reader, adapters)

        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): Metric {
            var typename: String? = null
            while (true) {
                // Only __typename is picked out in this pass; any other key in the element is left
                // for StatOutcomeAdapter after the rewind.
                if (reader.selectName(FIELD_NAMES) == 0) {
                    typename = StringAdapter.fromJson(reader, adapters)
                } else {
                    break
                }
            }
            // Rewinding lets StatOutcomeAdapter read this object again from its first key,
            // including __typename. This depends on the buffering from obj(true).
            reader.rewind()
            // The dispatcher comes from the same element's fields, so a Metric always holds both
            // __typename and the StatOutcomeAdapter result for one JSON object.
            val dispatcher = StatOutcomeAdapter.readValue(reader, adapters)
            // An element without __typename fails through missingField even if StatOutcomeAdapter
            // could read it.
            if (typename == null) missingField(reader, "__typename")
            return Metric(typename, dispatcher)
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: Metric) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // StatOutcomeAdapter writes into the object already holding __typename, with no key of
            // its own, so its fields sit beside __typename.
            StatOutcomeAdapter.writeValue(writer, adapters, value.dispatcher)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Metric) =
            writeValue(writer, adapters, value)
    }
}
