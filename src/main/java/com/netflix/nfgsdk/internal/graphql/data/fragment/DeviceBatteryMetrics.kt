/*
 * Holds a fragment with a required __typename, an optional displayString and a required nested
 * OnPress, which holds its own __typename and an anyAction; both classes compare and hash field by
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class DeviceBatteryMetrics(
    val __typename: String,
    val displayString: String?,
    val onPress: OnPress
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceBatteryMetrics) return false
        if (this.__typename != other.__typename) return false
        if (this.displayString != other.displayString) return false
        // Calls OnPress.equals, which compares __typename and anyAction, so separately built
        // nested copies with equal fields still match.
        if (this.onPress != other.onPress) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (displayString?.hashCode() ?: 0)
        // onPress is non-null, so no zero fallback is needed here, unlike displayString above.
        result = 31 * result + onPress.hashCode()
        return result
    }

    override fun toString(): String {
        return """PinotHawkinsButton(__typename=$__typename, displayString=$displayString, onPress=$onPress)"""
    }

    class OnPress(
        val __typename: String,
        val anyAction: AnyAction
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPress) return false
            if (this.__typename != other.__typename) return false
            // How two anyAction values compare depends on AnyAction's own equals.
            if (this.anyAction != other.anyAction) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + anyAction.hashCode()
            return result
        }

        override fun toString(): String {
            return """OnPress(__typename=$__typename, anyAction=$anyAction)"""
        }
    }
}
