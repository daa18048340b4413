package com.netflix.mediaclient.service.user

/** The app's settings as the account-upgrade config request reads its language from them. */
typealias UserAccountStore = UserSettings
