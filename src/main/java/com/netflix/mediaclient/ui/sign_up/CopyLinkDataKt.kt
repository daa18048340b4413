package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/**
 * Converts this copy-link mode from NGP server driven signup into data, or null when there is none.
 */
internal fun ModeFields.OnNGPSignupCopyLinkMode?.toData() =
    this?.run {
        // Any missing node or text becomes a null field; missing features become an empty list.
        CopyLinkData(
            title = title?.textFields?.text,
            description = description?.textFields?.text,
            signOut = signOut?.textFields?.text,
            features = features?.map {
                // The icon is kept even when its label is null.
                it.icon.toFeatureIcon() to it.label?.textFields?.text
            }.orEmpty(),
            doItLater = doItLater?.textFields?.text,
            copyLink = copyLink?.textFields?.text,
            copyLinkInstruction = copyLinkInstruction?.textFields?.text
        )
    }
