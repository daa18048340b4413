/*
 * Describes the Apollo object type NGPPlayerPrivacy_UpdatePrivacySettingSuccess with no
 * interfaces; ImageLoader uses it as a member of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class HurlStackUrlRewriter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")
                .build()

        public fun type() = type
    }
}
