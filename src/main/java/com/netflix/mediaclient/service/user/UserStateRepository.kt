package com.netflix.mediaclient.service.user

/**
 * The user agent's state (the signed-in account, its profiles and the current one) as UserAgentImpl
 * builds it: UserManager, under the name UserAgentImpl calls it by. The members its callers use under
 * other names are in UserManagerForms.kt.
 */
typealias UserStateRepository = UserManager
