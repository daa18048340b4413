package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.ConfigUtils

object MemberProgressOverride {
    /**
     * Whether the member profile counts as having game progress, when automation sets it
     * ("true"/"false" under automation_guest_mode_member_has_progress, like the other guest-mode
     * automation switches); null when it is not set.
     */
    fun hasProgress(context: Context): Boolean? =
        ConfigUtils.getString(context, "automation_guest_mode_member_has_progress", null)?.toBooleanStrictOrNull()
}
