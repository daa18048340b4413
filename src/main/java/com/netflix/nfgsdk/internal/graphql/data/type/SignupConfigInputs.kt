package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/*
 * The signup options the registration and account-upgrade config requests build, under the names
 * those requests use: the schema's NGPSignupOptions. Its only public form leaves every option
 * absent; the language the requests pass here also goes as the operation's locale, which is where
 * the server reads it.
 */

@Suppress("UNUSED_PARAMETER")
fun DeviceInput(deviceId: Optional<String?> = Optional.Absent): NGPSignupOptions = NGPSignupOptions()

@Suppress("UNUSED_PARAMETER")
fun NgpAccountUpgradeInput(accountId: Optional<String?> = Optional.Absent): NGPSignupOptions = NGPSignupOptions()
