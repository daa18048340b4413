package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon

// The copy-link mode's parts under the names the copy-link screen reads.

internal val ModeFields.OnNGPSignupCopyLinkMode.features: List<ModeFields.PlanFeature>? get() = planFeatures
internal val ModeFields.OnNGPSignupCopyLinkMode.doItLater: ModeFields.DeferCopyLink? get() = deferCopyLink
internal val ModeFields.PlanFeature.label: ModeFields.Description4? get() = description
internal val ModeFields.Title4.textFields: LocValue get() = locValue
internal val ModeFields.Description3.textFields: LocValue get() = locValue
internal val ModeFields.Description4.textFields: LocValue get() = locValue
internal val ModeFields.SignOut.textFields: LocValue get() = locValue
internal val ModeFields.CopyLink.textFields: LocValue get() = locValue
internal val ModeFields.CopyLinkInstruction.textFields: LocValue get() = locValue
internal val ModeFields.DeferCopyLink.textFields: LocValue get() = locValue
internal val LocValue.text: String? get() = value

/** The mode's PlanFeatureIcon comes back without a value (the type holds only its descriptor), so no icon is known. */
internal fun PlanFeatureIcon?.toFeatureIcon(): FeatureIcon? = null

/** The copy-link mode's data, or null when there is no such mode. */
internal fun toData(mode: ModeFields.OnNGPSignupCopyLinkMode?): CopyLinkData? = mode.toData()
