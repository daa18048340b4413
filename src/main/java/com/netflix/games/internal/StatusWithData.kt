package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus

class StatusWithData<T>(
    /** The status of the request */
    val status: NetflixStatus,
    /** The data contained in the response */
    val data: T?) {

    /**
     * Two instances are equal when both status and data are equal, so the result depends on
     * NetflixStatus.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusWithData<*>) return false
        if (status != other.status) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Null data hashes to 0, keeping equal objects with null data at equal hashes.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetflixStatusWithData(status=$status, data=$data)"
    }

    companion object {
        /**
         * Returns a [StatusWithData] object with the provided status code and no data.
         */
        fun <T> ofStatus(status: StatusCode, data: String? = null): StatusWithData<T> {
            // The data argument becomes the status message; the returned payload is always null.
            val statusObj = NetflixStatus(status)
            statusObj.setMessage(data)
            return StatusWithData(statusObj, null)
        }

        /**
         * Returns a [StatusWithData] object with the provided response data.
         */
        fun <T> ofData(data: T): StatusWithData<T> {
            // Status is always OK; data may still be null when T is nullable.
            val status = NetflixStatus(StatusCode.OK)
            return StatusWithData(status, data)
        }

        /**
         * Returns a [StatusWithData] object with the provided error status, message and cause.
         */
        fun <T> ofError(
            status: StatusCode,
            message: String?,
            cause: Throwable?
        ): StatusWithData<T> {
            // Message and cause may both be null; the payload is always null.
            val statusObj = NetflixStatus(status)
            statusObj.setMessage(message)
            statusObj.setCause(cause)
            return StatusWithData(statusObj, null)
        }
    }
}
