/*
 * Suspending helper that passes a request entry and its DAO on to the static
 * RequestDaoImpl.defaultInsert.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

internal suspend fun insertRequestEntry(
    dao: RequestDaoImpl,
    entry: RequestEntry,
) {
    RequestDaoImpl.defaultInsert(dao, entry)
}
