package com.netflix.hawkins.consumer.tokens

/** The Hawkins design tokens, under the name the welcome screen hands them on with. */
typealias ThemeTokens = HawkinsTokens
