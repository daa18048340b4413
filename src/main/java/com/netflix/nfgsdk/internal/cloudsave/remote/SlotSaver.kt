/*
 * Sends one cloud-save slot write to the server as a GraphQL mutation and turns the reply into a
 * SaveResult. Each SlotSaver holds the profile, slot, content, session and request tag for a
 * single call. saveSlot runs the mutation through the user agent's GraphQL repository, then
 * chooses the result by the __typename of the saveSlot field. Success and conflict results carry
 * slot data, the other typenames become failures through SlotErrors.failure, and every branch
 * passes the response error message along.
 */
package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.SlotErrorCode
import com.netflix.nfgsdk.internal.cloudsave.util.SlotErrors
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobLimitExceededType
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalidType
import com.netflix.nfgsdk.internal.graphql.data.type.BlobSizeLimitExceededType
import com.netflix.nfgsdk.internal.graphql.data.type.InternalErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictNoDetailsType
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictType
import com.netflix.nfgsdk.internal.graphql.data.type.SlotSavedType
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses

/**
 * slotId may be null; it is handed to the mutation unchanged.
 */
internal class SlotSaver(
    private val profileGuid: String,
    private val slotId: String?,
    private val content: String,
    private val sessionId: String,
    private val userAgent: UserAgent,
    private val requestTag: String,
) {
    /**
     * Suspends while the request runs; the content is sent both as given and, in the reencoded
     * field, as the output of SlotErrors.encode.
     */
    suspend fun saveSlot(): SaveResult {
        val reEncoded = SlotErrors.encode(content)
        val mutation = SaveSlotMutation(
            profileGuid = profileGuid,
            slotId = slotId,
            content = content,
            reencoded = reEncoded,
        )
        // sessionId is passed as the response fetcher context and requestTag as the request tag.
        val resp = userAgent.graphQLRepository.execute<SaveSlotMutation.Data>(
            operation = mutation,
            null,
            requestTag = requestTag,
            false,
            responseFetcherContext = sessionId,
        )

        // Any error in the response ends the call here with a PLAYER_NOT_SELECTED failure, before
        // the data is looked at.
        if (ApolloResponses.hasErrors(resp)) {
            return SlotErrors.failure(
                profileGuid = profileGuid,
                sessionId = sessionId,
                errorCode = SlotErrorCode.PLAYER_NOT_SELECTED,
                null,
                nestedMessage = null,
                responseErrorMsg = ApolloResponses.errorMessage(resp),
            )
        }

        // saveSlot is null when the response has no data; its typename is then null, matches none
        // of the names below and ends in the NETWORK failure.
        val saveSlot = resp.data?.saveSlot
        // Read once and reused by every branch below, including the success one.
        val responseErrorMessage = ApolloResponses.errorMessage(resp)

        // Map the GraphQL __typename of the mutation result to a save result.
        return when (saveSlot?.__typename) {
            // A saved slot returns code OK together with the content that was sent.
            SlotSavedType.type().name -> SaveResult(
                code = SlotErrorCode.OK,
                profileGuid = profileGuid,
                slotId = saveSlot?.slot?.fragments?.errorFragments?.error?.message,
                slotContent = content,
                null,
                sessionId = sessionId,
                serverContent = saveSlot?.slot?.fragments?.errorFragments?.error?.code.toString(),
                isValid = null,
                responseErrorMsg = responseErrorMessage,
            )

            // A detailed conflict reports the server's copy: the record id as slotId, its content
            // as slotContent, its version as a string, and the validity flag. Any missing link in
            // that chain gives null.
            SlotConflictType.type().name -> {
                SaveResult(
                    code = SlotErrorCode.SLOT_CONFLICT,
                    profileGuid = profileGuid,
                    slotId = saveSlot?.validity?.details?.record?.ref?.id,
                    slotContent = saveSlot?.validity?.details?.record?.serverContent,
                    null,
                    sessionId = sessionId,
                    serverContent = saveSlot?.validity?.details?.record?.version?.toString(),
                    isValid = saveSlot?.validity?.isValid,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            // Uses the same SLOT_CONFLICT code, but there is no server record, so every slot field
            // is null and the server's version cannot be read from this result.
            SlotConflictNoDetailsType.type().name -> {
                SaveResult(
                    code = SlotErrorCode.SLOT_CONFLICT,
                    profileGuid = profileGuid,
                    slotId = null,
                    slotContent = null,
                    null,
                    sessionId = sessionId,
                    serverContent = null,
                    isValid = null,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            // This branch and the two blob-limit branches below each map to their own
            // SlotErrorCode with no nested message.
            InternalErrorType.type().name -> {
                SlotErrors.failure(
                    profileGuid = profileGuid,
                    sessionId = sessionId,
                    errorCode = SlotErrorCode.INTERNAL,
                    null,
                    nestedMessage = null,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            BlobLimitExceededType.type().name -> {
                SlotErrors.failure(
                    profileGuid = profileGuid,
                    sessionId = sessionId,
                    errorCode = SlotErrorCode.BLOB_LIMIT_EXCEEDED,
                    null,
                    nestedMessage = null,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            BlobSizeLimitExceededType.type().name -> {
                SlotErrors.failure(
                    profileGuid = profileGuid,
                    sessionId = sessionId,
                    errorCode = SlotErrorCode.BLOB_SIZE_LIMIT_EXCEEDED,
                    null,
                    nestedMessage = null,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            // Only this failure fills nestedMessage, using the blob name from the payload, which
            // may be null.
            BlobNameInvalidType.type().name -> {
                SlotErrors.failure(
                    profileGuid = profileGuid,
                    sessionId = sessionId,
                    errorCode = SlotErrorCode.BLOB_NAME_INVALID,
                    null,
                    nestedMessage = saveSlot?.blobName?.value,
                    responseErrorMsg = responseErrorMessage,
                )
            }

            else -> SlotErrors.failure(
                profileGuid,
                sessionId,
                SlotErrorCode.NETWORK,
                null,
                null,
                responseErrorMsg = responseErrorMessage,
            )
        }
    }
}
