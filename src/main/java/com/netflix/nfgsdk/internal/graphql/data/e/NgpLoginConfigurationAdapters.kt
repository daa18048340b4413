/*
 * Converts between the JSON of a GraphQL login-configuration response and a tree of nested
 * NgpLoginConfigurationQuery model classes (an import alias for NgpLoginConfigurationResult), with
 * one Apollo Adapter object per model type. DataAdapter is the root. Its fromJson reads the
 * top-level keys and hands each nested value to the matching adapter, which does the same for its
 * own keys. Reading therefore descends the tree depth first, and each model is built only after
 * all of its keys are read. None of these adapters opens or closes a JSON object itself: the obj()
 * wrapper at each call site does that, so whoever calls DataAdapter must already have begun the
 * enclosing object. toJson walks the same tree in the same key order and writes every key,
 * including those whose value is null.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.e.NgpLoginConfigurationResult as NgpLoginConfigurationQuery

/**
 * Holds no state beyond each adapter's constant key list, so one read or write does not affect
 * another; all input and output goes through the reader or writer passed in.
 */
object NgpLoginConfigurationAdapters {
    // region adapters
    /** [Adapter] for [NgpLoginConfigurationQuery.Data] */
    object DataAdapter : Adapter<NgpLoginConfigurationQuery.Data> {
        /**
         * selectName returns a position in this list, so the branch numbers 0 to 3 in fromJson
         * must follow the order of these entries; inserting or reordering a key without
         * renumbering the branches would put values into the wrong variables.
         */
        private val _names = listOf(
            "ngpLoginConfiguration",
            "countries",
            "corporateInformation",
            "loginArtwork",
        )

        /**
         * Reads keys until selectName reports that no further known key remains, then builds Data.
         * The order of keys in the input does not matter, and a repeated key overwrites the
         * earlier value. Only loginArtwork is required; the other three fields stay null when
         * their key is absent or holds JSON null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
            var ngpLoginConfiguration: NgpLoginConfigurationQuery.LoginConfiguration? = null
            var countries: List<NgpLoginConfigurationQuery.Country>? = null
            var corporateInformation: NgpLoginConfigurationQuery.CorporateInformation? = null
            // Null here means the key has not been seen yet, which is how the required check at
            // the end detects absence.
            var loginArtwork: List<NgpLoginConfigurationQuery.Artwork?>? = null

            // The loop ends only through the else branch; each numbered branch consumes exactly
            // one value, so the next selectName call starts at the following key.
            while (true) {
              // Any result outside 0 to 3 falls to else and ends the loop, leaving the reader at
              // the end of this object for the caller to close.
              when (reader.selectName(_names)) {
                // nullable() lets the value be JSON null, and obj() begins and ends the nested
                // object around LoginConfigurationAdapter, which reads only the keys inside it.
                0 -> ngpLoginConfiguration = LoginConfigurationAdapter.obj().nullable().fromJson(reader, adapters)
                // list().nullable() means the array itself may be absent or null, but each element
                // goes straight to obj() with no null wrapper and so must be an object.
                1 -> countries = CountryAdapter.obj().list().nullable().fromJson(reader, adapters)
                2 -> corporateInformation = CorporateInformationAdapter.obj().nullable().fromJson(reader, adapters)
                // The wrappers here are reversed from countries. nullable() wraps each element, so
                // JSON null entries become null items, while the list passes only through list()
                // and so must be an array. For example, [null, {"artwork": null}] gives a two-item
                // list: the first item is null, and the second is an Artwork with artwork = null.
                3 -> loginArtwork = ArtworkAdapter.obj().nullable().list().fromJson(reader, adapters)
                else -> break
              }
            }

            // missingField throws, naming the field, so a response without loginArtwork fails here
            // instead of producing Data; the other three values pass through as read.
            return NgpLoginConfigurationQuery.Data(
              ngpLoginConfiguration = ngpLoginConfiguration,
              countries = countries,
              corporateInformation = corporateInformation,
              loginArtwork = loginArtwork ?: missingField(reader, "loginArtwork")
            )
        }

        /**
         * Writes the four keys in _names order into an object the caller has already begun and
         * will end. The nullable() wrappers write null values as JSON null instead of leaving them
         * out, so every key appears in the output.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Data) {
            writer.name("ngpLoginConfiguration")
            LoginConfigurationAdapter.obj().nullable().toJson(writer, adapters, value.ngpLoginConfiguration)

            writer.name("countries")
            CountryAdapter.obj().list().nullable().toJson(writer, adapters, value.countries)

            writer.name("corporateInformation")
            CorporateInformationAdapter.obj().nullable().toJson(writer, adapters, value.corporateInformation)

            writer.name("loginArtwork")
            // Uses the same adapter chain as fromJson, so the list is written as an array whose
            // null items appear as JSON null.
            ArtworkAdapter.obj().nullable().list().toJson(writer, adapters, value.loginArtwork)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.LoginConfiguration] */
    object LoginConfigurationAdapter : Adapter<NgpLoginConfigurationQuery.LoginConfiguration> {
        /**
         * Eight keys; branches 0 to 7 in fromJson index into this list in this order.
         */
        private val _names = listOf(
            "flowKey",
            "recaptchaConfiguration",
            "userLoginId",
            "password",
            "supportsSignup",
            "startGuestMode",
            "welcomeDescription",
            "signIn",
        )

        /**
         * flowKey is the only required field; the seven others default to null when their key is
         * missing or holds JSON null. As in DataAdapter, a repeated key keeps its last value.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.LoginConfiguration {
            var flowKey: String? = null
            var recaptchaConfiguration: NgpLoginConfigurationQuery.Recaptcha? = null
            var userLoginId: NgpLoginConfigurationQuery.Password? = null
            var password: NgpLoginConfigurationQuery.PasswordPolicy? = null
            var supportsSignup: Boolean? = null
            var startGuestMode: NgpLoginConfigurationQuery.SignInContainer? = null
            var welcomeDescription: NgpLoginConfigurationQuery.WelcomeDescription? = null
            var signIn: NgpLoginConfigurationQuery.SignIn? = null

            while (true) {
              when (reader.selectName(_names)) {
                // StringAdapter is used without a nullable() wrapper, so flowKey is read as a
                // non-null String rather than through the NullableStringAdapter used for optional
                // text.
                0 -> flowKey = StringAdapter.fromJson(reader, adapters)
                1 -> recaptchaConfiguration = RecaptchaAdapter.obj().nullable().fromJson(reader, adapters)
                // PasswordAdapter, used here for userLoginId, and PasswordPolicyAdapter, used for
                // password, read the same three keys; they differ only in the model class they
                // build.
                2 -> userLoginId = PasswordAdapter.obj().nullable().fromJson(reader, adapters)
                3 -> password = PasswordPolicyAdapter.obj().nullable().fromJson(reader, adapters)
                // NullableBooleanAdapter accepts true, false or JSON null, and an absent key also
                // leaves supportsSignup null, so the model cannot tell absence from an explicit
                // null.
                4 -> supportsSignup = NullableBooleanAdapter.fromJson(reader, adapters)
                5 -> startGuestMode = SignInContainerAdapter.obj().nullable().fromJson(reader, adapters)
                6 -> welcomeDescription = WelcomeDescriptionAdapter.obj().nullable().fromJson(reader, adapters)
                7 -> signIn = SignInAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            // Example: {"flowKey": "f"} on its own yields flowKey = "f" with all seven other
            // fields null, while {} throws from missingField.
            return NgpLoginConfigurationQuery.LoginConfiguration(
              flowKey = flowKey ?: missingField(reader, "flowKey"),
              recaptchaConfiguration = recaptchaConfiguration,
              userLoginId = userLoginId,
              password = password,
              supportsSignup = supportsSignup,
              startGuestMode = startGuestMode,
              welcomeDescription = welcomeDescription,
              signIn = signIn
            )
        }

        /**
         * Writes all eight keys in _names order. flowKey goes through StringAdapter with no null
         * wrapper, which matches its non-null type in the model.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.LoginConfiguration) {
            writer.name("flowKey")
            StringAdapter.toJson(writer, adapters, value.flowKey)

            writer.name("recaptchaConfiguration")
            RecaptchaAdapter.obj().nullable().toJson(writer, adapters, value.recaptchaConfiguration)

            writer.name("userLoginId")
            PasswordAdapter.obj().nullable().toJson(writer, adapters, value.userLoginId)

            writer.name("password")
            PasswordPolicyAdapter.obj().nullable().toJson(writer, adapters, value.password)

            writer.name("supportsSignup")
            NullableBooleanAdapter.toJson(writer, adapters, value.supportsSignup)

            writer.name("startGuestMode")
            SignInContainerAdapter.obj().nullable().toJson(writer, adapters, value.startGuestMode)

            writer.name("welcomeDescription")
            WelcomeDescriptionAdapter.obj().nullable().toJson(writer, adapters, value.welcomeDescription)

            writer.name("signIn")
            SignInAdapter.obj().nullable().toJson(writer, adapters, value.signIn)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.WelcomeDescription] */
    object WelcomeDescriptionAdapter : Adapter<NgpLoginConfigurationQuery.WelcomeDescription> {
        /**
         * A single optional key. The same one-key shape recurs in the Footer, Hint, Label, Title,
         * Description, Text, Value and ArtworkValue adapters.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * value ends up null both when the key is absent and when it holds JSON null. The result
         * is always a WelcomeDescription object; whether the whole object may be null is decided
         * by the nullable() wrapper in LoginConfigurationAdapter.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.WelcomeDescription {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.WelcomeDescription(
              value = value
            )
        }

        /**
         * Always writes the value key, as JSON null when value.value is null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.WelcomeDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.SignIn] */
    object SignInAdapter : Adapter<NgpLoginConfigurationQuery.SignIn> {
        /**
         * One key whose value is an object or JSON null, not a plain string.
         */
        private val _names = listOf(
            "label",
        )

        /**
         * label is read by TitleAdapter; for example, {"label": {"value": "x"}} yields a SignIn
         * whose label is a Title with value = "x", and {"label": null} yields label = null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.SignIn {
            var label: NgpLoginConfigurationQuery.Title? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> label = TitleAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.SignIn(
              label = label
            )
        }

        /**
         * A null label is written as JSON null; otherwise TitleAdapter writes a nested object with
         * its value key.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.SignIn) {
            writer.name("label")
            TitleAdapter.obj().nullable().toJson(writer, adapters, value.label)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.SignInContainer] */
    object SignInContainerAdapter : Adapter<NgpLoginConfigurationQuery.SignInContainer> {
        /**
         * Same key as SignInAdapter, but the value is read into a different model type.
         */
        private val _names = listOf(
            "label",
        )

        /**
         * Same shape as SignInAdapter.fromJson, but label is read by LabelAdapter into a Label.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.SignInContainer {
            var label: NgpLoginConfigurationQuery.Label? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> label = LabelAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.SignInContainer(
              label = label
            )
        }

        /**
         * Writes label as a nested object through LabelAdapter, or as JSON null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.SignInContainer) {
            writer.name("label")
            LabelAdapter.obj().nullable().toJson(writer, adapters, value.label)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Recaptcha] */
    object RecaptchaAdapter : Adapter<NgpLoginConfigurationQuery.Recaptcha> {
        /**
         * Both keys are required; branches 0 and 1 in fromJson follow this order.
         */
        private val _names = listOf(
            "siteKey",
            "timeoutMs",
        )

        /**
         * Example: for {"timeoutMs": 5000, "siteKey": "abc"}, selectName yields 1, then 0, then
         * ends the loop, giving siteKey = "abc" and timeoutMs = 5000, so input key order does not
         * matter.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Recaptcha {
            var siteKey: String? = null
            var timeoutMs: Int? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> siteKey = StringAdapter.fromJson(reader, adapters)
                // IntAdapter has no nullable() wrapper, so timeoutMs is read as a non-null Int.
                1 -> timeoutMs = IntAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            // Named arguments are evaluated in the order written, so when both keys are missing
            // the exception names siteKey.
            return NgpLoginConfigurationQuery.Recaptcha(
              siteKey = siteKey ?: missingField(reader, "siteKey"),
              timeoutMs = timeoutMs ?: missingField(reader, "timeoutMs")
            )
        }

        /**
         * Both fields are non-null in the model, so this method never writes JSON null for either.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Recaptcha) {
            writer.name("siteKey")
            StringAdapter.toJson(writer, adapters, value.siteKey)

            writer.name("timeoutMs")
            IntAdapter.toJson(writer, adapters, value.timeoutMs)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.PasswordPolicy] */
    object PasswordPolicyAdapter : Adapter<NgpLoginConfigurationQuery.PasswordPolicy> {
        /**
         * Three optional keys, read in fromJson by branches 0 to 2 in this order.
         */
        private val _names = listOf(
            "minLength",
            "maxLength",
            "validationPattern",
        )

        /**
         * Every field goes through a nullable scalar adapter. Example: {"minLength": 8,
         * "maxLength": null} gives minLength = 8, maxLength = null from the explicit null, and
         * validationPattern = null because the key is absent.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.PasswordPolicy {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> minLength = NullableIntAdapter.fromJson(reader, adapters)
                1 -> maxLength = NullableIntAdapter.fromJson(reader, adapters)
                2 -> validationPattern = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.PasswordPolicy(
              minLength = minLength,
              maxLength = maxLength,
              validationPattern = validationPattern
            )
        }

        /**
         * Writes the three keys in _names order, with null values written as JSON null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.PasswordPolicy) {
            writer.name("minLength")
            NullableIntAdapter.toJson(writer, adapters, value.minLength)

            writer.name("maxLength")
            NullableIntAdapter.toJson(writer, adapters, value.maxLength)

            writer.name("validationPattern")
            NullableStringAdapter.toJson(writer, adapters, value.validationPattern)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Password] */
    object PasswordAdapter : Adapter<NgpLoginConfigurationQuery.Password> {
        /**
         * The same three keys as PasswordPolicyAdapter, kept as a separate list, so editing one
         * list does not change the other.
         */
        private val _names = listOf(
            "minLength",
            "maxLength",
            "validationPattern",
        )

        /**
         * Reads exactly as PasswordPolicyAdapter.fromJson does, but builds Password, the type
         * LoginConfigurationAdapter stores in userLoginId.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Password {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> minLength = NullableIntAdapter.fromJson(reader, adapters)
                1 -> maxLength = NullableIntAdapter.fromJson(reader, adapters)
                2 -> validationPattern = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Password(
              minLength = minLength,
              maxLength = maxLength,
              validationPattern = validationPattern
            )
        }

        /**
         * Mirrors fromJson key for key; null Int and String values are written as JSON null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Password) {
            writer.name("minLength")
            NullableIntAdapter.toJson(writer, adapters, value.minLength)

            writer.name("maxLength")
            NullableIntAdapter.toJson(writer, adapters, value.maxLength)

            writer.name("validationPattern")
            NullableStringAdapter.toJson(writer, adapters, value.validationPattern)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.CorporateInformation] */
    object CorporateInformationAdapter : Adapter<NgpLoginConfigurationQuery.CorporateInformation> {
        /**
         * Five optional keys; branches 0 to 4 in fromJson follow this order.
         */
        private val _names = listOf(
            "contentLines",
            "ctaButtonLabel",
            "footerLines",
            "links",
            "title",
        )

        /**
         * Every field is optional. The three list fields use obj().list().nullable(), so each
         * array may be absent or null, but its elements are read as objects with no null wrapper.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.CorporateInformation {
            var contentLines: List<NgpLoginConfigurationQuery.Value>? = null
            var ctaButtonLabel: NgpLoginConfigurationQuery.Text? = null
            var footerLines: List<NgpLoginConfigurationQuery.Description>? = null
            var links: List<NgpLoginConfigurationQuery.Link>? = null
            var title: NgpLoginConfigurationQuery.Footer? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> contentLines = ValueAdapter.obj().list().nullable().fromJson(reader, adapters)
                1 -> ctaButtonLabel = TextAdapter.obj().nullable().fromJson(reader, adapters)
                2 -> footerLines = DescriptionAdapter.obj().list().nullable().fromJson(reader, adapters)
                3 -> links = LinkAdapter.obj().list().nullable().fromJson(reader, adapters)
                // title is read by FooterAdapter into a Footer.
                4 -> title = FooterAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            // Example: {"links": []} gives links as an empty list and the other four fields as
            // null, so an empty array stays distinguishable from an absent key.
            return NgpLoginConfigurationQuery.CorporateInformation(
              contentLines = contentLines,
              ctaButtonLabel = ctaButtonLabel,
              footerLines = footerLines,
              links = links,
              title = title
            )
        }

        /**
         * Uses the same wrapper chains as fromJson: a null list is written as JSON null, and an
         * empty one as [].
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.CorporateInformation) {
            writer.name("contentLines")
            ValueAdapter.obj().list().nullable().toJson(writer, adapters, value.contentLines)

            writer.name("ctaButtonLabel")
            TextAdapter.obj().nullable().toJson(writer, adapters, value.ctaButtonLabel)

            writer.name("footerLines")
            DescriptionAdapter.obj().list().nullable().toJson(writer, adapters, value.footerLines)

            writer.name("links")
            LinkAdapter.obj().list().nullable().toJson(writer, adapters, value.links)

            writer.name("title")
            FooterAdapter.obj().nullable().toJson(writer, adapters, value.title)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Footer] */
    object FooterAdapter : Adapter<NgpLoginConfigurationQuery.Footer> {
        /**
         * One optional key, read as a plain string, not a nested object.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * Returns a Footer even when the object is empty; {} yields value = null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Footer {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Footer(
              value = value
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Footer) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Link] */
    object LinkAdapter : Adapter<NgpLoginConfigurationQuery.Link> {
        /**
         * label is optional and url is required.
         */
        private val _names = listOf(
            "label",
            "url",
        )

        /**
         * label is read by HintAdapter into a Hint, or is null; url uses the non-null
         * StringAdapter.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Link {
            var label: NgpLoginConfigurationQuery.Hint? = null
            var url: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> label = HintAdapter.obj().nullable().fromJson(reader, adapters)
                1 -> url = StringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            // Example: {"label": {"value": "Terms"}} with no url throws from missingField. None of
            // the adapters here catch the exception, so it ends the whole read, including the
            // enclosing links list.
            return NgpLoginConfigurationQuery.Link(
              label = label,
              url = url ?: missingField(reader, "url")
            )
        }

        /**
         * url is non-null in the model and is written without a null wrapper; label is written as
         * JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Link) {
            writer.name("label")
            HintAdapter.obj().nullable().toJson(writer, adapters, value.label)

            writer.name("url")
            StringAdapter.toJson(writer, adapters, value.url)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Hint] */
    object HintAdapter : Adapter<NgpLoginConfigurationQuery.Hint> {
        /**
         * The same single value key as the other one-key adapters, read into a Hint.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * An empty object or {"value": null} both give a Hint with value = null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Hint {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Hint(
              value = value
            )
        }

        /**
         * Always emits the value key, even when it is null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Hint) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Label] */
    object LabelAdapter : Adapter<NgpLoginConfigurationQuery.Label> {
        /**
         * A single optional string key, read into a Label.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * value stays null unless the key appears with a string value.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Label(
              value = value
            )
        }

        /**
         * Writes one key, using JSON null for a missing value.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Label) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Title] */
    object TitleAdapter : Adapter<NgpLoginConfigurationQuery.Title> {
        /**
         * A single optional string key, read into a Title.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * {"value": "x"} yields a Title with value = "x"; if the key repeats, the last value wins.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Title {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Title(
              value = value
            )
        }

        /**
         * Writes value through NullableStringAdapter, so null round-trips as JSON null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Title) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Description] */
    object DescriptionAdapter : Adapter<NgpLoginConfigurationQuery.Description> {
        /**
         * A single optional string key, read into a Description.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * Each element of CorporateInformation.footerLines is read here; an element object without
         * value still produces a Description with value = null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Description {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Description(
              value = value
            )
        }

        /**
         * Emits only the value key inside an object already begun by the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Description) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Text] */
    object TextAdapter : Adapter<NgpLoginConfigurationQuery.Text> {
        /**
         * A single optional string key, read into a Text.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * Used for CorporateInformation.ctaButtonLabel; the result is a Text even when value is
         * null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Text {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Text(
              value = value
            )
        }

        /**
         * Writes value, or JSON null, as the only key.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Text) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Value] */
    object ValueAdapter : Adapter<NgpLoginConfigurationQuery.Value> {
        /**
         * A single optional string key, read into a Value.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * Each element of CorporateInformation.contentLines is read here; a local variable and the
         * model's field are both called value.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Value {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Value(
              value = value
            )
        }

        /**
         * The parameter is the whole Value, and its value field is the string that gets written.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Value) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Country] */
    object CountryAdapter : Adapter<NgpLoginConfigurationQuery.Country> {
        /**
         * code is required; phoneCodePrefix and name are optional.
         */
        private val _names = listOf(
            "phoneCodePrefix",
            "code",
            "name",
        )

        /**
         * Each element of DataAdapter's countries list is read here, with name read by
         * ArtworkValueAdapter into an ArtworkValue.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Country {
            var phoneCodePrefix: String? = null
            var code: String? = null
            var name: NgpLoginConfigurationQuery.ArtworkValue? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> phoneCodePrefix = NullableStringAdapter.fromJson(reader, adapters)
                1 -> code = StringAdapter.fromJson(reader, adapters)
                2 -> name = ArtworkValueAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            // Example: {"code": "US", "phoneCodePrefix": "+1"} gives phoneCodePrefix = "+1", code
            // = "US" and name = null, while an element without code throws and ends the read of
            // the countries list.
            return NgpLoginConfigurationQuery.Country(
              phoneCodePrefix = phoneCodePrefix,
              code = code ?: missingField(reader, "code"),
              name = name
            )
        }

        /**
         * Writes three keys in _names order; code is never written as null because the model field
         * is non-null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Country) {
            writer.name("phoneCodePrefix")
            NullableStringAdapter.toJson(writer, adapters, value.phoneCodePrefix)

            writer.name("code")
            StringAdapter.toJson(writer, adapters, value.code)

            writer.name("name")
            ArtworkValueAdapter.obj().nullable().toJson(writer, adapters, value.name)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.ArtworkValue] */
    object ArtworkValueAdapter : Adapter<NgpLoginConfigurationQuery.ArtworkValue> {
        /**
         * A single optional string key, read into an ArtworkValue.
         */
        private val _names = listOf(
            "value",
        )

        /**
         * Reached through CountryAdapter for a country's name; {} yields value = null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.ArtworkValue {
            var value: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.ArtworkValue(
              value = value
            )
        }

        /**
         * Writes the value key, as JSON null when it is missing.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.ArtworkValue) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, adapters, value.value)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Artwork] */
    object ArtworkAdapter : Adapter<NgpLoginConfigurationQuery.Artwork> {
        /**
         * One key whose value is a nested object, not a string.
         */
        private val _names = listOf(
            "artwork",
        )

        /**
         * The artwork key holds an object read by UrlAdapter, or JSON null; items of DataAdapter's
         * loginArtwork list are read here.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Artwork {
            var artwork: NgpLoginConfigurationQuery.Url? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> artwork = UrlAdapter.obj().nullable().fromJson(reader, adapters)
                else -> break
              }
            }

            // Without the key, the Artwork is still built, with artwork = null.
            return NgpLoginConfigurationQuery.Artwork(
              artwork = artwork
            )
        }

        /**
         * Writes artwork as a nested object through UrlAdapter, or as JSON null.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Artwork) {
            writer.name("artwork")
            UrlAdapter.obj().nullable().toJson(writer, adapters, value.artwork)
        }
    }

    /** [Adapter] for [NgpLoginConfigurationQuery.Url] */
    object UrlAdapter : Adapter<NgpLoginConfigurationQuery.Url> {
        /**
         * One key, which is optional here, unlike the required url in LinkAdapter.
         */
        private val _names = listOf(
            "url",
        )

        /**
         * url goes through NullableStringAdapter, so an absent key or JSON null both leave it
         * null.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Url {
            var url: String? = null

            while (true) {
              when (reader.selectName(_names)) {
                0 -> url = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }

            return NgpLoginConfigurationQuery.Url(
              url = url
            )
        }

        /**
         * Writes the url key, as JSON null when it is missing, closing the nesting Data, then
         * loginArtwork, then Artwork, then Url.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Url) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, adapters, value.url)
        }
    }
    // endregion
}
