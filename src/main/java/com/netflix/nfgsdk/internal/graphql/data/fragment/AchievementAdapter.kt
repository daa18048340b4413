/*
 * Decodes and encodes the achievement fragment, whose object carries a __typename and, depending
 * on it, the fields of either an unlocked or a locked form. Root reads the type name first. It
 * then rewinds the reader and hands the whole object to UnlockedAdapter or LockedAdapter when the
 * name matches that form's type, and the other form stays null. On writing, Root emits __typename
 * followed by the fields of whichever form is set, all into the same JSON object, so the two form
 * adapters never open an object of their own.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementStatusForms as Achievement

object AchievementAdapter {
  object Root : Adapter<Achievement> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement {
      var __typename: String? = null

      // Only __typename is selected here, and the loop stops once selectName returns an index
      // outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing type name throws IllegalStateException, since the choice of form below depends
      // on it.
      check(__typename != null) {
        "__typename was not found"
      }

      val TYPENAME_NGPAchievement_Unlocked = "NGPAchievement_Unlocked"
      val TYPENAME_NGPAchievement_Locked = "NGPAchievement_Locked"
      // The two checks are independent, yet a name can equal at most one of the two strings; for
      // example "NGPAchievement_Locked" leaves unlocked null and fills locked. A name matching
      // neither yields an object with both forms null.
      val optional_unlocked  =
          if(possibleTypes(TYPENAME_NGPAchievement_Unlocked).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
          {
            // Rewinding lets the form adapter read its own fields from the start of the object
            // that Root has already consumed.
            reader.rewind()
            UnlockedAdapter.fromJson(reader, customScalarAdapters)
          } else null

      val optional_locked  =
          if(possibleTypes(TYPENAME_NGPAchievement_Locked).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
          {
            reader.rewind()
            LockedAdapter.fromJson(reader, customScalarAdapters)
          } else null

      return Achievement(
        __typename = __typename,
        unlocked = optional_unlocked,
        locked = optional_locked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Achievement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Form fields are written flat after __typename, so reading them back relies on the same
      // rewind-based parsing.
      if (value.unlocked != null) {
        UnlockedAdapter.toJson(writer, customScalarAdapters, value.unlocked)
      }
      if (value.locked != null) {
        LockedAdapter.toJson(writer, customScalarAdapters, value.locked)
      }
    }
  }

  object LockedAdapter : Adapter<Achievement.Locked> {
    private val RESPONSE_NAMES = listOf<String>("isHidden")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement.Locked {
      var isHidden_: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isHidden_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when isHidden was absent from the object.
      return Achievement.Locked(
        isHidden = isHidden_ ?: missingField(reader, "isHidden")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Achievement.Locked,
    ) {
      writer.name("isHidden")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
    }
  }

  object UnlockedAdapter : Adapter<Achievement.Unlocked> {
    private val RESPONSE_NAMES = listOf<String>("unlockedAt", "markedReadAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement.Unlocked {
      var unlockedAt_: Any? = null
      var markedReadAt_: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unlockedAt_ = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> markedReadAt_ = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // unlockedAt is required and read as an untyped value, while markedReadAt may be absent or
      // null and then stays null.
      return Achievement.Unlocked(
        unlockedAt = unlockedAt_ ?: missingField(reader, "unlockedAt"),
        markedReadAt = markedReadAt_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Achievement.Unlocked,
    ) {
      writer.name("unlockedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)

      // markedReadAt is written even when null, so the output always carries both keys.
      writer.name("markedReadAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
    }
  }
}
