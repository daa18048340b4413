package com.netflix.mediaclient.service.user.signup

import com.netflix.mediaclient.service.user.UserSettings
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import java.util.Locale

/* The app's language and the upgrade answer under the names the account-upgrade config request reads them by. */

/** The locale the app runs in. */
internal fun UserSettings.getCurrentAccount(): Locale = getAppLocale()

/** Its language. */
internal fun Locale.getId(): String = language

/** The account upgrade's signup flow (null when the answer has none). */
internal fun NgpAccountUpgradeMutation.Data.ngpSignupInit(): NgpAccountUpgradeMutation.NgpAccountUpgrade? = ngpAccountUpgrade
