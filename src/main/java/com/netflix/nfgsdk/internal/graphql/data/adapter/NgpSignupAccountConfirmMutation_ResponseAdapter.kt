package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupAccountConfirmMutation

/**
 * For NgpSignupAccountConfirmMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupAccountConfirmMutation_ResponseAdapter {
  object Data : Adapter<NgpSignupAccountConfirmMutation.Data> by DataClassAdapter(NgpSignupAccountConfirmMutation.Data::class.java)
}
