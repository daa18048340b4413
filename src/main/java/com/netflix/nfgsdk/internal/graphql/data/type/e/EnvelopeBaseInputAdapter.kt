package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.UserInputAdapter

/** The section-treatment base input's adapter under the name the logging envelope input uses. */
typealias EnvelopeBaseInputAdapter = UserInputAdapter
