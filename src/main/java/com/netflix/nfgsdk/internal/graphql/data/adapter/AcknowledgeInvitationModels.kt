package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation

/**
 * The acknowledgeInvitation response as NotificationAdapters reads it: the outcome under
 * `ngpSocial_acknowledgeInvitation`, with the branch its __typename names. The branches are the
 * operation's own classes but for the success, whose notifications list holds no nulls here; the
 * operation's Data names the outcome's fields otherwise, so these have their own names.
 */
data class AcknowledgeInvitationData(
  val acknowledgeInvitation: AcknowledgeInvitationResult,
)

data class AcknowledgeInvitationResult(
  val __typename: String,
  val asNgpSocialAcknowledgeNotificationSuccess: AcknowledgeNotificationSuccess?,
  val asNgpSocialAcknowledgeNotificationError: AcknowledgeInvitationMutation.OnAcknowledgeNotificationError?,
  val errorResult: AcknowledgeInvitationMutation.OnError?,
)

data class AcknowledgeNotificationSuccess(
  val notifications: List<AcknowledgeInvitationMutation.Notification>?,
  val ngpCurrentPlayer: AcknowledgeInvitationMutation.NgpCurrentPlayer?,
)
