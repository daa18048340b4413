/*
 * Lists the lifecycle states of an achievement, each with an integer code, and groups them into
 * overlapping categories. The companion offers each category both as enums and as lists of codes,
 * plus membership checks and a code-to-state map. A state can be in several groups; for example,
 * OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY is in the await-server-unlock, await-server-notify,
 * notified and unlocked groups. Every *Values call maps its list again, and every is* check except
 * isSnapshotHiddenOrLocked calls one of them.
 */
package com.netflix.games.progression.achievements.db

/**
 * Tracks possible achievement states.
 */
enum class AchievementState(
    val value: Int,
) {
    /**
     * These codes are what stateByValue and every *Values list match on, so changing one changes
     * which states those lookups find.
     */
    LOCKED_HIDDEN(0),
    LOCKED(20),
    UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK(30),
    UNLOCKED_NOTIFY_USER(40),
    UNLOCKED_AWAIT_SERVER_NOTIFY(50),
    OFFLINE_UNLOCKED_NOTIFY_USER(60),
    OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY(70),
    UNLOCKED_NOTIFIED(100),
    ;

    companion object {
        /**
         * Codes are all distinct, so each maps to exactly one state; a code not listed here gives
         * null from get.
         */
        private val stateByValue = values().associateBy { it.value }
        private val lockedHiddenStates = listOf(LOCKED_HIDDEN)
        private val lockedStates = listOf(LOCKED)
        /**
         * Holds every state except LOCKED_HIDDEN and LOCKED.
         */
        private val unlockedStates =
            listOf(
                UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
                UNLOCKED_NOTIFY_USER,
                UNLOCKED_AWAIT_SERVER_NOTIFY,
                UNLOCKED_NOTIFIED,
                OFFLINE_UNLOCKED_NOTIFY_USER,
                OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
            )
        private val unlockedNotifyStates =
            listOf(
                UNLOCKED_NOTIFY_USER,
                UNLOCKED_AWAIT_SERVER_NOTIFY,
                UNLOCKED_NOTIFIED,
            )
        private val notifyUserStates =
            listOf(
                UNLOCKED_NOTIFY_USER,
                OFFLINE_UNLOCKED_NOTIFY_USER,
            )
        private val awaitServerUnlockStates =
            listOf(
                UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
                OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
            )
        private val awaitServerNotifyStates =
            listOf(
                UNLOCKED_AWAIT_SERVER_NOTIFY,
                OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
            )
        /**
         * UNLOCKED_NOTIFIED and the offline await-server state both count as notified, so
         * isNotified is true for either.
         */
        private val notifiedStates =
            listOf(
                UNLOCKED_NOTIFIED,
                OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
            )
        private val hiddenOrLockedStates =
            listOf(
                LOCKED_HIDDEN,
                LOCKED,
            )
        /**
         * Same two states as hiddenOrLockedStates; isSnapshotHiddenOrLocked compares enums while
         * isHiddenOrLocked compares codes, and both give the same answer.
         */
        private val hiddenAndLockedStates = listOf(LOCKED_HIDDEN, LOCKED)

        fun lockedHiddenValues(): List<Int> = lockedHiddenStates.map { it.value }

        fun unlockedValues(): List<Int> = unlockedStates.map { it.value }

        fun unlockedNotifyValues(): List<Int> = unlockedNotifyStates.map { it.value }

        fun hiddenOrLockedValues(): List<Int> = hiddenOrLockedStates.map { it.value }

        fun awaitServerUnlockValues(): List<Int> = awaitServerUnlockStates.map { it.value }

        fun awaitServerNotifyValues(): List<Int> = awaitServerNotifyStates.map { it.value }

        fun notifiedValues(): List<Int> = notifiedStates.map { it.value }

        fun notifyUserValues(): List<Int> = notifyUserStates.map { it.value }

        fun lockedStates(): List<AchievementState> = lockedStates

        fun unlockedStates(): List<AchievementState> = unlockedStates

        fun getStateMap(): Map<Int, AchievementState> = stateByValue

        fun isNotified(state: AchievementState): Boolean = notifiedValues().contains(state.value)

        fun isSnapshotHiddenOrLocked(state: AchievementState): Boolean = hiddenAndLockedStates.contains(state)

        fun isUnlockedNotify(state: AchievementState): Boolean = unlockedNotifyValues().contains(state.value)

        fun isAwaitServerUnlock(state: AchievementState): Boolean = awaitServerUnlockValues().contains(state.value)

        fun isNotifyUser(state: AchievementState): Boolean = notifyUserValues().contains(state.value)

        fun isLockedHidden(state: AchievementState): Boolean = lockedHiddenValues().contains(state.value)

        fun isHiddenOrLocked(state: AchievementState): Boolean = hiddenOrLockedValues().contains(state.value)

        /**
         * Priority is hidden, then notified, then locked. For example, hidden=false, locked=true,
         * notified=true gives UNLOCKED_NOTIFIED, ignoring the locked flag, and hidden=true gives
         * LOCKED_HIDDEN whatever the other two are.
         */
        fun getStateFromFlags(
            isHidden: Boolean,
            isLocked: Boolean,
            isNotified: Boolean,
        ): AchievementState {
            if (isHidden) return LOCKED_HIDDEN
            if (isNotified) return UNLOCKED_NOTIFIED

            return if (isLocked) {
                LOCKED
            } else {
                UNLOCKED_NOTIFY_USER
            }
        }
    }
}
