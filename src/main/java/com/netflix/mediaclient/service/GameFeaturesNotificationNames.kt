package com.netflix.mediaclient.service

import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/** The SDK UI the game features agent takes the games-menu button's place from. */
internal val PlatformClientContext.sdkConfig: SdkUiApi get() = getSdkUi()

/** Where the games-menu button stands, so the in-game notifications keep clear of it. */
internal val SdkUiApi.gamesMenuButtonInfoProvider: GameMenuButtonInfoProvider get() = getGamesMenuButtonInfoProvider()
