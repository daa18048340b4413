package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupNavigateBackMutation

/** The navigate-back result's fields under the names its adapter writes them by. */
val NgpSignupNavigateBackMutation.NgpSignupNavigateBack.typename: String get() = __typename
val NgpSignupNavigateBackMutation.NgpSignupNavigateBack.state get() = signupFlowState
