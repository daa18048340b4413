package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPAndroidSignupAction under the name its callers use. */
typealias SignupCopyAction = RequestPriority
