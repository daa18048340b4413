package com.netflix.nfgsdk.internal.cloudsave.queue.db

/* The request database and the callback store under the names the replay queue (queue/RequestQueue) uses. */

/** The queued requests (request_table). */
typealias QueueDao = RequestDatabaseHolder

/** A queued request's key columns. */
typealias QueuedRequest = RequestEntryKeyFields

/** The callbacks of the requests a caller in this process still waits on, by request id. */
typealias QueueStore = RequestCache

/** The queued requests under the name OperationQueueManager builds them by. */
typealias RequestQueueDatabase = RequestDatabaseHolder

/** The callbacks of queued requests under the name OperationQueueManager keeps them by. */
typealias CallbackStore = RequestCache
