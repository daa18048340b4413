package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GuestAccountData

// The guest's data and a status under the names the account-transfer view model reads them by.

internal fun GuestAccountData.diff(): String = playerId
internal fun GuestAccountData.putMetric(): String? = profileName
internal fun GuestAccountData.set(): String? = avatarUrl
internal fun Status.set(): Boolean = isSucceeded()
