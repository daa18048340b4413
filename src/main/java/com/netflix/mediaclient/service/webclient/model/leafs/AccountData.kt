package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The account's data as its callers read it; [AccountDataImpl] holds it. */
interface AccountData {
    val ownerGuid: String
    val userProfiles: List<UserProfile>?

    fun primaryProfile(): UserProfile?
}
