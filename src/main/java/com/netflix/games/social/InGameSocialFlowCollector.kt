/*
 * Finishes the given activity whenever the collected flow emits a non-null value and ignores null
 * emissions.
 */
package com.netflix.games.social

import kotlinx.coroutines.flow.FlowCollector

internal class InGameSocialFlowCollector(private val activity: InGameSocialActivity) :
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        if (value != null) {
            activity.finish()
        }
    }
}
