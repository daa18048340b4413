package com.netflix.nfgsdk.internal.graphql.`data`.next

/** The response model RegisterPushConsentAdapters reads and writes (no operation sends it). */
data class RegisterPushConsentData(val registerPushConsent: RegisterPushConsent)
