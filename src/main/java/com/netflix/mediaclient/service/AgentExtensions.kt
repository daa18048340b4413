package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Callers that read the repository through a getter call reach the agent's property.
 */
fun Agent.getGraphQLRepository(): GraphQLRepository = graphQLRepository
