/*
 * Checks the generated Apollo GraphQL operations without a server. request turns an operation into
 * its JSON request body with composeJsonRequest, and parse reads a canned JSON response into the
 * operation's data with parseResponse and dataOrThrow, which throws when no data can be read. Each
 * test either checks the request's operationName and variables, or walks the parsed data to check
 * that the response's fields land where the caller's model expects them and that union members are
 * told apart by __typename.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.nfgsdk.internal.graphql.`data`.type.EvidenceType
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendOperationInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendOperationRejectedError
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendshipStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CallerOperationsTest {
  /**
   * An okio Buffer holds the UTF-8 JSON, and jsonReader reads the response from it.
   */
  private fun <D : Operation.Data> parse(op: Operation<D>, json: String): D =
    op.parseResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()

  private fun request(op: Operation<*>): String {
    val buffer = Buffer()
    // use closes the writer, so everything is flushed into the buffer before readUtf8.
    BufferedSinkJsonWriter(buffer).use { op.composeJsonRequest(it) }
    return buffer.readUtf8()
  }

  @Test
  fun readSlotIsSentAsTheDeclaredQueryAndReadIntoTheCallersModel() {
    val query = ReadSlotQuery("slot-1")
    val body = request(query)
    assertTrue(body, body.contains("\"operationName\":\"NgpProgressReadSlot\""))
    assertTrue(body, body.contains("\"variables\":{\"slotName\":\"slot-1\"}"))

    val data = parse(query, """{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_Slot","slotClientId":"slot-1",
      "currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"snap-9","createTimestamp":"2024-05-01T00:00:00Z",
      "directDownload":{"base64Data":"QUJD"}}}}}""")
    // The model's names differ from the JSON keys: for example, currentSnapshot.id is read as
    // payload.detail.info.id and createTimestamp as meta.version.
    val node = data.node1!!
    assertEquals("NGPProgress_Slot", node.__typename)
    assertEquals("snap-9", node.payload?.detail?.info?.id)
    assertEquals("2024-05-01T00:00:00Z", node.payload?.detail?.info?.meta?.version)
    // value is compared through toString, so it must hold the base64 text exactly as the response
    // sent it.
    assertEquals("QUJD", node.payload?.detail?.info?.value.toString())
    assertNull(node.error)
  }

  @Test
  fun aValidationErrorFillsOnlyTheErrorFragment() {
    val data = parse(ReadSlotQuery("bad"), """{"data":{"ngpProgress_slot":
      {"__typename":"NGPProgress_ValidationError","description":"bad slot name"}}}""")
    // A validation-error typename fills only error, whose message comes from description, and
    // leaves payload null.
    assertNull(data.node1?.payload)
    assertEquals("bad slot name", data.node1?.error?.message)
  }

  @Test
  fun fragmentsWithTheSameFieldsAreToldApartByTypename() {
    // Of the three accessors, only the one matching the typename returns a value; the others
    // return null.
    val data = parse(SetHandleMutation(true), """{"data":{"ngpPlayer_suggestHandle":
      {"__typename":"NGPPlayer_SuggestHandleThottledError","message":"slow down"}}}""")
    val result = data.setHandle()!!
    assertEquals("slow down", result.onThrottledError()?.description())
    assertNull(result.onNoMoreSuggestHandlesError())
    assertNull(result.onSuccess())
  }

  @Test
  fun aSuggestedHandleIsReadThroughTheAccessors() {
    val mutation = SetHandleMutation(true)
    assertTrue(request(mutation).contains("\"variables\":{\"prefetch\":true}"))
    val data = parse(mutation, """{"data":{"ngpPlayer_suggestHandle":
      {"__typename":"NGPPlayer_SuggestedHandle","handle":"brave_otter","nextAvailableAfterMillis":1500}}}""")
    assertEquals("brave_otter", data.setHandle()?.onSuccess()?.handle())
    // nextAvailableAfterMillis is read as retryMs.
    assertEquals(1500, data.setHandle()?.onSuccess()?.retryMs())
  }

  @Test
  fun aMissingRequiredFieldIsAnError() {
    val failed = runCatching {
      // The slot element holds only currentSnapshot.id, so reading it fails and runCatching
      // records the exception.
      parse(GetSlotIdsQuery(), """{"data":{"ngpProgress_slots":[{"currentSnapshot":{"id":"x"}}]}}""")
    }
    assertTrue(failed.isFailure)
  }

  @Test
  fun anInvitationErrorIsToldByItsTypeName() {
    val mutation = FriendOperationMutation(FriendOperationInput("p-2"))
    val body = request(mutation)
    assertTrue(body, body.contains("\"operationName\":\"NgpFriendshipSendInvitation\""))
    assertTrue(body, body.contains("\"variables\":{\"input\":{\"receiverId\":\"p-2\"}}"))
    val result = parse(mutation, """{"data":{"ngpFriendship_sendInvitation":
      {"__typename":"NGPFriendship_DuplicateInvitationError","description":"already sent"}}}""").friendOperation()!!
    // A duplicate-invitation reply reports FriendOperationRejectedError's type name through
    // typename(), and its description is read as the message.
    assertEquals(FriendOperationRejectedError.type.name, result.typename())
    assertEquals("already sent", result.errorDetails()?.message())
    assertNull(result.successDetails())
  }

  @Test
  fun aLookedUpPlayerIsReadIntoTheRequestsViews() {
    val data = parse(PlayerByIdQuery(listOf("p-1")), """{"data":{"ngpPlayers":[{"__typename":"NGPPlayer","id":"p-1",
      "publicIdentity":{"handle":{"fullHandle":"otter#1"}},"profileIcon":{"__typename":"NGPPlayer_ProfileIcon","url":"u"},
      "presence":{"status":"ONLINE","app":{"game":{"gameId":7,"title":"Chess"}},"activeAt":null},
      "friendship":{"status":"FRIENDS"},"socialEvidence":[{"type":"SAME_ACCOUNT"}],"block":{"status":"NONE","createdAt":null}}]}}""")
    // single() also checks that exactly one player came back.
    val node = data.players!!.single().node!!
    assertEquals("otter#1", node.profile.name)
    assertEquals("u", node.profile.avatar?.image?.url)
    assertEquals("Chess", node.presence.presenceStatus?.location?.detail?.label)
    assertEquals(FriendshipStatus.FRIENDS, node.relation.details.primary)
    // Each evidence item's type is read as its id.
    assertEquals(listOf(EvidenceType.SAME_ACCOUNT), node.evidence.items.map { it.id })
  }
}
