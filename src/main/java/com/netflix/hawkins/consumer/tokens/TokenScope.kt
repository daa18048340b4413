package com.netflix.hawkins.consumer.tokens

/** Receiver of composable content that reads Hawkins tokens (colours, typographies) as it draws. */
interface TokenScope
