/*
 * Converts the ProfileFields GraphQL fragment, and every object nested under it, between JSON and
 * its Kotlin model, with one adapter object per selection set. Each read walks the current object
 * with selectName, collects fields into local nullable vars, checks the required ones and builds
 * the model. Each write emits field names and values in a fixed order. ProfileFieldsAdapter is the
 * root and hands nested objects to the other adapters through obj() and nullable() wrappers, which
 * handle the enclosing braces and JSON null. Two adapters resolve polymorphic objects by reading
 * __typename first, then rewinding the buffered object and reading it again for each inline
 * fragment that matches.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * JSON adapters for the ProfileFields fragment and its nested selections.
 */
object ProfileFieldsAdapters {

    /**
     * Maps a handle object that holds only the optional fullHandle string. As in every adapter
     * here, fromJson and toJson just forward to read and write, and the polymorphic adapters call
     * read and write directly.
     */
    object FullHandleAdapter : Adapter<ProfileFields.Handle> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("fullHandle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Handle {
            return read(reader, customScalarAdapters)
        }

        /**
         * read expects the reader to be inside the object already, because it never opens or
         * closes braces; the obj() wrapper in PublicIdentityAdapter does that. An absent or null
         * fullHandle leaves the field null, and a repeated key keeps the last value.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Handle {
            
            var fullHandle: String? = null
            // selectName gives the index of the next name found in RESPONSE_NAMES and skips keys
            // that are not listed. Any other result ends the loop, so index 0 here always means
            // fullHandle.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.Handle(
                fullHandle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Handle) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes only the field name and value, not braces, so the output becomes a member of
         * whatever object the caller has opened.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Handle) {
            writer.name("fullHandle")
            // The value written under fullHandle comes from value.metric, and a null is emitted as
            // JSON null by NullableStringAdapter.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
        }

        const val STABLE: Int = 8
    }

    /**
     * Resolves a polymorphic handleConfiguration object whose concrete shape depends on
     * __typename. Because the two type names differ, at most one fragment slot is filled, and both
     * stay null for any other typename.
     */
    object HandleConfigurationAdapter : Adapter<ProfileFields.HandleConfiguration> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.HandleConfiguration {
            return read(reader, customScalarAdapters)
        }

        /**
         * The first pass reads only __typename and lets selectName run to the end of the object,
         * so the reader must be a buffered one that supports rewind. UpiConfigurationAdapter
         * provides this by wrapping this adapter with obj(true).
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.HandleConfiguration {
            
            var typename: String? = null
            while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            }
            // A missing __typename throws at once, before any fragment is tried, because both type
            // checks below need it.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            
            // Each matching inline fragment re-reads the same object from the start.
            var HandleConfiguration_UPIHandleConfiguration: ProfileFields.OnUPIHandleConfiguration? = null
            // The check is true only when typename matches the listed type. For example,
            // {"__typename":"UPIHandleConfiguration","isHandleRequired":true} passes here, fails
            // the next check and yields HandleConfiguration(typename,
            // OnUPIHandleConfiguration(null, null, null, true), null).
            if (possibleTypes("UPIHandleConfiguration").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns to the start of the buffered object, because the __typename pass
                // has already consumed every member. Without it, the fragment read would see no
                // fields and throw for the missing isHandleRequired.
                reader.rewind()
                HandleConfiguration_UPIHandleConfiguration = UpiHandleConfigurationAdapter.read(reader, customScalarAdapters)
            }
            
            var HandleConfiguration_FeatureConfigurationUnavailable: ProfileFields.OnFeatureConfigurationUnavailable? = null
            // For {"__typename":"FeatureConfigurationUnavailable","reason":"x"} only this check
            // passes, which gives an OnFeatureConfigurationUnavailable with reason x and a null
            // UPI slot.
            if (possibleTypes("FeatureConfigurationUnavailable").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                HandleConfiguration_FeatureConfigurationUnavailable = 
                        FeatureConfigurationUnavailableAdapter.read(reader, customScalarAdapters)
            }
            return ProfileFields.HandleConfiguration(
                typename,
                HandleConfiguration_UPIHandleConfiguration,
                HandleConfiguration_FeatureConfigurationUnavailable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.HandleConfiguration) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename first, then the members of whichever fragment is present, directly
         * into the same object. The fragment fields therefore sit flat beside __typename rather
         * than in a nested object, which is the layout read expects after its rewind.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.HandleConfiguration) {
            writer.name("__typename")
            // The string written under __typename comes from value.metric and goes through the
            // non-null StringAdapter.
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
            // Calls the fragment's write rather than an obj() wrapper, because the enclosing
            // braces were already opened by the caller's obj(true).
            if (value.set() != null) {
                UpiHandleConfigurationAdapter.write(writer, customScalarAdapters, 
                        value.set()!!)
            }
            
            
            
            
            // If both fragment values were non-null, both sets of members would be written into
            // the one object, in this order.
            if (value.diff() != null) {
                FeatureConfigurationUnavailableAdapter.write(writer, customScalarAdapters, 
                        value.diff()!!)
            }
        }

        const val STABLE: Int = 8
    }

    /**
     * Wraps the optional image object; a JSON null or an absent image gives an Icon whose image is
     * null.
     */
    object IconAdapter : Adapter<ProfileFields.Icon> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Icon {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Icon {
            
            var image: ProfileFields.Image? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the nested object's braces around ImageAdapter.read, and
                    // nullable() maps a JSON null to null without entering it.
                    0 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.Icon(
                image
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Icon) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Icon) {
            writer.name("image")
            // The value from value.set() is written as the image object, or as JSON null when it
            // is null.
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Innermost adapter of the icon chain, holding one optional url string that stays null when
     * absent.
     */
    object ImageAdapter : Adapter<ProfileFields.Image> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Image {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.Image {
            
            var url: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.Image(
                url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Image) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.Image) {
            writer.name("url")
            // Emits the url taken from value.set(); a null becomes JSON null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Maps the ngpPlayer object, whose two language strings are both required and non-null.
     */
    object NgpPlayerAdapter : Adapter<ProfileFields.NgpPlayer> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("preferredLanguageForGame", "defaultLanguageForGame")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.NgpPlayer {
            return read(reader, customScalarAdapters)
        }

        /**
         * Both locals start null so that the checks after the loop can tell an absent field from a
         * present one.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.NgpPlayer {
            
            var preferredLanguageForGame: String? = null
            var defaultLanguageForGame: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The non-null StringAdapter is used for both languages, unlike the nullable
                    // string adapters used for most other fields in this object.
                    0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Absence is checked only after the loop, so the fields may arrive in any order.
            // missingField throws; for example, {"preferredLanguageForGame":"en"} fails on
            // defaultLanguageForGame.
            if (preferredLanguageForGame == null) {
                missingField(reader, "preferredLanguageForGame")
            }
            if (defaultLanguageForGame == null) {
                missingField(reader, "defaultLanguageForGame")
            }
            return ProfileFields.NgpPlayer(
                preferredLanguageForGame,
                defaultLanguageForGame
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.NgpPlayer) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes preferredLanguageForGame from value.putMetric() and defaultLanguageForGame from
         * value.metric, always in that order.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.NgpPlayer) {
            writer.name("preferredLanguageForGame")
            StringAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
            writer.name("defaultLanguageForGame")
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
        }

        const val STABLE: Int = 8
    }

    /**
     * Same single-field shape as FeatureUnavailableAdapter, but it is bound to
     * ProfileFields.OnFeatureConfigurationUnavailable, so the two are not interchangeable.
     */
    object FeatureConfigurationUnavailableAdapter : Adapter<ProfileFields.OnFeatureConfigurationUnavailable> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnFeatureConfigurationUnavailable {
            return read(reader, customScalarAdapters)
        }

        /**
         * Reads the optional reason. HandleConfigurationAdapter calls this directly after a
         * rewind, and fromJson also reaches it.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnFeatureConfigurationUnavailable {
            
            var reason: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.OnFeatureConfigurationUnavailable(
                reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnFeatureConfigurationUnavailable) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnFeatureConfigurationUnavailable) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
        }

        const val STABLE: Int = 8
    }

    /**
     * Single optional reason field of the FeatureUnavailable branch of
     * publicIdentityConfiguration. PublicIdentityConfigurationAdapter calls its read directly
     * after a rewind.
     */
    object FeatureUnavailableAdapter : Adapter<ProfileFields.OnFeatureUnavailable> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnFeatureUnavailable {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnFeatureUnavailable {
            
            var reason: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.OnFeatureUnavailable(
                reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnFeatureUnavailable) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnFeatureUnavailable) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Holds the UPIConfiguration branch of publicIdentityConfiguration, which contains a further
     * polymorphic handleConfiguration object.
     */
    object UpiConfigurationAdapter : Adapter<ProfileFields.OnUPIConfiguration> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handleConfiguration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnUPIConfiguration {
            return read(reader, customScalarAdapters)
        }

        /**
         * handleConfiguration stays null when it is absent or JSON null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnUPIConfiguration {
            
            var handleConfiguration: ProfileFields.HandleConfiguration? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, which the rewind calls inside
                    // HandleConfigurationAdapter.read rely on.
                    0 -> handleConfiguration = HandleConfigurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.OnUPIConfiguration(
                handleConfiguration
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnUPIConfiguration) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnUPIConfiguration) {
            writer.name("handleConfiguration")
            // Writing uses the same obj(true).nullable() chain, so a null value.set() is emitted
            // as JSON null under handleConfiguration.
            HandleConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Reads the UPIHandleConfiguration fragment members: optional length bounds and pattern, plus
     * a required isHandleRequired flag.
     */
    object UpiHandleConfigurationAdapter : Adapter<ProfileFields.OnUPIHandleConfiguration> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnUPIHandleConfiguration {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.OnUPIHandleConfiguration {
            
            var handleMinLength: Int? = null
            var handleMaxLength: Int? = null
            var handlePattern: String? = null
            var isHandleRequired: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // isHandleRequired uses the non-null BooleanAdapter, unlike the nullable Int
                    // and String fields above it.
                    3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only isHandleRequired is enforced. For example, {"isHandleRequired":false} alone
            // gives null min, max and pattern, while {"handleMinLength":3} throws.
            if (isHandleRequired == null) {
                missingField(reader, "isHandleRequired")
            }
            return ProfileFields.OnUPIHandleConfiguration(
                handleMinLength,
                handleMaxLength,
                handlePattern,
                isHandleRequired
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnUPIHandleConfiguration) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes all four members every time, nulls included, with values drawn from
         * CompositeMetrics(), set(), metric and putMetric() in that order.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.OnUPIHandleConfiguration) {
            writer.name("handleMinLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, 
                    value.CompositeMetrics())
            writer.name("handleMaxLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, 
                    value.set())
            writer.name("handlePattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
            writer.name("isHandleRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
        }

        const val STABLE: Int = 8
    }

    /**
     * Root adapter for the fragment. Every nested object goes through obj() and nullable(), and
     * publicIdentityConfiguration goes through obj(true) because its adapter rewinds.
     */
    object ProfileFieldsAdapter : Adapter<ProfileFields> {
        /**
         * Each position in this list is a key of the when in read, so reordering the list or
         * inserting a name means renumbering those branches.
         */
        private val RESPONSE_NAMES: List<String>
        get() = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "icon",
                "publicIdentity", "publicIdentityConfiguration", "ngpPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
            return read(reader, customScalarAdapters)
        }

        /**
         * Every field starts null and stays null when absent, and a repeated key overwrites the
         * earlier value. Keys missing from RESPONSE_NAMES are skipped by selectName and never
         * assigned.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
            
            var guid: String? = null
            var userId: String? = null
            var name: String? = null
            var isAccountOwner: Boolean? = null
            var isKids: Boolean? = null
            var isPinLocked: Boolean? = null
            var primaryLanguage: String? = null
            var icon: ProfileFields.Icon? = null
            var publicIdentity: ProfileFields.PublicIdentity? = null
            var publicIdentityConfiguration: ProfileFields.PublicIdentityConfiguration? = null
            var ngpPlayer: ProfileFields.NgpPlayer? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // guid and userId are read with the non-null StringAdapter, while the
                    // remaining scalars use nullable adapters.
                    0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> icon = IconAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> publicIdentity = PublicIdentityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers publicIdentityConfiguration so that
                    // PublicIdentityConfigurationAdapter can rewind it for its inline fragments.
                    9 -> publicIdentityConfiguration = PublicIdentityConfigurationAdapter.obj(true).nullable().fromJson(reader, 
                            customScalarAdapters)
                    10 -> ngpPlayer = NgpPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only guid and userId are required. For example, {"guid":"g","userId":"u"} alone
            // builds a ProfileFields with the other nine fields null, while omitting userId throws
            // through missingField.
            if (guid == null) {
                missingField(reader, "guid")
            }
            if (userId == null) {
                missingField(reader, "userId")
            }
            return ProfileFields(
                guid,
                userId,
                name,
                isAccountOwner,
                isKids,
                isPinLocked,
                primaryLanguage,
                icon,
                publicIdentity,
                publicIdentityConfiguration,
                ngpPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Emits all eleven fields in RESPONSE_NAMES order, nulls included, each from the accessor
         * beside its name. Nested objects use the same wrapped adapters as read, so the written
         * JSON has the shape read consumes.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
            writer.name("guid")
            StringAdapter.toJson(writer, customScalarAdapters, value.diff())
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
            writer.name("isAccountOwner")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.CompositeMetrics())
            writer.name("isKids")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.metric)
            writer.name("isPinLocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.setIsValid())
            writer.name("primaryLanguage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.metrics)
            writer.name("icon")
            IconAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.isValid())
            writer.name("publicIdentity")
            PublicIdentityAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.equals())
            writer.name("publicIdentityConfiguration")
            // obj(true) is kept on the write side too, matching the read chain for this
            // polymorphic field.
            PublicIdentityConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, 
                    value.CompositeMetricsCollectorBuilder())
            writer.name("ngpPlayer")
            NgpPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.CompositeMetricsCollector())
        }

        const val STABLE: Int = 8
    }

    /**
     * Wraps the optional handle object; both directions delegate to FullHandleAdapter through
     * obj().nullable().
     */
    object PublicIdentityAdapter : Adapter<ProfileFields.PublicIdentity> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.PublicIdentity {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.PublicIdentity {
            
            var handle: ProfileFields.Handle? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the handle object around FullHandleAdapter.read, which never
                    // reads braces itself.
                    0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.PublicIdentity(
                handle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.PublicIdentity) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.PublicIdentity) {
            writer.name("handle")
            // The handle written comes from value.CompositeMetrics(); a null becomes JSON null.
            FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }

        const val STABLE: Int = 8
    }

    /**
     * Applies the same two-pass scheme as HandleConfigurationAdapter to
     * publicIdentityConfiguration, with the UPIConfiguration and FeatureUnavailable branches.
     */
    object PublicIdentityConfigurationAdapter : Adapter<ProfileFields.PublicIdentityConfiguration> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.PublicIdentityConfiguration {
            return read(reader, customScalarAdapters)
        }

        /**
         * Requires the buffered reader supplied by ProfileFieldsAdapter's obj(true), since the
         * type pass reads to the end of the object before any rewind.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.PublicIdentityConfiguration {
            
            var typename: String? = null
            while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            }
            // When __typename is absent, this throws IllegalStateException instead of calling
            // missingField.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            
            // Each matching inline fragment re-reads the same object from the start.
            var PublicIdentityConfiguration_UPIConfiguration: ProfileFields.OnUPIConfiguration? = null
            // For {"__typename":"UPIConfiguration","handleConfiguration":null} this check passes,
            // the rewind lets UpiConfigurationAdapter read handleConfiguration as null, and the
            // FeatureUnavailable check below fails.
            if (possibleTypes("UPIConfiguration").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // A UPIConfiguration branch holds another buffered object, so one read can involve
                // this rewind and a second one inside HandleConfigurationAdapter.
                reader.rewind()
                PublicIdentityConfiguration_UPIConfiguration = UpiConfigurationAdapter.read(reader, customScalarAdapters)
            }
            
            // A typename that matches neither name leaves both fragment slots null, while typename
            // itself is still kept.
            var PublicIdentityConfiguration_FeatureUnavailable: ProfileFields.OnFeatureUnavailable? = null
            if (possibleTypes("FeatureUnavailable").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                PublicIdentityConfiguration_FeatureUnavailable = FeatureUnavailableAdapter.read(reader, customScalarAdapters)
            }
            return ProfileFields.PublicIdentityConfiguration(
                typename,
                PublicIdentityConfiguration_UPIConfiguration,
                PublicIdentityConfiguration_FeatureUnavailable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.PublicIdentityConfiguration) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename from value.metric, then the UPIConfiguration members from value.diff()
         * and the FeatureUnavailable members from value.set(). Each fragment is written only when
         * non-null, flat inside the object the caller opened.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.PublicIdentityConfiguration) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
            if (value.diff() != null) {
                UpiConfigurationAdapter.write(writer, customScalarAdapters, 
                        value.diff()!!)
            }
            
            
            
            
            if (value.set() != null) {
                FeatureUnavailableAdapter.write(writer, customScalarAdapters, 
                        value.set()!!)
            }
        }

        const val STABLE: Int = 8
    }
}
