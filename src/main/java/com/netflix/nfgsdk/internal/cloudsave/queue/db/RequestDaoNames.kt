package com.netflix.nfgsdk.internal.cloudsave.queue.db

/** request_table's queries under the names RequestDatabaseHolder calls them by. */
internal suspend fun RequestDao.getAll(): List<RequestEntryKeyFields> = getAllKeys()

internal suspend fun RequestDao.find(profileGuid: String, requestUuid: String): RequestEntry? = findEntry(profileGuid, requestUuid)

/** Replaces the stored content of a queued request; an entry not queued is left alone. */
internal suspend fun RequestDao.update(profileGuid: String, requestUuid: String, content: String) {
    findEntry(profileGuid, requestUuid)?.let { upsert(it.copy(base64Content = content)) }
}
