package com.netflix.mediaclient.ui.moderation.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * ModerationMessage represents the possible forms of moderation messages we can show to the user.
 */
sealed class ModerationMessage : Parcelable {

    /**
     * Warning represents a moderation warning.
     *
     * @property enforcementId Enforcement ID for the action.
     */
    @Parcelize
    class Warning(val enforcementId: String) : ModerationMessage()

    /**
     * Suspend represents a temporary ban for a period of time that ends at the supplied 'until' Date.
     *
     * @property until The date when the suspension period ends.
     */
    @Parcelize
    class Suspend(val until: Date?) : ModerationMessage()

    /**
     * Ban represents a permanent ban.
     */
    @Parcelize
    class Ban : ModerationMessage()
}
