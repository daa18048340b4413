package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/*
 * Section-treatment inputs whose one field is their base, as IdentifierInputAdapter and
 * RetryPolicyAdapter write them. type.Identifier (an enum) and type.RetryPolicy (an object-type
 * descriptor) are other classes, so these inputs have their own names; the adapters import them under
 * the names they use.
 */

/** The section-treatment base under the name those adapters write it as. */
typealias Base = UserInput

/** Input written by IdentifierInputAdapter. */
data class IdentifierInput(val base: Optional<Base?> = Optional.Absent)

/** Input written by RetryPolicyAdapter. */
data class RetryPolicyInput(val base: Optional<Base?> = Optional.Absent)
