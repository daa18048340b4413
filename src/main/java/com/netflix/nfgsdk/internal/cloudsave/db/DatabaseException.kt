package com.netflix.nfgsdk.internal.cloudsave.db

/** A failed cloud-save database call; the cause is the DAO's own error. */
class DatabaseException(message: String?, cause: Throwable? = null) : Exception(message, cause)
