package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

// The login configuration's company information, read under the names the welcome screen reads it by.

internal fun NgpLoginConfigurationQuery.CorporateInformation.diff(): NgpLoginConfigurationQuery.Title? = title
internal fun NgpLoginConfigurationQuery.Title.set(): String? = value
internal fun NgpLoginConfigurationQuery.CorporateInformation.putMetric(): List<NgpLoginConfigurationQuery.ContentLine?>? = contentLines
internal fun NgpLoginConfigurationQuery.ContentLine?.getMetric(): String? = this?.value
internal fun NgpLoginConfigurationQuery.CorporateInformation.set(): List<NgpLoginConfigurationQuery.Link?>? = links
internal fun NgpLoginConfigurationQuery.Link?.getMetric(): NgpLoginConfigurationQuery.Label2? = this?.label
internal fun NgpLoginConfigurationQuery.Label2.getMetric(): String? = value
internal fun NgpLoginConfigurationQuery.Link?.diff(): String = this?.url ?: ""

/** How long the welcome screen waits before showing its progress indicator. */
internal const val progressDelay = 500L
