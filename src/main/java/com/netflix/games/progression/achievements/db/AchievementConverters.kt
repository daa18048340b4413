package com.netflix.games.progression.achievements.db

/** Column values of the entry's enums: the type's ordinal and the state's value. */
class AchievementConverters {
    fun fromAchievementType(type: AchievementType): Long = type.ordinal.toLong()

    fun toAchievementType(value: Long): AchievementType = AchievementType.entries[value.toInt()]

    fun fromAchievementState(state: AchievementState): Long = state.value.toLong()

    /** A value no state has is read as LOCKED, so the entry is fetched again from the server. */
    fun toAchievementState(value: Long): AchievementState =
        AchievementState.getStateMap()[value.toInt()] ?: AchievementState.LOCKED
}
