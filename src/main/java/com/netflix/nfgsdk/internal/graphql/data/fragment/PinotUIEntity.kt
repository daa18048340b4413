/*
 * Holds the PinotUIEntity fragment data: a __typename plus four nullable treatment fields, one for
 * each entity treatment kind.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotUIEntity(
    val __typename: String,
    val pinotAppIconEntityTreatment: AppIconEntityTreatment?,
    val pinotBoxShotEntityTreatment: BoxShotEntityTreatment?,
    val pinotStandardBoxshotEntityTreatment: StandardBoxshotEntityTreatment?,
    val pinotPlayGameBillboardEntityTreatment: PlayGameBillboardEntityTreatment?,
) : Fragment.Data
