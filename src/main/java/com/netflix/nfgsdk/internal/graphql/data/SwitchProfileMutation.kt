package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.type.SwitchProfileErrorCode

/**
 * The profile switch (declared as ProfileSwitchMutation) as StatusMapper names it; its callers
 * send ProfileSwitchMutation, whose failure they read as [ErrorInfo].
 */
object SwitchProfileMutation {
  /** A failed switch: the error code and the server's localized message. */
  data class ErrorInfo(val errorCode: SwitchProfileErrorCode, val message: String?)
}
