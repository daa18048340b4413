package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** The section-treatment base's adapter under the name IdentifierInputAdapter and RetryPolicyAdapter use. */
typealias BaseAdapter = UserInputAdapter
