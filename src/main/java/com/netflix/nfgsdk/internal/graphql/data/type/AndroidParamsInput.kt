package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPAndroidSdkConfigParams under the name NGPSdkConfigParams.androidParams use. */
typealias AndroidParamsInput = incrementAndGetNumFtlErrors
