package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NpgPrivacySettingQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NpgPrivacySettingQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NpgPrivacySettingQueryResponseAdapter {
  object Data : Adapter<NpgPrivacySettingQuery.Data> by DataClassAdapter(NpgPrivacySettingQuery.Data::class.java)
}
