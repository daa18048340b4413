package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The `PinotButton` fragment data under the name the play-game billboard's buttons uses. */
typealias getScClkTck = PinotButton
