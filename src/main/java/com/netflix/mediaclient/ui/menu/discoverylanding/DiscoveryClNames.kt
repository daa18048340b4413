package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryClImpl

/** The discovery menu's button logging, under the names the menu fragment calls. */
internal fun DiscoveryClImpl.logCommand(view: AppView, command: CommandValue) = logSelected(view, command)

/** The play/resume button was shown; logged once per screen. */
internal fun DiscoveryClImpl.logImpression(view: AppView) = logPresentedOnce(view)
