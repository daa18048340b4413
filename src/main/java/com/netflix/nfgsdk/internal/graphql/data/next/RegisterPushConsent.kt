package com.netflix.nfgsdk.internal.graphql.`data`.next

/** The response model RegisterPushConsentAdapters reads and writes (no operation sends it). */
data class RegisterPushConsent(val infos: List<PushConsentInfo?>?)
