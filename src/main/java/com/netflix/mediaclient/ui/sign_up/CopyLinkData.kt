/*
 * Carries the copy-link screen's texts and feature rows between Android components by writing them
 * into a Parcel and reading them back through CREATOR. writeToParcel and createFromParcel must
 * keep the same field order: three strings, then a count followed by that many serialized pairs,
 * then three more strings.
 */
package com.netflix.mediaclient.ui.sign_up

import android.os.Parcel
import android.os.Parcelable
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon

data class CopyLinkData(
    val title: String?,
    val description: String?,
    val signOut: String?,
    val features: List<Pair<FeatureIcon?, String?>>,
    val doItLater: String?,
    val copyLink: String?,
    val copyLinkInstruction: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(signOut)
        dest.writeInt(features.size)
        // Each Pair goes through writeSerializable, so the icon enum and its label travel by Java
        // serialization rather than as parcel strings.
        features.forEach { dest.writeSerializable(it) }
        dest.writeString(doItLater)
        dest.writeString(copyLink)
        dest.writeString(copyLinkInstruction)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CopyLinkData> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    CopyLinkData(
                        title = readString(),
                        description = readString(),
                        signOut = readString(),
                        features = mutableListOf<Pair<FeatureIcon?, String?>>()
                            .also { arr ->
                                repeat(readInt()) {
                                    // A value that doesn't cast to a Pair ends the loop through
                                    // return@also, leaving the list with only the pairs read
                                    // before it.
                                    @Suppress("UNCHECKED_CAST")
                                    arr.add(
                                        readSerializable() as? Pair<FeatureIcon?, String?>
                                            ?: return@also
                                    )
                                }
                            },
                        doItLater = readString(),
                        copyLink = readString(),
                        copyLinkInstruction = readString()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<CopyLinkData?>(size)
        }
    }
}
