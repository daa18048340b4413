package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSignupRegistrationInputFieldsAdapter

/** The adapter of the signup flow's registration fields under the name its variables writer uses. */
typealias FlowFieldsInput = NGPSignupRegistrationInputFieldsAdapter
