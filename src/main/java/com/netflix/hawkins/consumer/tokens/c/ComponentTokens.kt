package com.netflix.hawkins.consumer.tokens.c

/** Receiver of the component theme builders. */
typealias ComponentTokens = com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
