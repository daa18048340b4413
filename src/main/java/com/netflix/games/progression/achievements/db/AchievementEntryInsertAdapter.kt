/*
 * Binds one AchievementEntry to a Room insert that writes all 17 columns of achievement_table,
 * replacing any row that conflicts with it. Room takes the SQL from createQuery and calls bind
 * once for each entity; bind passes straight to bindEntry, which fills placeholders 1 to 17 in the
 * order of the column list. Nullable text and timestamps become SQL NULL. The type and state enums
 * are turned into integers through the converters held by the DAO passed to the constructor.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
class AchievementEntryInsertAdapter(
    private val dao: AchievementDaoImpl,
) : EntityInsertAdapter<AchievementEntry>() {
    /**
     * Each placeholder index used in bindEntry must match its position in this column list, so
     * adding a column means adding it here, adding one more ?, and binding it at the matching
     * index.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: AchievementEntry,
    ) {
        bindEntry(statement, entity)
    }

    protected fun bindEntry(
        statement: SQLiteStatement,
        entry: AchievementEntry,
    ) {
        // Indexes start at 1, as in SQLite, and profile_guid and name are always bound as text
        // with no NULL branch.
        statement.bindText(1, entry.profileGuid)
        statement.bindText(2, entry.name)
        // Each nullable field is copied to a local first so the null check smart-casts it for
        // bindText or bindLong.
        val title = entry.title
        if (title == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, title)
        }
        val lockedDescription = entry.lockedDescription
        if (lockedDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, lockedDescription)
        }
        val unlockedDescription = entry.unlockedDescription
        if (unlockedDescription == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, unlockedDescription)
        }
        val lockedIconUrl = entry.lockedIconUrl
        if (lockedIconUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, lockedIconUrl)
        }
        val unlockedIconUrl = entry.unlockedIconUrl
        if (unlockedIconUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, unlockedIconUrl)
        }
        val unlockTimestamp = entry.unlockTimestamp
        if (unlockTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, unlockTimestamp)
        }
        val notificationTimestamp = entry.notificationTimestamp
        if (notificationTimestamp == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, notificationTimestamp)
        }
        val remoteCreateTimestamp = entry.remoteCreateTimestamp
        if (remoteCreateTimestamp == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, remoteCreateTimestamp)
        }
        // Stored as whatever integer dao.converters returns for the type, so reading the row back
        // needs the matching converter.
        statement.bindLong(11, dao.converters.fromAchievementType(entry.achievementType))
        val statName = entry.statName
        if (statName == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, statName)
        }
        statement.bindLong(13, entry.statThresholdValue)
        // The state is also stored through a converter rather than directly, so the two must stay
        // in step.
        statement.bindLong(14, dao.converters.fromAchievementState(entry.state))
        // Int counters are widened because bindLong is the only integer binder used here.
        statement.bindLong(15, entry.unlockRetryCount.toLong())
        statement.bindLong(16, entry.notifyRetryCount.toLong())
        statement.bindLong(17, entry.lockedSortOrder.toLong())
    }
}
