package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.CompositeMetrics

// Every id currently resolves to the same default token.
fun tokenFor(id: CompositeMetrics.ColorToken.Id): CompositeMetrics.ColorToken = DefaultColorToken
