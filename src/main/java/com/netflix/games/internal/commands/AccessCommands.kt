package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * Broadcast commands for conveniently testing access checks.
 * `am broadcast -a "com.netflix.games.CHECK_PLAYER_ACCESS"` from a root shell (the receivers are not exported)
 * Logcat logs will contain the relevant output
 * Dev may tail on tag:nf_AccessCommands
 */
internal object AccessCommands : BrCommandSource("nf_AccessCommands") {

  /**
   * Each action needs its own filter, and onReceive matches on these exact strings.
   */
  override fun intentFilters() = listOf(
      IntentFilter("com.netflix.games.CHECK_PLAYER_ACCESS"),
      IntentFilter("com.netflix.games.RESET_LAST_PLAYER_ACCESS")
  )

  override suspend fun onReceive(context: Context, platform: NetflixPlatform, intent: Intent) {
    // Any other action does nothing and sends no completion broadcast.
    when (intent.action) {
      "com.netflix.games.CHECK_PLAYER_ACCESS" -> {
        (NetflixGames.getInstance().accessApi as AccessApiImpl).checkPlayerAccess()
        // The completion broadcast goes out only after the access call returns, so a listener can
        // wait for it before reading the logs.
        Log.log(logTag(), "Sending broadcast CHECK_PLAYER_ACCESS_COMPLETE")
        context.sendBroadcast(Intent("com.netflix.games.CHECK_PLAYER_ACCESS_COMPLETE"))
      }
      "com.netflix.games.RESET_LAST_PLAYER_ACCESS" -> {
        (NetflixGames.getInstance().accessApi as AccessApiImpl).resetLastPlayerAccess()
        Log.log(logTag(), "Sending broadcast RESET_LAST_PLAYER_ACCESS_COMPLETE")
        context.sendBroadcast(Intent("com.netflix.games.RESET_LAST_PLAYER_ACCESS_COMPLETE"))
      }
    }
  }
}
