/*
 * Handles one headless broadcast that opens the social modal for the player GUID carried in the
 * intent.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatform

object SocialCommands : HeadlessCommandHandler("nf_SocialCommands") {

    override fun filters(): List<IntentFilter> = listOf(
        IntentFilter("com.netflixgames.HEADLESS_SHOW_SOCIAL_ACTION_SHEET")
    )

    override suspend fun handle(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    ) {
        // A missing "playerGuid" extra throws NullPointerException, so no modal is shown.
        val playerGuid = intent.getStringExtra("playerGuid")!!
        NetflixGames.instance.socialApi.showSocialModal(playerGuid)
    }
}
