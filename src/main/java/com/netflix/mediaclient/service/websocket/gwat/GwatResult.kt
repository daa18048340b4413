/*
 * Represents a token request's outcome as one of two implementations with value equality. Success
 * holds a token and nonce and always reports OK. Failure holds a status code and an optional
 * message, and it returns null from both token accessors.
 */
package com.netflix.mediaclient.service.websocket.gwat

import com.netflix.mediaclient.StatusCode

/** Outcome of requesting a gaming WebSocket access token (gwat). */
interface GwatResult {
  fun gwat(): String?

  fun nonce(): String?

  fun statusCode(): StatusCode

  /**
   * Equality and hashCode use both the token and the nonce, so two Successes with the same pair
   * are equal.
   */
  class Success(private val gwat: String, private val nonce: String) : GwatResult {
    override fun gwat(): String = gwat

    override fun nonce(): String = nonce

    override fun statusCode(): StatusCode = StatusCode.OK

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Success) return false

      if (gwat != other.gwat) return false
      if (nonce != other.nonce) return false

      return true
    }

    override fun hashCode(): Int {
      var result = gwat.hashCode()
      // Combines the two hashes as result = 31 * gwat.hashCode() + nonce.hashCode().
      result = 31 * result + nonce.hashCode()
      return result
    }

    override fun toString(): String {
      return "Success(gwat=$gwat, nonce=$nonce)"
    }
  }

  /**
   * Equality uses only the status code and the message; the always-null token fields take no part.
   */
  class Failure(private val statusCode: StatusCode, private val errorMessage: String?) :
    GwatResult {
    // A failure carries no token; both stay null.
    private var gwat: String? = null
    private var nonce: String? = null

    override fun gwat(): String? = gwat

    override fun nonce(): String? = nonce

    override fun statusCode(): StatusCode = statusCode

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Failure) return false

      if (statusCode != other.statusCode) return false
      if (errorMessage != other.errorMessage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = statusCode.hashCode()
      // A null message contributes 0, so Failure(X, null) hashes to 31 * X.hashCode().
      result = 31 * result + (errorMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Failure(statusCode=$statusCode, errorMessage=$errorMessage)"
    }
  }
}
