package com.netflix.games.social.db

import androidx.room.RoomDatabase

/**
 * Room supplies the concrete database (SocialDatabase_Impl). socialPlayerDao is its only DAO.
 */
abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialPlayerDao(): SocialDao
}
