package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NpgPrivacySettingUpdateMutation

/**
 * For NpgPrivacySettingUpdateMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NpgPrivacySettingUpdateMutation_ResponseAdapter {
  object Data : Adapter<NpgPrivacySettingUpdateMutation.Data> by DataClassAdapter(NpgPrivacySettingUpdateMutation.Data::class.java)
}
