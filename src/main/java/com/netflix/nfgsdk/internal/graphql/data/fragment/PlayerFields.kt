/*
 * Describes a player as immutable fragment data: an id, an optional public identity that may hold
 * a handle, and an optional profile icon. ProfileIcon carries a type name plus two nullable
 * branches, one holding an icon URL and one an error message; the class itself does not require
 * exactly one of them to be set. Every class compares and hashes all its properties by value, and
 * toString prints the full nested tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PlayerFields(
  val id: String,
  val publicIdentity: PublicIdentity?,
  val profileIcon: ProfileIcon?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerFields) return false

    // All three properties must match, and nested objects compare through their own equals, so the
    // check walks down to Handle and the icon branches.
    if (id != other.id) return false
    if (publicIdentity != other.publicIdentity) return false
    if (profileIcon != other.profileIcon) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (publicIdentity?.hashCode() ?: 0)
    result = 31 * result + (profileIcon?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PlayerFields(id=$id, publicIdentity=$publicIdentity, profileIcon=$profileIcon)"
  }

  class PublicIdentity(
    val handle: Handle?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicIdentity) return false

      if (handle != other.handle) return false

      return true
    }

    override fun hashCode(): Int {
      // Delegates to Handle, so PublicIdentity(Handle("a")) hashes to 97, the hash of the string
      // "a".
      return handle?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "PublicIdentity(handle=$handle)"
    }
  }

  class ProfileIcon(
    val __typename: String,
    val onNGPPlayer_ProfileIcon: OnNGPPlayer_ProfileIcon?,
    val onNGPPlayer_ProfileIconUnavailableError: OnNGPPlayer_ProfileIconUnavailableError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProfileIcon) return false

      // The type name, the icon branch and the error branch are compared separately, so matching
      // branches under different type names still make the objects unequal.
      if (__typename != other.__typename) return false
      if (onNGPPlayer_ProfileIcon != other.onNGPPlayer_ProfileIcon) return false
      if (onNGPPlayer_ProfileIconUnavailableError !=
          other.onNGPPlayer_ProfileIconUnavailableError) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPPlayer_ProfileIcon?.hashCode() ?: 0)
      result = 31 * result + (onNGPPlayer_ProfileIconUnavailableError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ProfileIcon(__typename=$__typename, onNGPPlayer_ProfileIcon=$onNGPPlayer_ProfileIcon, " +
          "onNGPPlayer_ProfileIconUnavailableError=$onNGPPlayer_ProfileIconUnavailableError)"
    }

    companion object {
      const val DIFF: Int = 8
    }
  }

  class OnNGPPlayer_ProfileIcon(
    /**
     * The URL representing the profile icon.
     */
    val url: Any
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer_ProfileIcon) return false

      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      // url is non-null, so its hash is used directly with no fallback to 0.
      return url.hashCode()
    }

    override fun toString(): String {
      return "OnNGPPlayer_ProfileIcon(url=$url)"
    }

    companion object {
      const val DIFF: Int = 8
    }
  }

  class OnNGPPlayer_ProfileIconUnavailableError(
    val message: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPPlayer_ProfileIconUnavailableError) return false

      if (message != other.message) return false

      return true
    }

    override fun hashCode(): Int {
      return message.hashCode()
    }

    override fun toString(): String {
      return "OnNGPPlayer_ProfileIconUnavailableError(message=$message)"
    }
  }

  class Handle(
    val fullHandle: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Handle) return false

      if (fullHandle != other.fullHandle) return false

      return true
    }

    override fun hashCode(): Int {
      // A null fullHandle hashes to 0, and equals treats two null handles as equal.
      return fullHandle?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Handle(fullHandle=$fullHandle)"
    }
  }
}
