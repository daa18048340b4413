package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables PreferredLanguageWriter writes: those of SavePreferredLanguageMutation. */
typealias PreferredLanguageOperation = SavePreferredLanguageMutation
