package com.netflix.nfgsdk.internal.graphql.data.type

/** NGPSdkConfigParams.androidParams (the GraphQL input NGPAndroidSdkConfigParams) under the name ProgressiveFetcher uses. */
typealias RequestFilter = AndroidParamsInput
