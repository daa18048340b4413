package com.netflix.hawkins.consumer.component.emoji

/** One emoji, held as its text (one or more code points). */
@JvmInline
value class Emoji(val value: String)
