package com.netflix.hawkins.consumer.tokens.value

import com.netflix.hawkins.consumer.tokens.Tokens

/** The value a component token table entry holds when no theme sets it. */
object DefaultTokenValue : Tokens.Value
