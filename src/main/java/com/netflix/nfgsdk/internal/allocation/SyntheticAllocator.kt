package com.netflix.nfgsdk.internal.allocation

import android.content.Context
import android.os.Build
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Asks the server to allocate this app to its synthetic tests, describing the app, OS and SDK
 * versions; returns the allocated tests (null when the server sent none).
 */
class SyntheticAllocator(private val context: Context, private val graphQLRepository: GraphQLRepository) {
    suspend fun allocate(): List<AllocateSyntheticTestsMutation.AllocateSyntheticTest>? {
        val payload = SyntheticAllocationPayload(
            appVersion = Optional.presentIfNotNull(AppVersionUtils.getVersionName(context)),
            osVersion = Optional.present(Build.VERSION.RELEASE),
            sdkVersion = Optional.present(SDK_VERSION),
        )
        return graphQLRepository.executeMutation(AllocateSyntheticTestsMutation(payload))
            .dataOrThrow().allocateSyntheticTests
    }

    private companion object {
        const val SDK_VERSION = "1.10.2"
    }
}
