package com.netflix.hawkins.consumer.component.link

import com.netflix.hawkins.consumer.component.textlink.TextLinkType

/** The text link kind, under the package some callers import it from. */
typealias LinkType = TextLinkType
