/*
 * On each foreground signal, starts two independent coroutines in the given scope: a social
 * refresh on the agent's refresh context and a ForegroundRefresh run.
 */
package com.netflix.games.social.ui.d

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Refreshes social data each time the app comes to the foreground
 */
class ForegroundCollector(
  private val scope: CoroutineScope,
  private val metrics: SocialUiAgentImpl
): FlowCollector<Boolean> {
  /**
   * The value is ignored here, because ForegroundFlow's filter only forwards true.
   */
  override suspend fun emit(value: Boolean) {
    Log.debug("nf_socialUiAgentImpl", "App is in foreground - refresh social")
    // Launching returns at once, so emit does not wait for either refresh.
    scope.launch(SocialUiAgentImpl.getRefreshContext(metrics)) { SocialUiAgentImpl.refreshSocial(metrics) }
    scope.launch { ForegroundRefresh(metrics).invoke() }
  }
}
