package com.netflix.nfgsdk.internal.storage.room;

import androidx.room.RoomDatabase;

/**
 * API for configuring the Room builder before acquiring an instance of Room.
 */
public interface RoomConfigurer {
    <T extends RoomDatabase> RoomDatabase.Builder<T> configure(RoomDatabase.Builder<T> builder);
}
