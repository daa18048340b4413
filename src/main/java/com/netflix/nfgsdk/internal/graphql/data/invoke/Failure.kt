package com.netflix.nfgsdk.internal.graphql.`data`.invoke

import com.netflix.nfgsdk.internal.graphql.`data`.type.ProfileSwitchFailureReason

/** The response model NgpProfileSwitchResponseAdapter reads and writes (no operation sends it). */
data class Failure(val reason: ProfileSwitchFailureReason, val localizedString: Value?)
