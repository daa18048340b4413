package com.netflix.mediaclient.service.user

import kotlinx.coroutines.flow.Flow

/** The sign-in state as it changes (true on login, false on logout): userLoginStateFlow under the push agent's name. */
fun UserAgent.loginStateFlow(): Flow<Boolean> = userLoginStateFlow()
