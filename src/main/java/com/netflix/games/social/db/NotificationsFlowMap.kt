/*
 * Presents a flow of NotificationDataEntry lists as a flow of NotificationData lists. Collecting
 * it collects the source flow and passes each list through the dao's toNotificationData before
 * forwarding it.
 */
package com.netflix.games.social.db

import com.netflix.games.social.notifications.NotificationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsFlowMap(private val flow: Flow<List<NotificationDataEntry>>, private val dao: SocialDao) : Flow<List<NotificationData>> {

	override suspend fun collect(collector: FlowCollector<List<NotificationData>>) = flow.collect(Collector(collector, dao))

	private class Collector(private val collector: FlowCollector<List<NotificationData>>, private val dao: SocialDao) : FlowCollector<List<NotificationDataEntry>> {

		// Lists are converted one at a time, in arrival order.
		override suspend fun emit(value: List<NotificationDataEntry>) = collector.emit(dao.toNotificationData(value))

	}
}
