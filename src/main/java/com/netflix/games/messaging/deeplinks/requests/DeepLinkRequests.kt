package com.netflix.games.messaging.deeplinks.requests

import com.netflix.games.messaging.deeplinks.domain.GenerateLink
import com.netflix.games.messaging.deeplinks.domain.GetLinkContext

/** A new deep link for the current profile. */
internal typealias DeepLinkUrlApi = GenerateLink

/** A deep link's context for the current profile. */
internal typealias DeepLinkContextApi = GetLinkContext
