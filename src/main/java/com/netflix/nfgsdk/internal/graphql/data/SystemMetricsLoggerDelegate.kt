/*
 * Defines a GraphQL mutation for the Apollo client that marks a list of achievements as read, with
 * the input list as its only variable. Apollo writes that list through serializeVariables, sends
 * the document text, and decodes the reply into Data with the adapter from CpuMetricsCollector.
 * The reply holds one entry per result, and each entry's __typename tells which of its three
 * fragment fields carries data. rootField links response parsing to the
 * MarkAchievementsAsReadSelections tree under the Mutation type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.adapters.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.selections.MarkAchievementsAsReadSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementMarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

data class SystemMetricsLoggerDelegate(
    val input: List<AchievementMarkAsReadInput>
) : Mutation<SystemMetricsLoggerDelegate.Data> {
    /**
     * Fixed operation id, which Apollo can send in place of the full document when persisted
     * queries are in use.
     */
    override fun id() = "37ce7b0a-9a4d-4566-bb9d-cd107517ad39"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "markAchievementsAsRead"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is not passed on; CpuMetrics receives only this instance and the
        // scalar adapters.
        CpuMetrics.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> =
        CpuMetricsCollector.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(MarkAchievementsAsReadSelections.root)
            .build()

    // Reports the operation's GraphQL name rather than this class name.
    override fun toString(): String = "MarkAchievementsAsReadMutation(input=$input)"

    data class Data(
        val ngpAchievement_unlockedMarkAsRead: List<NgpAchievement_unlockedMarkAsRead>
    ) : Mutation.Data

    /**
     * Each nullable field below matches one inline fragment in the document.
     */
    data class NgpAchievement_unlockedMarkAsRead(
        val __typename: String,
        val onNGPAchievement_MarkAsReadSuccess: OnNGPAchievement_MarkAsReadSuccess?,
        val onNGPAchievement_UnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
        val onNGPAchievement_AchievementLockedError: OnNGPAchievement_AchievementLockedError?
    )

    /**
     * readAt is typed Any because the scalar has no mapped Kotlin type here.
     */
    data class OnNGPAchievement_MarkAsReadSuccess(
        val achievementName: String,
        val idempotentKey: String,
        val readAt: Any
    )

    data class OnNGPAchievement_UnknownAchievementError(
        val achievementName: String,
        val message: String?
    )

    data class OnNGPAchievement_AchievementLockedError(
        val achievementName: String,
        val message: String?
    )

    companion object {
        /**
         * The backslashes keep $input as literal GraphQL text instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation markAchievementsAsRead(\$input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: \$input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"
    }
}
