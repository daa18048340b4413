/*
 * Carries the two fields of a privacy-setting update input, the setting name and its scope, with
 * value equality over both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

public class rewriteUrl(
  /**
   * The setting being modified.
   */
  private val setting: String,
  /**
   * What the setting applies to.
   */
  private val scope: openConnection,
) {
  public fun diff(): openConnection = scope

  public fun putMetric(): String = setting

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is rewriteUrl) {
      return false
    }
    // A differing setting returns false before scope is compared.
    if (setting != other.setting) {
      return false
    }
    return scope == other.scope
  }

  /**
   * Combines the hashes as setting*31+scope, so setting hash 2 and scope hash 5 give 67, and equal
   * pairs hash equally.
   */
  override fun hashCode(): Int = setting.hashCode() * 31 + scope.hashCode()

  override fun toString(): String =
      "NGPPlayerPrivacy_UpdatePrivacySettingInput(setting=" + setting + ", scope=" + scope + ")"
}
