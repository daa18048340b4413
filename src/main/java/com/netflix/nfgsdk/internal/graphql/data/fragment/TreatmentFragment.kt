package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment holding the id of a billboard section treatment.
 */
internal data class TreatmentFragment(val id: String) : Fragment.Data {

    /**
     * The printed label is PinotBillboardSectionTreatment, not the class name.
     */
    override fun toString(): String = "PinotBillboardSectionTreatment(id=$id)"
}
