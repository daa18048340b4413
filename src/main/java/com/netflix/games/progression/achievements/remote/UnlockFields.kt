package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation

/*
 * The unlock answer under the names the unlock request reads it by.
 */

internal val AchievementEntry.id: String get() = name

internal val UnlockAchievementsMutation.Data.unlockAchievements: List<UnlockAchievementsMutation.NgpAchievement_unlock>
    get() = ngpAchievement_unlock

internal val UnlockAchievementsMutation.NgpAchievement_unlock.unlocked: UnlockAchievementsMutation.UnlockSuccess?
    get() = onNGPAchievement_UnlockSuccess

internal val UnlockAchievementsMutation.UnlockSuccess.achievementId: String get() = achievementName

/** A refused unlock: the achievement and the server's message. */
internal class UnlockError(val achievementId: String, val message: String?)

/** The unknown- or archived-achievement answer, whichever it is. */
internal val UnlockAchievementsMutation.NgpAchievement_unlock.error: UnlockError?
    get() = onNGPAchievement_UnknownAchievementError?.let { UnlockError(it.achievementName, it.message) }
        ?: onNGPAchievement_ArchivedAchievementError?.let { UnlockError(it.achievementName, it.message) }
