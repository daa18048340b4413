package com.netflix.mediaclient.ui.auth.login.phone

import androidx.lifecycle.LiveData
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

// The selector's views, the view model and the configuration's countries under the names the
// country selector uses.

internal val DialogCountrySelectorTakeoverBinding.diff get() = toolbar
internal val DialogCountrySelectorTakeoverBinding.set get() = recyclerView
internal fun DialogCountrySelectorTakeoverBinding.putMetric() = root

internal val SdkAuthViewModel.countries: LiveData<List<NgpLoginConfigurationQuery.Country>> get() = getCountries()

/** A country's ISO code, shown name and dialling code. */
internal fun NgpLoginConfigurationQuery.Country.set(): String? = code
internal fun NgpLoginConfigurationQuery.Country.getMetric(): String? = name?.value
internal fun NgpLoginConfigurationQuery.Country.putMetric(): PhoneCode? =
    phoneCodePrefix?.let { PhoneCode(code, name?.value ?: "", it) }
internal fun PhoneCode.getMetric(): String = code
