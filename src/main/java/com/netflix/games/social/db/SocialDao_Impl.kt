/*
 * Runs every SocialDao query by hand on Room's connection helpers. Reads go through
 * performSuspending on a read-only connection, the insert goes through performBlocking in a write
 * transaction, and the Flow variants go through createFlow, which runs the query again whenever
 * social_player_table changes. Each read hands its SQL and arguments to query, which binds them in
 * order, finds the columns by name and maps each row back to a SocialPlayerEntry. The two
 * notification lookups share one WHERE clause built by notifications.
 */
package com.netflix.games.social.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.netflix.games.social.PresenceStatus
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Reads and writes social_player_table for SocialDao, in the shape of the DAO implementations Room
 * generates. Relationship and notification state are stored as their ordinals, presence as its
 * name, evidences as a comma-separated list of names. Values are bound as parameters.
 */
internal class SocialDao_Impl(_db: RoomDatabase) : SocialDao {
  private val __db: RoomDatabase = _db

  /**
   * The tables the Flow variants watch; any write to social_player_table makes them query and emit
   * again.
   */
  private val __tables: Array<String> = arrayOf("social_player_table")

  override suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry> =
    performSuspending(__db, true, false) { query(it, "SELECT * FROM social_player_table WHERE profile_ucid = ?", listOf(profileUcid)) }

  /**
   * LIMIT 1 with firstOrNull gives null when no row matches.
   */
  override suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry? =
    performSuspending(__db, true, false) {
      query(it, "SELECT * FROM social_player_table WHERE profile_ucid = ? AND ucid = ? LIMIT 1", listOf(profileUcid, entryUcid)).firstOrNull()
    }

  /**
   * Emits null while no entry of this profile has the handle, then a fresh value after each table
   * change.
   */
  override fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?> =
    createFlow(__db, false, __tables) {
      query(it, "SELECT * FROM social_player_table WHERE profile_ucid = ? AND handle = ? LIMIT 1", listOf(profileUcid, entryHandle)).firstOrNull()
    }

  override fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?> =
    createFlow(__db, false, __tables) {
      query(it, "SELECT * FROM social_player_table WHERE profile_ucid = ? AND ucid = ? LIMIT 1", listOf(profileUcid, entryUcid)).firstOrNull()
    }

  /**
   * INSERT OR REPLACE overwrites a row that conflicts with this one on the table's key or a unique
   * constraint instead of failing.
   */
  override fun insertEntry(socialPlayerEntry: SocialPlayerEntry) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(
        "INSERT OR REPLACE INTO `social_player_table` (`profile_ucid`,`ucid`,`handle`,`avatar_url`,`relationship`," +
          "`notification_state`,`presence`,`presence_latest_timestamp`,`presence_app_title`,`presence_app_id`," +
          "`player_blocked_timestamp`,`social_evidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      )
      try {
        with(socialPlayerEntry) {
          // The values must follow the column list's order. Enums are stored by ordinal, so
          // reordering SocialRelationship or SocialNotificationState changes what stored rows
          // mean. presenceAppId is widened to Long so bind stores it as an integer. For evidences,
          // [SAME_ACCOUNT] becomes "SAME_ACCOUNT" and an empty list becomes "".
          bind(_stmt, listOf(
            profileUcid, ucid, handle, avatarUrl, relationship.ordinal.toLong(), notificationState.ordinal.toLong(),
            presence.name, presenceLatestTimestamp, presenceAppTitle, presenceAppId?.toLong(), playerBlockedTimestamp,
            socialEvidences.joinToString(",") { e -> e.name },
          ))
        }
        // The statement is closed in finally even when binding or the insert throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getEntriesByRelationship(
    profileUcid: String,
    socialRelationship: List<SocialRelationship>,
  ): List<SocialPlayerEntry> = performSuspending(__db, true, false) {
    // One placeholder per relationship. For example, [INCOMING_INVITE, MUTUAL_INVITE] gives "IN
    // (?,?)" with the arguments profile id, then the two ordinals.
    query(
      it,
      "SELECT * FROM social_player_table WHERE profile_ucid = ? AND relationship IN (${placeholders(socialRelationship.size)})",
      listOf(profileUcid) + socialRelationship.map { r -> r.ordinal.toLong() },
    )
  }

  override fun getEntriesByRelationshipFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayerEntry>> =
    createFlow(__db, false, __tables) {
      query(it, "SELECT * FROM social_player_table WHERE profile_ucid = ? AND relationship = ?", listOf(profileUcid, relationshipStates.ordinal.toLong()))
    }

  override fun getNotificationsInternalFlow(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): Flow<List<SocialPlayerEntry>> = createFlow(__db, false, __tables) {
    notifications(it, profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
  }

  override suspend fun getNotificationsInternal(
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): List<SocialPlayerEntry> = performSuspending(__db, true, false) {
    notifications(it, profileUcid, inviteRelationship, inviteNotificationState, acceptedRelationship, acceptedNotificationState)
  }

  /**
   * Matches on notification state alone, whatever the relationship.
   */
  override suspend fun getUnacknowledgedNotifications(
    profileUcid: String,
    notifiedIncomingInvites: SocialNotificationState,
    notifiedOutgoingInvites: SocialNotificationState,
  ): List<SocialPlayerEntry> = performSuspending(__db, true, false) {
    query(
      it,
      "SELECT * FROM social_player_table WHERE profile_ucid = ? AND notification_state IN (?, ?)",
      listOf(profileUcid, notifiedIncomingInvites.ordinal.toLong(), notifiedOutgoingInvites.ordinal.toLong()),
    )
  }

  /**
   * Rows of every profile, not just one.
   */
  override suspend fun getAll(): List<SocialPlayerEntry> =
    performSuspending(__db, true, false) { query(it, "SELECT * FROM social_player_table", emptyList()) }

  override suspend fun hasEntries(): Boolean = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT EXISTS(SELECT 1 FROM social_player_table)")
    try {
      // EXISTS yields a single 1 or 0 row; a step that finds no row also counts as false.
      _stmt.step() && _stmt.getLong(0) != 0L
    } finally {
      _stmt.close()
    }
  }

  /**
   * Selects the profile's rows that are either an invite relationship in the given invite state or
   * the accepted relationship in the accepted state. Arguments follow the placeholders: profile
   * id, invite ordinals, invite state, accepted relationship, accepted state. Two invite
   * relationships give six arguments.
   */
  private fun notifications(
    connection: SQLiteConnection,
    profileUcid: String,
    inviteRelationship: List<SocialRelationship>,
    inviteNotificationState: SocialNotificationState,
    acceptedRelationship: SocialRelationship,
    acceptedNotificationState: SocialNotificationState,
  ): List<SocialPlayerEntry> = query(
    connection,
    "SELECT * FROM social_player_table WHERE profile_ucid = ? AND ((relationship IN (${placeholders(inviteRelationship.size)})" +
      " AND notification_state = ?) OR (relationship = ? AND notification_state = ?))",
    listOf(profileUcid) + inviteRelationship.map { it.ordinal.toLong() } +
      listOf(inviteNotificationState.ordinal.toLong(), acceptedRelationship.ordinal.toLong(), acceptedNotificationState.ordinal.toLong()),
  )

  /**
   * 3 gives "?,?,?"; 0 gives "".
   */
  private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

  /**
   * SQLite parameter indexes start at 1, hence i + 1. Nulls bind as NULL and Longs as integers;
   * anything else binds as its toString text, so an Int not widened first would be stored as text.
   */
  private fun bind(stmt: SQLiteStatement, args: List<Any?>) {
    args.forEachIndexed { i, arg ->
      when (arg) {
        null -> stmt.bindNull(i + 1)
        is Long -> stmt.bindLong(i + 1, arg)
        else -> stmt.bindText(i + 1, arg.toString())
      }
    }
  }

  private fun query(connection: SQLiteConnection, sql: String, args: List<Any?>): List<SocialPlayerEntry> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      bind(_stmt, args)
      // Columns are looked up by name, so the order SELECT * returns them in does not matter; a
      // missing column throws.
      val _cProfileUcid: Int = getColumnIndexOrThrow(_stmt, "profile_ucid")
      val _cUcid: Int = getColumnIndexOrThrow(_stmt, "ucid")
      val _cHandle: Int = getColumnIndexOrThrow(_stmt, "handle")
      val _cAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
      val _cRelationship: Int = getColumnIndexOrThrow(_stmt, "relationship")
      val _cNotificationState: Int = getColumnIndexOrThrow(_stmt, "notification_state")
      val _cPresence: Int = getColumnIndexOrThrow(_stmt, "presence")
      val _cPresenceLatestTimestamp: Int = getColumnIndexOrThrow(_stmt, "presence_latest_timestamp")
      val _cPresenceAppTitle: Int = getColumnIndexOrThrow(_stmt, "presence_app_title")
      val _cPresenceAppId: Int = getColumnIndexOrThrow(_stmt, "presence_app_id")
      val _cPlayerBlockedTimestamp: Int = getColumnIndexOrThrow(_stmt, "player_blocked_timestamp")
      val _cSocialEvidences: Int = getColumnIndexOrThrow(_stmt, "social_evidences")
      val _result: MutableList<SocialPlayerEntry> = mutableListOf()
      while (_stmt.step()) {
        // Nullable columns are checked with isNull before reading. An out-of-range ordinal throws
        // from entries[...], and an unknown presence or evidence name throws from valueOf. An
        // empty evidences text splits to [""], which the filter turns into an empty list.
        _result.add(
          SocialPlayerEntry(
            _stmt.getText(_cProfileUcid),
            _stmt.getText(_cUcid),
            if (_stmt.isNull(_cHandle)) null else _stmt.getText(_cHandle),
            if (_stmt.isNull(_cAvatarUrl)) null else _stmt.getText(_cAvatarUrl),
            SocialRelationship.entries[_stmt.getLong(_cRelationship).toInt()],
            SocialNotificationState.entries[_stmt.getLong(_cNotificationState).toInt()],
            PresenceStatus.valueOf(_stmt.getText(_cPresence)),
            if (_stmt.isNull(_cPresenceLatestTimestamp)) null else _stmt.getLong(_cPresenceLatestTimestamp),
            if (_stmt.isNull(_cPresenceAppTitle)) null else _stmt.getText(_cPresenceAppTitle),
            if (_stmt.isNull(_cPresenceAppId)) null else _stmt.getLong(_cPresenceAppId).toInt(),
            if (_stmt.isNull(_cPlayerBlockedTimestamp)) null else _stmt.getLong(_cPlayerBlockedTimestamp),
            _stmt.getText(_cSocialEvidences).split(",").filter { it.isNotEmpty() }.map { SocialEvidence.valueOf(it) },
          )
        )
      }
      return _result
    } finally {
      // Closed on every path, including a mapping that throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are registered because bind and query convert enums and evidence lists
     * themselves.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
