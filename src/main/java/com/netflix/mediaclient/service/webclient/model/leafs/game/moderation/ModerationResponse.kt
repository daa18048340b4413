package com.netflix.mediaclient.service.webclient.model.leafs.game.moderation

import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/** A moderation answer: the details of the enforcement it carries. */
class ModerationResponse(private val moderationDetails: ModerationDetails) {
    fun moderationDetails(): ModerationDetails = moderationDetails
}

/** The enforcement's details: the message the moderation screen shows (null: none to show). */
class ModerationDetails(private val moderationMessage: ModerationMessage?) {
    fun moderationMessage(): ModerationMessage? = moderationMessage
}
