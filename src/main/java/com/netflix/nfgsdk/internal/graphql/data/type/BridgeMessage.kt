/*
 * Holds the compiled GraphQL union type PinotSectionTreatment and lists all 56 object types that a
 * value of that union can be. Two of these members are AuthCheckSucceeded and AuthCheckFailed from
 * this package, which both implement the interface held by resetState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class BridgeMessage {
  companion object {
    /**
     * Each argument is another class's companion type, so the first read of BridgeMessage.type
     * also initializes every listed companion and builds its descriptor. The arguments keep their
     * order as the union's possible types. An object type that the schema places in this union but
     * that is missing here is not among these possible types, so new members must be added to this
     * list.
     */
    val type: UnionType = UnionType(
      "PinotSectionTreatment",
      dumpEvent.type,
      endSession.type,
      PushCredentialsRequested.type,
      PushNotificationReceived.type,
      ApiBase.type,
      GetPlayerAuthCode.type,
      SocialPlayerRowPresented.type,
      AuthCheckSucceeded.type,
      RequestPlayerAccessEnd.type,
      ShowParentalGateError.type,
      getSessionName.type,
      SessionTracked.type,
      ValidateInputRejected.type,
      Navigate.type,
      ValidateInput.type,
      RunTest.type,
      init.type,
      SystemPerformanceTraceReported.type,
      ProfileGuid.type,
      ApiStartMobile.type,
      NetflixUiEnd.type,
      PinotButtonSectionTreatmentType.type,
      setRequestQueue.type,
      AuthCheckFailed.type,
      postError.type,
      CrossPlatformSharedMetadata.type,
      GameplayStart.type,
      GameplayStop.type,
      ErrorOccurred.type,
      GameplayEvent.type,
      InitializationRestart.type,
      SocialActionSelected.type,
      InGameEventBase.type,
      AchievementDelayedDelivery.type,
      AchievementError.type,
      SocialRemoveFriendStart.type,
      SocialPresenceUpdated.type,
      AchievementReadReceipt.type,
      ApiEndMobile.type,
      SocialRemoveFriendEnd.type,
      AchievementEventEnd.type,
      rewind.type,
      readNumber.type,
      next.type,
      putMetric.type,
      getProcessorCountFromProc.type,
      accept.type,
      Session.type,
      getLatestDiff.type,
      SystemMetricsLoggerDelegate.type,
      SocialFriendshipStatusUpdated.type,
      getSnapshot.type,
      CompositeMetricsCollector.type,
      diff.type,
      CompositeMetricsCollectorBuilder.type,
      StatefulSystemMetricsCollector.type
    )
  }
}
