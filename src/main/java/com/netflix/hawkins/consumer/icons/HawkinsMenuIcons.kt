package com.netflix.hawkins.consumer.icons

/** The "opens outside the app" mark on link rows: the link-out icon. */
val OpenLinkIcon: HawkinsIcon get() = LinkOut
