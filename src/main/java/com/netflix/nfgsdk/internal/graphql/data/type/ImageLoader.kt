/*
 * Declares the Apollo union type NGPPlayerPrivacy_UpdatePrivacySettingOutcome, which has two
 * members: the success type from HurlStackUrlRewriter and one more type from
 * setConnectionParametersForRequest.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ImageLoader {
    companion object {
        private val type: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome",
                HurlStackUrlRewriter.type(),
                setConnectionParametersForRequest.diff.putMetric()
        )

        public fun type() = type
    }
}
