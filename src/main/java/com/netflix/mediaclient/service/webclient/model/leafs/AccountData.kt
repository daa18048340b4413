package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The account's data as its callers read it; diff (its toString names it AccountData) holds it. */
interface AccountData {
    val ownerGuid: String
    val userProfiles: List<UserProfile>?

    fun primaryProfile(): UserProfile?
}
