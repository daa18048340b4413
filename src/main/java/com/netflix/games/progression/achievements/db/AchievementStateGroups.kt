package com.netflix.games.progression.achievements.db

/**
 * The state-value lists the second DAO declaration (getMetric.kt) takes as defaults, under the
 * names it reads them by (`AchievementState.getMetric.diff()` ...).
 */
object AchievementStateGroups {
    /** Unlocked states (the unlocked count and list). */
    fun diff(): List<Int> = AchievementState.unlockedValues()

    /** Locked states, hidden ones included. */
    fun putMetric(): List<Int> = AchievementState.hiddenOrLockedValues()

    /** Unlocked, not yet shown to the user. */
    fun getMetrics(): List<Int> = AchievementState.notifyUserValues()

    /** Unlocked here, not yet unlocked at the server. */
    fun setIsValid(): List<Int> = AchievementState.awaitServerUnlockValues()

    /** Shown to the user, the server not yet told. */
    fun equals(): List<Int> = AchievementState.awaitServerNotifyValues()
}

val AchievementState.Companion.getMetric: AchievementStateGroups get() = AchievementStateGroups

/** The stored value of the state. */
fun AchievementState.CompositeMetrics(): Int = value

/** The entry's fields under the names getMetric.kt and the achievement service read them by. */
fun AchievementEntry.diff(): String = profileGuid

fun AchievementEntry.putMetric(): String = name

fun AchievementEntry.StatefulSystemMetricsCollector(): AchievementState = state

/** Unlock time, in epoch seconds (0 when not unlocked). */
fun AchievementEntry.getLatestDiff(): Int = unlockTimestamp?.toInt() ?: 0

/** Notification time, in epoch seconds (0 when not shown). */
fun AchievementEntry.addMetricsCollector(): Int = notificationTimestamp?.toInt() ?: 0

/** Creation time at the server, in epoch seconds (0 when unknown). */
fun AchievementEntry.getLatestDiffAndReset(): Int = remoteCreateTimestamp?.toInt() ?: 0

/** A copy with the three times replaced (0 stands for none). */
fun AchievementEntry.copy(latestDiff: Int, addMetricsCollector: Int, latestDiffAndReset: Int): AchievementEntry =
    copy(
        unlockTimestamp = latestDiff.toLong().takeIf { it > 0 },
        notificationTimestamp = addMetricsCollector.toLong().takeIf { it > 0 },
        remoteCreateTimestamp = latestDiffAndReset.toLong().takeIf { it > 0 },
    )
