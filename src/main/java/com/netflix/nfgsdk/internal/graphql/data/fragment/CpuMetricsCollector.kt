/*
 * Carries a fragment's required __typename and optional value as Fragment.Data, comparing and
 * hashing instances field by field rather than by identity.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class CpuMetricsCollector(
    val __typename: String,
    val value: String?
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuMetricsCollector) return false
        if (this.__typename != other.__typename) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // A null value adds 0, so equal __typename with a null value gives equal hashes.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return """LocalizedStringFields(__typename=$__typename, value=$value)"""
    }
}
