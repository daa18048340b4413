/*
 * Converts the JSON of a box-shot entity treatment to and from PinotBoxShotEntityTreatment and its
 * nested types. PinotBoxShotEntityTreatmentAdapter reads "unifiedEntity" through PutMetricAdapter
 * and reads "contextualArtwork" through GetMetricAdapter, which in turn reads "verticalArtwork"
 * through DiffAdapter. PutMetricAdapter and DiffAdapter read "__typename", rewind the reader, and
 * hand the same object to a fragment adapter. Because of that rewind they are wrapped with
 * obj(true), whose buffering lets the reader go back to the start. None of these adapters opens or
 * closes a JSON object itself; the obj() wrapper adds those around each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PinotBoxShotEntityTreatmentImpl_ResponseAdapter {
     object GetMetricAdapter : Adapter<PinotBoxShotEntityTreatment.getMetric> {
        private val FIELD_NAMES = listOf("verticalArtwork");

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBoxShotEntityTreatment.getMetric {
            // Stays null when the key is absent, so a reply without "verticalArtwork" still yields
            // getMetric(null).
            var _verticalArtwork: PinotBoxShotEntityTreatment.diff? = null;
            while (true) {
                // selectName maps a key to its index in FIELD_NAMES, and the loop stops at the
                // first result that is not a known index.
                when (reader.selectName(FIELD_NAMES)) {
                    // nullable() turns a JSON null into null; an object goes to DiffAdapter, which
                    // is buffered because DiffAdapter rewinds.
                    0 -> _verticalArtwork = DiffAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
else -> break;

                }
            };

            return PinotBoxShotEntityTreatment.getMetric(_verticalArtwork);
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotBoxShotEntityTreatment.getMetric) {
            writer.name("verticalArtwork");
            DiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.set());
        }

        const val VERSION: Int = 8;
    }

     object PinotBoxShotEntityTreatmentAdapter : Adapter<PinotBoxShotEntityTreatment> {
        private val FIELD_NAMES = listOf("unifiedEntity", "contextualArtwork");

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBoxShotEntityTreatment {
            var _unifiedEntity: PinotBoxShotEntityTreatment.putMetric? = null;

            var _contextualArtwork: PinotBoxShotEntityTreatment.getMetric? = null;

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // This is buffered because PutMetricAdapter rewinds after reading
                    // "__typename". GetMetricAdapter on the next line never rewinds, so it is
                    // wrapped unbuffered.
                    0 -> _unifiedEntity = PutMetricAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
1 -> _contextualArtwork = GetMetricAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
else -> break@loop
                }
            };

            // Either argument may be null here: a key left out of the reply and a key sent as null
            // both end as null.
            return PinotBoxShotEntityTreatment(_unifiedEntity, _contextualArtwork);
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotBoxShotEntityTreatment) {
            writer.name("unifiedEntity");
            // Writes the same two keys that fromJson reads, taking the values from
            // CompositeMetrics() and set().
            PutMetricAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics());
            writer.name("contextualArtwork");
            GetMetricAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.set());
        }

        const val VERSION: Int = 8;
    }

     object PutMetricAdapter : Adapter<PinotBoxShotEntityTreatment.putMetric> {
        private val FIELD_NAMES = listOf("__typename");

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBoxShotEntityTreatment.putMetric {
            var __typename: String? = null;
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
else -> break;

                }
            };

            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind();
            // The rewind comes first so that the fragment adapter sees every key of the object
            // again from the top, whatever the loop above consumed.
            val _set = MovieOrShowEntityAdapters.MovieOrShowEntityAdapter.putMetric(reader, customScalarAdapters);
            // The check runs only after the delegate has read the object. missingField does not
            // return, so the constructor never receives a null name.
            if (__typename == null) missingField(reader, "__typename");
            return PinotBoxShotEntityTreatment.putMetric(__typename,_set);
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotBoxShotEntityTreatment.putMetric) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics());
            // Writes the fragment's keys into the same JSON object right after "__typename", so
            // the output is one flat object rather than a nested one.
            MovieOrShowEntityAdapters.MovieOrShowEntityAdapter.CompositeMetrics(writer, customScalarAdapters, value.set());
        }

        const val VERSION: Int = 8;
    }

     object DiffAdapter : Adapter<PinotBoxShotEntityTreatment.diff> {
        private val FIELD_NAMES = listOf("__typename");

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotBoxShotEntityTreatment.diff {
            var __typename: String? = null;
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
else -> break;

                }
            };

            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind();
            // This follows the same pattern as PutMetricAdapter: after the rewind, the fragment
            // adapter reads the whole object again from the start.
            val _getMetric = BasicImageImpl_ResponseAdapter.getMetric.getMetric(reader, customScalarAdapters);
            if (__typename == null) missingField(reader, "__typename");
            return PinotBoxShotEntityTreatment.diff(__typename,_getMetric);
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotBoxShotEntityTreatment.diff) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.putMetric());
            // Appends the fragment's keys to the object that already holds "__typename", which is
            // taken from value.putMetric().
            BasicImageImpl_ResponseAdapter.getMetric.CompositeMetrics(writer, customScalarAdapters, value.getMetric());
        }

        const val VERSION: Int = 8;
    }
}
