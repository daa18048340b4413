/*
 * Writes the operation's userIds under the name "userIds" as a JSON array of strings. Only the
 * name and array are emitted, so the caller must already have the surrounding object open.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.UserIdsOperation

object UserIdsSerializer {

    @JvmStatic
    fun writeUserIds(writer: JsonWriter, operation: UserIdsOperation, adapters: CustomScalarAdapters) {
        writer.name("userIds")
        StringAdapter.list().toJson(
            writer = writer,
            customScalarAdapters = adapters,
            value = operation.userIds
        )
    }
}
