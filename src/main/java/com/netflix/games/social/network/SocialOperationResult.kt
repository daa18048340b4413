package com.netflix.games.social.network

import com.netflix.games.NetflixResult

/** What the server answered to a social operation (invite, accept, reject, remove, block...): the id it gave. */
data class SocialOperationResult(val id: String)

/** Results of the social operation requests (built by SystemMetricsLoggerDelegate): the server's id, or an error code and message. */
object SocialOperationResults {
    @JvmStatic
    fun success(id: String): NetflixResult<SocialOperationResult> = SystemMetricsLoggerDelegate.success(id)

    @JvmStatic
    fun error(code: Int, message: String?): NetflixResult<SocialOperationResult> = SystemMetricsLoggerDelegate.error(code, message)

    @JvmStatic
    fun failure(code: Int, message: String?): NetflixResult<SocialOperationResult> = error(code, message)
}

/** The operation results under the name the remove requests use. */
typealias SocialResultFactory = SocialOperationResults
