package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.SignupFlowStateAdapter as FlowStateAdapter

/** The signupFlowState fragment's adapter under the name RegisteredGuestAdapters reads it by. */
object PostErrorFragment {
  val SignupFlowStateAdapter: Adapter<SignupFlowState> = FlowStateAdapter
}
