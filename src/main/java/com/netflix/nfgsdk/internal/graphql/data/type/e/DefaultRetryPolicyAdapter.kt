/*
 * Turns a DefaultRetryPolicy input into JSON for an outgoing request and refuses to read one back,
 * since it only travels from client to server. Its one field, "base", is taken from userInput and
 * written as a nested object through BaseInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DefaultRetryPolicy

public object DefaultRetryPolicyAdapter : Adapter<DefaultRetryPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DefaultRetryPolicy {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DefaultRetryPolicy,
    ) {
        // An Absent userInput leaves the "base" key out. With no nullable() in this chain, the
        // Present value has to be non-null.
        if (value.userInput is Optional.Present) {
            writer.name("base")
            // The key comes first, and then obj() opens and closes the nested object around
            // BaseInputAdapter's fields.
            BaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.userInput)
        }
    }
}
