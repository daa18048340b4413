package com.netflix.mediaclient.ui.auth.login

import androidx.lifecycle.LiveData
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.flow.SharedFlow

// The view model and the login configuration's countries under the names the sign-in form uses.

internal val SdkAuthViewModel.navigateTo: SharedFlow<SdkAuthViewModel.Event> get() = getNavigateTo()
internal val SdkAuthViewModel.currentCountryCode: LiveData<PhoneCode> get() = getCurrentCountryCode()
internal val SdkAuthViewModel.countries: LiveData<List<NgpLoginConfigurationQuery.Country>> get() = getCountries()
internal val SdkAuthViewModel.enableRegistrationInLoginFlow: Boolean get() = getEnableRegistrationInLoginFlow()

/** A country's ISO code. */
internal val NgpLoginConfigurationQuery.Country.id: String get() = code
/** A country's dialling code, when the configuration gives one. */
internal val NgpLoginConfigurationQuery.Country.phoneCode: PhoneCode?
    get() = phoneCodePrefix?.let { PhoneCode(code, name?.value ?: "", it) }
internal val PhoneCode.prefix: String get() = code
