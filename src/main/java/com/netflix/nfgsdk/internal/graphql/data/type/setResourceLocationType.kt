package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum InteractionType under the name SubmitGameModerationInput use. */
typealias setResourceLocationType = InteractionType
