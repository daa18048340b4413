/*
 * Presents a flow of nullable SocialPlayerEntry values as a flow of SocialPlayer values.
 * Collecting it collects the source flow and maps each value through toSocialPlayer.
 */
package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocialPlayerByHandleFlowMap(private val flow: Flow<SocialPlayerEntry?>) : Flow<SocialPlayer?> {

	override suspend fun collect(collector: FlowCollector<SocialPlayer?>) = flow.collect(Collector(collector))

	private class Collector(private val collector: FlowCollector<SocialPlayer?>) : FlowCollector<SocialPlayerEntry?> {

		// A null entry is passed on as null and is not converted.
		override suspend fun emit(value: SocialPlayerEntry?) = collector.emit(value?.toSocialPlayer())

	}
}
