package com.netflix.nfgsdk.internal.graphql.`data`.fragment.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SignupFlowState

/**
 * The signupFlowState fragment's fields, read from (and written into) the object the spreading
 * selection has open, by the fragment model's shape.
 */
object SignupFlowStateAdapter : Adapter<SignupFlowState> by DataClassAdapter(SignupFlowState::class.java)
