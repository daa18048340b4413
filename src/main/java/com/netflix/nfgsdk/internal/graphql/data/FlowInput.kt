package com.netflix.nfgsdk.internal.graphql.data

/**
 * The guest-to-registered-guest signup mutation (flowKey, fields, locale: the one operation
 * taking exactly these) under the name its variables writer uses.
 */
typealias FlowInput = NgpSignupGuest2RegisteredGuestMutation
