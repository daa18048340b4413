/*
 * Holds a fragment's list of social evidence, each entry only a StringRequest type, with equality,
 * hashing and text written out by hand.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.StringRequest

public class SocialEvidenceFields(
  public val socialEvidence: List<SocialEvidence>,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialEvidenceFields) return false
    // Lists compare element by element in order through SocialEvidence.equals.
    if (socialEvidence != other.socialEvidence) return false
    return true
  }

  public override fun hashCode(): Int = socialEvidence.hashCode()

  public override fun toString(): String = "SocialEvidenceFields(socialEvidence=$socialEvidence)"

  public class SocialEvidence(
    public val type: StringRequest,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SocialEvidence) return false
      // type is matched by reference, so entries are equal only when they hold the same
      // StringRequest instance.
      if (type !== other.type) return false
      return true
    }

    public override fun hashCode(): Int = type.hashCode()

    public override fun toString(): String = "SocialEvidence(type=$type)"
  }
}
