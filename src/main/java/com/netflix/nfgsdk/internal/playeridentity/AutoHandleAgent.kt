/*
 * Declares the contract for automatic player handles: a suspending fetch of an auto-handle
 * response, an enabled flag, and calls that store a set-handle result or clear it.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.AutoHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

internal interface AutoHandleAgent {
  suspend fun fetchAutoHandle(): AutoHandleRequest.AutoHandleResponse
  val isAutoHandleEnabled: Boolean
  fun setAutoHandle(result: SetHandleRequest.Result)
  fun clearAutoHandle()
}
