/*
 * Handles five headless achievement broadcasts: unlock an achievement by name, send the current
 * profile's achievement list back as a completion broadcast, show the achievements panel, delete
 * one achievement for the current profile, and clear the achievement database. The base class
 * registers a receiver for the actions listed in filters and calls handle only after the platform
 * initializes. handle first looks up the achievement feature's database and repository and waits
 * for the user agent, then dispatches on the intent action.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.clear
import com.netflix.games.progression.achievements.deleteAchievements
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.awaitReady
import com.netflix.mediaclient.service.user.UserAgent

object AchievementCommands : HeadlessCommandHandler("nf_AchievementCommands") {

    /**
     * Passed as the unlock callback, so the outcome only reaches the log and nothing is sent back
     * to the broadcaster.
     */
    private fun logUnlockResult(result: NetflixResult<*>) {
        Log.i(commandName, "debug: unlock result $result")
    }

    override suspend fun handle(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    ) {

        // The agent is looked up by a string name and cast, so any other type under that name
        // throws ClassCastException.
        val gameFeaturesAgent = platform.agentProvider.getAgentByName("GameFeaturesAgent") as GameFeaturesAgent
        val featureProvider = gameFeaturesAgent.achievementFeature()
        val db = featureProvider.database()
        val repo = featureProvider.repository()
        // This wait comes before the action switch, so every action waits for the user agent, even
        // unlock, panel and clear, which never read the profile.
        val userAgent = (requireNotNull(platform.agentProvider.getAgent(UserAgent::class.java)) as UserAgent)
            .also { it.awaitReady() }

        // Actions with no branch here fall through and do nothing.
        when (intent.action) {
            "com.netflixgames.HEADLESS_UNLOCK" -> {
                // A missing "name" extra throws NullPointerException here, ending the coroutine
                // before any unlock is attempted.
                val name = intent.getStringExtra("name")!!
                Log.i(commandName, "debug: trying to unlock $name")
                NetflixGames.instance.achievementApi.unlockAchievement(name, ::logUnlockResult)
            }
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> {
                Log.i(commandName, "debug: tying to fetch Achievement list")
                // A null profile GUID throws here, so no completion broadcast is sent.
                val currentProfileGuid = userAgent.getCurrentProfileGuid()!!
                val achievementsResult = repo.loadAchievements(currentProfileGuid, null)

                val list = achievementsResult.entries()
                val completeAction = Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
                // When entries() is null, the completion broadcast still goes out without
                // "achievementInfos", so receivers must handle a missing extra. Two entries give
                // an ArrayList of two Bundles, each with four string keys.
                list?.also {
                    completeAction.putParcelableArrayListExtra(
                        "achievementInfos",
                        ArrayList(list.map { info ->
                            Bundle().apply {
                                putString("name", info.name)
                                putString("title", info.title)
                                putString("unlockedIconUrl", info.unlockedIconUrl)
                                putString("lockedIconUrl", info.lockedIconUrl)
                            }
                        })
                    )
                }

                context.sendBroadcast(completeAction)
            }
            "com.netflixgames.HEADLESS_SHOW_PANEL" -> {
                Log.i(commandName, "debug: tying to show Achievement Panel")
                NetflixGames.instance.achievementApi.showAchievementsPanel()
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE" -> {
                Log.i(commandName, "debug: trying to clear Achievements")
                val achievementName = intent.getStringExtra("name")!!
                val currentProfileGuid = userAgent.getCurrentProfileGuid()!!
                // Only rows for the current profile that match the given name are targeted.
                db.deleteAchievements(
                    profileGuid = currentProfileGuid,
                    name = achievementName
                )
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR" -> {
                Log.i(commandName, "debug: trying to clear DB")
                db.clear()
            }
        }
    }

    /**
     * These strings must match the branches in handle; an action listed here without a branch is
     * received but ignored.
     */
    override fun filters(): List<IntentFilter> =
        listOf(
            "com.netflixgames.HEADLESS_UNLOCK",
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS",
            "com.netflixgames.HEADLESS_SHOW_PANEL",
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE",
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR",
        ).map { IntentFilter(it) }
}
