/*
 * Holds the data of one GraphQL action fragment: typename names the concrete type returned, and
 * six nullable properties carry per-type data, each wrapping a String id (the app store variant
 * also has a nullable package name). Every class here implements equality, hashing and toString by
 * hand over all of its properties, so two instances built from the same values compare equal and
 * can serve as map keys or set members.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Every variant property is nullable, so a null in one instance matches only a null in the other
 * when compared, and it adds 0 to the hash.
 */
class AnyAction(
  public val typename: String,
  public val onPinotStartGameAction: OnPinotStartGameAction?,
  public val onPinotResumeGameAction: OnPinotResumeGameAction?,
  public val onPinotNavigateToAchievementsAction: OnPinotNavigateToAchievementsAction?,
  public val onPinotNavigateToAppStoreAction: OnPinotNavigateToAppStoreAction?,
  public val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppAction?,
  public val onPinotNavigateToDisplayPageAction: OnPinotNavigateToDisplayPageAction?,
) : Fragment.Data {
  /**
   * Identity is checked first as a shortcut; after that the object is equal only when typename and
   * all six variant properties match under their own equals, in declaration order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnyAction) return false

    if (typename != other.typename) return false
    if (onPinotStartGameAction != other.onPinotStartGameAction) return false
    if (onPinotResumeGameAction != other.onPinotResumeGameAction) return false
    if (onPinotNavigateToAchievementsAction != other.onPinotNavigateToAchievementsAction) return false
    if (onPinotNavigateToAppStoreAction != other.onPinotNavigateToAppStoreAction) return false
    if (onPinotNavigateToNetflixAppAction != other.onPinotNavigateToNetflixAppAction) return false
    if (onPinotNavigateToDisplayPageAction != other.onPinotNavigateToDisplayPageAction) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds each property into the result with the usual multiply-by-31 step, with Int arithmetic
    // wrapping on overflow; for example, with all six variants null the result is
    // typename.hashCode() times 31 to the sixth power, since each step adds 0.
    var __result = typename.hashCode()
    __result = 31 * __result + (onPinotStartGameAction?.hashCode() ?: 0)
    __result = 31 * __result + (onPinotResumeGameAction?.hashCode() ?: 0)
    __result = 31 * __result + (onPinotNavigateToAchievementsAction?.hashCode() ?: 0)
    __result = 31 * __result + (onPinotNavigateToAppStoreAction?.hashCode() ?: 0)
    __result = 31 * __result + (onPinotNavigateToNetflixAppAction?.hashCode() ?: 0)
    __result = 31 * __result + (onPinotNavigateToDisplayPageAction?.hashCode() ?: 0)
    return __result
  }

  /**
   * Prints typename under the GraphQL field name __typename and prints the nested objects through
   * their own toString.
   */
  override fun toString(): String =
      "AnyAction(__typename=$typename, onPinotStartGameAction=$onPinotStartGameAction, " +
      "onPinotResumeGameAction=$onPinotResumeGameAction, " +
      "onPinotNavigateToAchievementsAction=$onPinotNavigateToAchievementsAction, " +
      "onPinotNavigateToAppStoreAction=$onPinotNavigateToAppStoreAction, " +
      "onPinotNavigateToNetflixAppAction=$onPinotNavigateToNetflixAppAction, " +
      "onPinotNavigateToDisplayPageAction=$onPinotNavigateToDisplayPageAction)"

  /**
   * A Pinot action that starts a game.
   */
  public class OnPinotStartGameAction(
    public val id: String,
  ) {
    /**
     * Equality and the hash depend on id alone, so two start actions with the same id are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotStartGameAction) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "OnPinotStartGameAction(id=$id)"
  }

  /**
   * A Pinot action that resumes a game.
   */
  public class OnPinotResumeGameAction(
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotResumeGameAction) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "OnPinotResumeGameAction(id=$id)"
  }

  public class OnPinotNavigateToAchievementsAction(
    public val id: String,
  ) {
    /**
     * Like the other single-id variants, this is equal to another instance only when the ids
     * match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotNavigateToAchievementsAction) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "OnPinotNavigateToAchievementsAction(id=$id)"
  }

  public class OnPinotNavigateToNetflixAppAction(
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotNavigateToNetflixAppAction) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "OnPinotNavigateToNetflixAppAction(id=$id)"
  }

  /**
   * Unlike the other variants, this one compares two properties, and packageName may be null.
   */
  public class OnPinotNavigateToAppStoreAction(
    public val id: String,
    public val packageName: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotNavigateToAppStoreAction) return false

      if (id != other.id) return false
      if (packageName != other.packageName) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      // Kotlin's hashCode on a nullable receiver yields 0 for null, so with a null packageName the
      // result is 31 times the id hash.
      __result = 31 * __result + packageName.hashCode()
      return __result
    }

    override fun toString(): String =
        "OnPinotNavigateToAppStoreAction(id=$id, packageName=$packageName)"
  }

  public class OnPinotNavigateToDisplayPageAction(
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPinotNavigateToDisplayPageAction) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      return __result
    }

    override fun toString(): String = "OnPinotNavigateToDisplayPageAction(id=$id)"
  }
}
