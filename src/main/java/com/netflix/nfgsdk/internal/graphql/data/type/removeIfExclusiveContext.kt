/*
 * Defines the GraphQL union PinotAction, whose 33 possible object types are gathered from the
 * companions of other type classes. Among them is PinotApplyDeltaAction, taken from
 * reportOnDiscreteEvent. Because the union is assembled in the companion's initializer, its first
 * use initializes every listed companion before the union exists. After that, the accessor returns
 * the same descriptor each time. Adding a member means adding another accessor call to the
 * argument list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union type `PinotAction`.
 */
class removeIfExclusiveContext {
  companion object putMetric {
    private val type: UnionType = UnionType("PinotAction",
        SavePlayerHandleError.set.set(), PreferredLanguageSet.putMetric.set(),
        GetPlayerAuthCodeError.set.diff(), reportOnDiscreteEvent.getMetric.diff(),
        getControllerNbr.diff.CompositeMetrics(), GamerProfileIdAccess.getMetric.set(),
        ExperimentationPlayerConfigGetError.putMetric.putMetric(),
        CloudSaveEventStart.putMetric.diff(), AppStateChanged.diff.getMetric(),
        getControllerName.set.putMetric(), CurrentProfileGetError.CompositeMetrics.diff(),
        ExperimentationPlayerConfigGet.putMetric.getMetric(),
        CreateDeepLinkEnd.CompositeMetrics.diff(), CreateDeepLinkStart.CompositeMetrics.diff(),
        Action.CompositeMetrics.CompositeMetrics(),
        ShowShareModalStart.CompositeMetrics.CompositeMetrics(),
        SocialListFriendsEnd.putMetric.set(), CloudSaveEventEnd.set.putMetric(),
        GetPlayerAuthCodeEnd.set.set(), StatEventCompleted.set.diff(),
        SocialBlockStatusUpdated.getMetric.putMetric(), AlertPresented.diff.diff(),
        PreferredLanguageResetCached.putMetric.set(),
        ExternalControllerConnected.putMetric.getMetric(),
        getControllerCharacteristics.CompositeMetrics.diff(),
        ExperimentationPlayerConfigGetEnd.diff.putMetric(),
        AchievementNotificationSelected.putMetric.putMetric(),
        AchievementNotificationShown.CompositeMetrics.diff(),
        AchievementEventStart.set.putMetric(), createMetrics.putMetric.putMetric(), checkNotNull.diff.set(),
        CpuFrequencyMetricsCollector.putMetric.getMetric(), getControllerId.putMetric.set())

    fun diff(): UnionType = type
  }
}
