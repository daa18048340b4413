package com.netflix.games.social.ui.agent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the value loaded by [SocialUiAgentImpl.fetchValue] once.
 */
internal fun SocialUiAgentImpl.valueFlow(): Flow<String> = flow {
    // The flow is cold, so fetchValue runs again for every collector.
    emit(fetchValue())
}
