package com.netflix.mediaclient.service.user

/** The user agent's state (account, profiles, current profile) as the access checks and the config cache name it. */
typealias UserStateManager = UserStateRepository
