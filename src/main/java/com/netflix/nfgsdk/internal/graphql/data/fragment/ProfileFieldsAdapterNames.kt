package com.netflix.nfgsdk.internal.graphql.data.fragment

/*
 * Accessors of the profileFields fragment (ProfileFields) under the names its
 * fragment adapters (ProfileFieldsAdapters) read them by, beside the ones ProfileFields already has.
 */

val ProfileFields.metric: Boolean? get() = isKids

val ProfileFields.metrics: String? get() = primaryLanguage

val ProfileFields.NgpPlayer.metric: String get() = defaultLanguageForGame

val ProfileFields.Handle.metric: String? get() = fullHandle

val ProfileFields.OnUPIHandleConfiguration.metric: String? get() = handlePattern

val ProfileFields.HandleConfiguration.metric: String get() = __typename

fun ProfileFields.HandleConfiguration.diff(): ProfileFields.OnFeatureConfigurationUnavailable? = onFeatureConfigurationUnavailable

val ProfileFields.PublicIdentityConfiguration.metric: String get() = __typename

fun ProfileFields.PublicIdentityConfiguration.set(): ProfileFields.OnFeatureUnavailable? = onFeatureUnavailable

fun ProfileFields.OnFeatureConfigurationUnavailable.putMetric(): String? = reason

fun ProfileFields.OnFeatureUnavailable.set(): String? = reason
