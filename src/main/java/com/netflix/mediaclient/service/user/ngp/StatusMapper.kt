package com.netflix.mediaclient.service.user.ngp

import com.netflix.mediaclient.android.app.StatusResult
import com.netflix.mediaclient.service.user.graphql.StatusMapper as ServerStatusMapper

/** The access check's status mapping under the names the access workflows call it by. */
object StatusMapper {
    /** A moderation (access-denied) action and its message. */
    @JvmStatic
    fun moderationStatus(action: String, detail: String?): StatusResult = ServerStatusMapper.forAccessAction(action, detail)

    /** A limit error's reason and its message. */
    @JvmStatic
    fun secondaryStatus(reason: String?, detail: String?): StatusResult = ServerStatusMapper.forLimitError(reason, detail)
}
