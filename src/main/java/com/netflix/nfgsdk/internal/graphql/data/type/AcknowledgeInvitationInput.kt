package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPSocial_AcknowledgeNotificationInput, under the name AcknowledgeInvitations uses. */
typealias AcknowledgeInvitationInput = NGPSocialAcknowledgeNotificationInput
