/*
 * Describes the GraphQL mutation that submits an SSO token for renewal, and the typed result it
 * parses into. The mutation object gives Apollo its text, name and id, writes the ssoToken
 * variable through RenewSSOTokenVariables, and leaves parsing to RenewSSOTokenAdapters, which
 * yields Data holding a RenewSSOToken. That result carries the typename plus one nullable branch
 * for a renewed token and one for a refusal with its reason. Each nested class compares and hashes
 * by its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RenewSSOTokenAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.RenewSSOTokenVariables
import com.netflix.nfgsdk.internal.graphql.data.selections.RenewSSOTokenSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

/**
 * Equal token strings give equal mutation objects; the token is the only variable, and the
 * document declares it non-null.
 */
data class NgpRenewSSOTokenMutation(
  val ssoToken: String,
) : Mutation<NgpRenewSSOTokenMutation.Data> {

  companion object {
    /**
     * Selects ssoToken on SSOTokenRenewed and reason on SSOTokenNotRenewed, and asks for
     * __typename so the response names which result came back.
     */
    fun documentText(): String =
        "mutation NgpRenewSSOToken(\$ssoToken: String!) { renewSSOToken(ssoToken: \$ssoToken) { __typename ... on SSOTokenRenewed { ssoToken } ... on SSOTokenNotRenewed { reason } } }"

  }


  override fun id(): String = "8a700d3e-e3c3-4841-9acd-5d5f782427da"

  override fun name(): String = "NgpRenewSSOToken"

  override fun document(): String = documentText()

  /**
   * Types the root as the mutation root, with RenewSSOTokenSelections as its tree; that tree has
   * to mirror the document's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = MutationType.Type.compiledType()).selections(RenewSSOTokenSelections.rootSelections()).build()

  override fun adapter(): Adapter<Data> = RenewSSOTokenAdapters.DataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RenewSSOTokenVariables.writeVariables(writer, this, customScalarAdapters)
  }

  /**
   * renewSSOToken is nullable, so callers have to handle a null result as well as the two
   * branches.
   */
  data class Data(
    val renewSSOToken: RenewSSOToken?,
  ) : Mutation.Data

  /**
   * Callers read __typename or test which branch is non-null to tell a renewed token from a
   * refusal.
   */
  @Suppress("LocalVariableName")
  class RenewSSOToken(
    val __typename: String,
    val onSSOTokenRenewed: OnSSOTokenRenewed?,
    val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?,
  ) {
    override fun toString(): String =
        "RenewSSOToken(__typename=$__typename, onSSOTokenRenewed=$onSSOTokenRenewed, onSSOTokenNotRenewed=$onSSOTokenNotRenewed)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RenewSSOToken) return false
      if (__typename != other.__typename) return false
      if (onSSOTokenRenewed != other.onSSOTokenRenewed) return false
      if (onSSOTokenNotRenewed != other.onSSOTokenNotRenewed) return false
      return true
    }

    /**
     * Folds the typename and both branches with multiplier 31, counting nulls as 0; with only the
     * renewed branch set, the result is 961 times the typename hash plus 31 times the branch hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSSOTokenRenewed?.hashCode() ?: 0)
      result = 31 * result + (onSSOTokenNotRenewed?.hashCode() ?: 0)
      return result
    }
  }

  @Suppress("LocalVariableName")
  class OnSSOTokenRenewed(
    val ssoToken: String,
  ) {
    override fun toString(): String = "OnSSOTokenRenewed(ssoToken=$ssoToken)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSSOTokenRenewed) return false
      if (ssoToken != other.ssoToken) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ssoToken.hashCode()
      return result
    }
  }

  /**
   * reason is nullable even when this branch is present, so a refusal can arrive without a reason
   * value.
   */
  @Suppress("LocalVariableName")
  class OnSSOTokenNotRenewed(
    val reason: SSOTokenNotRenewedReason?,
  ) {
    override fun toString(): String = "OnSSOTokenNotRenewed(reason=$reason)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSSOTokenNotRenewed) return false
      if (reason != other.reason) return false
      return true
    }

    override fun hashCode(): Int {
      // A missing reason hashes to 0, which matches equals treating two null reasons as equal.
      var result = reason?.hashCode() ?: 0
      return result
    }
  }
}
