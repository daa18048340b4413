/*
 * Describes the unlockAchievements GraphQL mutation for the Apollo runtime. It carries a list of
 * unlock inputs and writes them as the $input variable through the variables adapter. It also
 * supplies the query text, an operation id, the selection tree and the response adapter. The
 * response is a list in which each NgpAchievement_unlock carries __typename plus three nullable
 * fragment fields, one per concrete type selected in the query, so callers branch on which
 * fragment is present. Every nested type defines value equality and hashing by hand over all its
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UnlockAchievementsMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UnlockAchievementsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput

/**
 * GraphQL mutation that unlocks the given achievements.
 */
class UnlockAchievementsMutation(
  val input: List<NGPAchievement_UnlockInput>
) : Mutation<UnlockAchievementsMutation.Data> {
  /**
   * Constant operation identifier reported to Apollo alongside the query text returned by
   * document().
   */
  override fun id(): String = "6df5d822-55a2-4933-8cdb-be218ec11d97"

  /**
   * Reuses the companion text(), so the document and the variables written by serializeVariables
   * always describe the same operation.
   */
  override fun document(): String = text()

  override fun name(): String = "unlockAchievements"

  /**
   * obj() wraps the generated Data adapter as an object adapter, and the top-level response object
   * is read through it.
   */
  override fun adapter(): Adapter<Data> = UnlockAchievementsMutationResponseAdapter.Data.obj()

  /**
   * Describes the fields selected under the mutation root type, built from the generated
   * selections rather than parsed from text().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.getType() as CompiledType
  )
    .selections(UnlockAchievementsMutationSelections.root())
    .build()

  /**
   * Delegates to the variables adapter, which writes input under the $input name declared in
   * text().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UnlockAchievementsMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Equality rests only on input, compared as a list: same size, with elements matched in order
   * through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnlockAchievementsMutation) {
      return false
    }
    
    if (input != other.input) {
      return false
    }
    return true
  }

  /**
   * Hashes only input, matching equals.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UnlockAchievementsMutation(input=$input)"

  /**
   * One entry of the ngpAchievement_unlock result list; __typename names the concrete union
   * member, and a fragment field can only be filled for the member whose type condition matches
   * it.
   */
  class NgpAchievement_unlock(
    val __typename: String,
    val onNGPAchievement_UnlockSuccess: UnlockSuccess?,
    val onNGPAchievement_UnknownAchievementError: UnknownAchievementError?,
    val onNGPAchievement_ArchivedAchievementError: ArchivedAchievementError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NgpAchievement_unlock) {
        return false
      }
      
      if (__typename != other.__typename) {
        return false
      }
      if (onNGPAchievement_UnlockSuccess != other.onNGPAchievement_UnlockSuccess) {
        return false
      }
      if (onNGPAchievement_UnknownAchievementError !=
          other.onNGPAchievement_UnknownAchievementError) {
        return false
      }
      if (onNGPAchievement_ArchivedAchievementError !=
          other.onNGPAchievement_ArchivedAchievementError) {
        return false
      }
      return true
    }

    /**
     * Uses a 31-multiplier hash over the same four fields equals compares, with 0 for a null
     * fragment; for example, an entry with all three fragments null hashes to
     * __typename.hashCode() times 31^3.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onNGPAchievement_UnlockSuccess?.hashCode() ?: 0)
      __result = 31 * __result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
      __result = 31 * __result + (onNGPAchievement_ArchivedAchievementError?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String {
      val __result =
          "NgpAchievement_unlock(__typename=$__typename, onNGPAchievement_UnlockSuccess=$onNGPAchievement_UnlockSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_ArchivedAchievementError=$onNGPAchievement_ArchivedAchievementError)"
      return __result
    }
  }

  /**
   * Root of the response; the list is non-nullable, so a valid result always carries a list,
   * possibly empty.
   */
  class Data(
    val ngpAchievement_unlock: List<NgpAchievement_unlock>
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      
      if (ngpAchievement_unlock != other.ngpAchievement_unlock) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = ngpAchievement_unlock.hashCode()

    override fun toString(): String = "Data(ngpAchievement_unlock=$ngpAchievement_unlock)"
  }

  /**
   * Fragment fields for the success member; unlockedAt is typed Any, so its equality and hashing
   * depend on whatever object the response adapter produced for it.
   */
  class UnlockSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val unlockedAt: Any
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UnlockSuccess) {
        return false
      }
      
      if (achievementName != other.achievementName) {
        return false
      }
      if (idempotentKey != other.idempotentKey) {
        return false
      }
      if (unlockedAt != other.unlockedAt) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = achievementName.hashCode()
      __result = 31 * __result + idempotentKey.hashCode()
      __result = 31 * __result + unlockedAt.hashCode()
      return __result
    }

    /**
     * The label follows the GraphQL fragment name rather than the Kotlin class name.
     */
    override fun toString(): String =
        "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
  }

  /**
   * Fragment fields for NGPAchievement_UnknownAchievementError; message is nullable and hashes as
   * 0 when absent.
   */
  class UnknownAchievementError(
    val achievementName: String,
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UnknownAchievementError) {
        return false
      }
      
      if (achievementName != other.achievementName) {
        return false
      }
      if (message != other.message) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = achievementName.hashCode()
      __result = 31 * __result + (message?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
  }

  /**
   * Same shape as UnknownAchievementError but a separate class, so the is-check in equals keeps an
   * archived error from ever equalling an unknown one with identical fields.
   */
  class ArchivedAchievementError(
    val achievementName: String,
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ArchivedAchievementError) {
        return false
      }
      
      if (achievementName != other.achievementName) {
        return false
      }
      if (message != other.message) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = achievementName.hashCode()
      __result = 31 * __result + (message?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign so $input is not treated as a Kotlin string template; the
     * variable is a non-null list of non-null NGPAchievement_UnlockInput.
     */
    fun text(): String =
        "mutation unlockAchievements(${'$'}input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: ${'$'}input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName idempotentKey unlockedAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"
  }
}
