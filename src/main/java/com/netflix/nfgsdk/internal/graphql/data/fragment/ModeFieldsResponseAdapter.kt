/*
 * Converts JSON for the ModeFields GraphQL fragment to and from its ModeFields model classes, with
 * one Adapter object per nested model. Reading starts at ModeFieldsAdapter, which reads __typename
 * and then, for each of six mode types whose name matches, rewinds the reader and passes the whole
 * object to the matching On...ModeAdapter. Those read their own keys and hand nested objects to
 * the smaller adapters below, wrapped in obj, list and nullable. Leaf adapters read only
 * __typename, rewind, and pass the same object to a shared fragment adapter such as
 * TextFieldsAdapter or ConsentFieldsAdapter. Rewinding needs a buffered reader, so every leaf
 * adapter that rewinds is reached through obj(true); adapters that read in one pass use plain
 * obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlanFeatureIconAdapter

/**
 * Holds the adapters as stateless singletons. Each nested object's only property is a fixed list
 * of key names, so one instance can serve any number of reads and writes with no setup or call
 * order.
 */
public object ModeFieldsResponseAdapter {

  /**
   * Maps the accept object of the account-confirm mode, whose single key, label, is optional.
   * OnNGPSignupAccountConfirmModeAdapter wraps this adapter in obj() without buffering, which
   * works only because nothing here calls rewind. Adding a fragment spread that rewinds would
   * require obj(true) at that call site.
   */
  public object AccountConfirmAcceptAdapter : Adapter<ModeFields.AccountConfirmAccept> {
    /**
     * selectName returns a key's position in this list, so the when branches below are tied to
     * this order.
     */
    private val names: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmAccept {
      var label: ModeFields.AccountConfirmAcceptLabel? = null
      while(true) {
        // selectName skips keys that are not in names and returns the index of the next listed
        // key. Once the object holds no further listed key it returns -1, the else branch breaks,
        // and the reader sits at the end of the object. If a key appears twice, the later value
        // overwrites the earlier one.
        when(reader.selectName(names)) {
          // label is a nested object. obj(true) buffers it so AccountConfirmAcceptLabelAdapter can
          // rewind inside it, and nullable() turns a JSON null into a null label. An absent key
          // also leaves label null, because the local starts as null.
          0 -> label = AccountConfirmAcceptLabelAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.AccountConfirmAccept(
        label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmAccept,
    ) {
      // The label key is written even when the value is null, so the output has an explicit null
      // rather than a missing key.
      writer.name("label")
      AccountConfirmAcceptLabelAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.label)
    }
  }

  /**
   * Maps the account of the membership-active mode. ownerGuid is required and isNonMember may be
   * null. Its parent wraps it in obj() without buffering, which matches the single pass below.
   */
  public object AccountAdapter : Adapter<ModeFields.Account> {
    private val names: List<String> = listOf("ownerGuid", "isNonMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.Account {
      // Both locals start null, so after the loop a null ownerGuid can only mean that its key
      // never arrived.
      var ownerGuid: String? = null
      var isNonMember: Boolean? = null
      while(true) {
        when(reader.selectName(names)) {
          // StringAdapter is the non-null string adapter; unlike NullableBooleanAdapter on the
          // next line, it does not accept a JSON null.
          0 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when ownerGuid never appeared, so an Account is never built without an
      // owner. An absent isNonMember stays null. For example, the input {"isNonMember":true} on
      // its own throws and names ownerGuid.
      return ModeFields.Account(
        ownerGuid ?: missingField(reader, "ownerGuid"),
        isNonMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.Account,
    ) {
      // The keys are written in the same order as names. Reading does not depend on that order,
      // because selectName matches each key by name.
      writer.name("ownerGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
      writer.name("isNonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
    }
  }

  /**
   * Maps one entry of the registration consents list. It keeps __typename itself and takes every
   * other consent field from ConsentFieldsAdapter, which reads the same JSON object a second time.
   */
  public object RegistrationConsentAdapter : Adapter<ModeFields.RegistrationConsent> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationConsent {
      var __typename_0: String? = null
      while(true) {
        // This first pass picks out only __typename and skips every other key, which leaves the
        // reader at the end of the object. For {"__typename":"T","x":1}, the loop stores T, skips
        // x, gets -1 and breaks.
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the current object so the fragment adapter sees every key
      // again. It works only because the caller wrapped this adapter in obj(true), which buffers
      // the object first. Without the rewind, ConsentFieldsAdapter would find no keys left to
      // read.
      reader.rewind()
      val consentFields0 = ConsentFieldsResponseAdapter.ConsentFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment pass. A missing __typename therefore throws
      // after ConsentFieldsAdapter has already read the object.
      return ModeFields.RegistrationConsent(
        __typename_0 ?: missingField(reader, "__typename"),
        consentFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationConsent,
    ) {
      // No beginObject is written here: the obj wrapper at the call site supplies the surrounding
      // object. ConsentFieldsAdapter then adds its keys into that same object, as siblings of
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsResponseAdapter.ConsentFieldsAdapter.toJson(writer, customScalarAdapters,
          value.consentFields)
    }
  }

  /**
   * Reads each element of the account-confirm consents list in the same two passes as
   * RegistrationConsentAdapter. The parent reads this list with obj(true).list().nullable(), so
   * the list may be null but its elements may not.
   */
  public object AccountConfirmConsentAdapter : Adapter<ModeFields.AccountConfirmConsent> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmConsent {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element is buffered on its own by obj(true), so this rewind goes back to the
      // start of the current element, not to the start of the list.
      reader.rewind()
      val consentFields0 = ConsentFieldsResponseAdapter.ConsentFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmConsent(
        __typename_0 ?: missingField(reader, "__typename"),
        consentFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmConsent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsResponseAdapter.ConsentFieldsAdapter.toJson(writer, customScalarAdapters,
          value.consentFields)
    }
  }

  /**
   * Maps the continue object of the returning-account mode. Like the accept object, it holds only
   * an optional label and never rewinds, so its parent wraps it in plain obj().
   */
  public object ReturningAccountContinueAdapter : Adapter<ModeFields.ReturningAccountContinue> {
    private val names: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.ReturningAccountContinue {
      var label: ModeFields.ReturningAccountContinueLabel? = null
      while(true) {
        when(reader.selectName(names)) {
          // The label object does rewind, hence obj(true) here, even though the continue object
          // around it is not buffered.
          0 -> label = ReturningAccountContinueLabelAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.ReturningAccountContinue(
        label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.ReturningAccountContinue,
    ) {
      writer.name("label")
      ReturningAccountContinueLabelAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.label)
    }
  }

  /**
   * Maps the copyLink object of the copy-link mode by pairing __typename with the TextFields
   * fragment, which is read in a second pass over the same object.
   */
  public object CopyLinkAdapter : Adapter<ModeFields.CopyLink> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.CopyLink {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Dropping this rewind, or calling this adapter through obj() without true, would leave
      // TextFieldsAdapter reading from the end of the object.
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.CopyLink(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.CopyLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the copyLinkInstruction key of the copy-link mode. It has the same shape as
   * CopyLinkAdapter and differs only in the model class it builds.
   */
  public object CopyLinkInstructionAdapter : Adapter<ModeFields.CopyLinkInstruction> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.CopyLinkInstruction {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.CopyLinkInstruction(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.CopyLinkInstruction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the deferCopyLink key of the copy-link mode, using the same __typename plus TextFields
   * layout.
   */
  public object DeferCopyLinkAdapter : Adapter<ModeFields.DeferCopyLink> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.DeferCopyLink {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.DeferCopyLink(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.DeferCopyLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * The registration description uses the TextFields fragment, whereas the returning-account and
   * account-confirm descriptions below use DescriptionFields. A change to one fragment therefore
   * does not affect the others.
   */
  public object RegistrationDescriptionAdapter : Adapter<ModeFields.RegistrationDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationDescription {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass read only __typename from the buffered object, so after this rewind
      // TextFieldsAdapter still sees every key.
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationDescription(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the returning-account description through DescriptionFieldsAdapter instead of
   * TextFieldsAdapter, again after rewinding to the start of the object.
   */
  public object ReturningAccountDescriptionAdapter :
      Adapter<ModeFields.ReturningAccountDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.ReturningAccountDescription {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment result goes straight into the model with no null check, so the model always
      // carries a descriptionFields value.
      val descriptionFields0 = DescriptionFieldsResponseAdapter.DescriptionFieldsAdapter.fromJson(
          reader, customScalarAdapters)
      return ModeFields.ReturningAccountDescription(
        __typename_0 ?: missingField(reader, "__typename"),
        descriptionFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.ReturningAccountDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the same open object. Its keys therefore appear as siblings of
      // __typename, and reading this output again follows the same rewind-and-reread path.
      DescriptionFieldsResponseAdapter.DescriptionFieldsAdapter.toJson(writer,
          customScalarAdapters, value.descriptionFields)
    }
  }

  /**
   * Reads the description key of the account-confirm mode, also through DescriptionFieldsAdapter.
   */
  public object AccountConfirmDescriptionAdapter :
      Adapter<ModeFields.AccountConfirmDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmDescription {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val descriptionFields0 = DescriptionFieldsResponseAdapter.DescriptionFieldsAdapter.fromJson(
          reader, customScalarAdapters)
      return ModeFields.AccountConfirmDescription(
        __typename_0 ?: missingField(reader, "__typename"),
        descriptionFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DescriptionFieldsResponseAdapter.DescriptionFieldsAdapter.toJson(writer,
          customScalarAdapters, value.descriptionFields)
    }
  }

  /**
   * Reads the description of the copy-link mode. Unlike the two DescriptionFields-based
   * descriptions above, it uses TextFields.
   */
  public object CopyLinkDescriptionAdapter : Adapter<ModeFields.CopyLinkDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.CopyLinkDescription {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.CopyLinkDescription(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.CopyLinkDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the description of one plan feature inside CopyLinkPlanFeatureAdapter. That parent is
   * not buffered, so this adapter gets its own buffer from the obj(true) at that call.
   */
  public object PlanFeatureDescriptionAdapter : Adapter<ModeFields.PlanFeatureDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.PlanFeatureDescription {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.PlanFeatureDescription(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.PlanFeatureDescription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the disclaimer text of the account-confirm mode: __typename plus TextFields.
   */
  public object AccountConfirmDisclaimerAdapter : Adapter<ModeFields.AccountConfirmDisclaimer> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmDisclaimer {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmDisclaimer(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmDisclaimer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the email input of the registration mode. Its second pass uses InputFieldsAdapter rather
   * than a text fragment, just as RegistrationPasswordAdapter does for the password.
   */
  public object RegistrationEmailAdapter : Adapter<ModeFields.RegistrationEmail> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationEmail {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both passes read the same buffered map, so nothing the first pass consumed is lost to
      // InputFieldsAdapter.
      reader.rewind()
      val inputFields0 = InputFieldsResponseAdapter.InputFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationEmail(
        __typename_0 ?: missingField(reader, "__typename"),
        inputFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationEmail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InputFieldsResponseAdapter.InputFieldsAdapter.toJson(writer, customScalarAdapters,
          value.inputFields)
    }
  }

  /**
   * Reads one element of the registration footerLines list; each element is an object with
   * __typename and the TextFields keys.
   */
  public object RegistrationFooterLineAdapter : Adapter<ModeFields.RegistrationFooterLine> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationFooterLine {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationFooterLine(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationFooterLine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads one account-confirm footer line. The layout matches the registration footer line, but
   * the adapter builds a distinct model type.
   */
  public object AccountConfirmFooterLineAdapter :
      Adapter<ModeFields.AccountConfirmFooterLine> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmFooterLine {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmFooterLine(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmFooterLine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the label inside the registration submit object. RegistrationSubmitAdapter reaches it
   * through obj(true), so the rewind below has a buffer to return to.
   */
  public object RegistrationSubmitLabelAdapter : Adapter<ModeFields.RegistrationSubmitLabel> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationSubmitLabel {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationSubmitLabel(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationSubmitLabel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the label inside the returning-account continue object, in the same two passes.
   */
  public object ReturningAccountContinueLabelAdapter :
      Adapter<ModeFields.ReturningAccountContinueLabel> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.ReturningAccountContinueLabel {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.ReturningAccountContinueLabel(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.ReturningAccountContinueLabel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the label inside the account-confirm accept object, built from __typename plus
   * TextFields.
   */
  public object AccountConfirmAcceptLabelAdapter :
      Adapter<ModeFields.AccountConfirmAcceptLabel> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmAcceptLabel {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmAcceptLabel(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmAcceptLabel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Entry adapter for the whole fragment. It reads __typename, decides which of six inline
   * fragments apply, and reads each matching one from the start of the object. It rewinds without
   * being wrapped in obj(true) itself, so its caller must pass a reader, such as a buffered one,
   * that can rewind within the current object.
   */
  public object ModeFieldsAdapter : Adapter<ModeFields> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields {
      var __typename: String? = null
      // This pass only finds the concrete type; every other key is skipped and consumed.
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the leaf adapters, which use missingField, a missing __typename here fails at once
      // with IllegalStateException, before any fragment is read, because the type decides
      // everything that follows.
      check(__typename != null) { "__typename was not found" }

      // Each inline fragment whose type matches is read again from the start of the object
      var onNGPSignupRegistrationMode: ModeFields.OnNGPSignupRegistrationMode? = null
      // possibleTypes with a single name is true only when __typename equals that name, so for any
      // one object at most one of the six fragments is non-null. The variable and defer arguments
      // matter only for conditions containing variables or defer labels, and these contain none.
      // For example, NGPSignupCopyLinkMode skips the first five blocks and fills only
      // onNGPSignupCopyLinkMode.
      if (possibleTypes("NGPSignupRegistrationMode").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The type pass left the reader at the end of the object, so each matching fragment must
        // start again from its first key.
        reader.rewind()
        onNGPSignupRegistrationMode = OnNGPSignupRegistrationModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // An order-confirm mode carries only an optional title. A matching object without a title
      // still yields a non-null fragment whose title is null.
      var onNGPSignupOrderConfirmMode: ModeFields.OnNGPSignupOrderConfirmMode? = null
      if (possibleTypes("NGPSignupOrderConfirmMode").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupOrderConfirmMode = OnNGPSignupOrderConfirmModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // The membership-active fragment requires account. If the type matches but account is
      // absent, OnNGPSignupMembershipActiveModeAdapter throws through missingField, and the whole
      // ModeFields read fails.
      var onNGPSignupMembershipActiveMode: ModeFields.OnNGPSignupMembershipActiveMode? = null
      if (possibleTypes("NGPSignupMembershipActiveMode").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupMembershipActiveMode = OnNGPSignupMembershipActiveModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // The returning-account mode has title, description and continue, all optional.
      var onNGPSignupReturningAccountMode: ModeFields.OnNGPSignupReturningAccountMode? = null
      if (possibleTypes("NGPSignupReturningAccountMode").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupReturningAccountMode = OnNGPSignupReturningAccountModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // The account-confirm mode has the most keys, nine, all read by
      // OnNGPSignupAccountConfirmModeAdapter in a single pass.
      var onNGPSignupAccountConfirmMode: ModeFields.OnNGPSignupAccountConfirmMode? = null
      if (possibleTypes("NGPSignupAccountConfirmMode").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupAccountConfirmMode = OnNGPSignupAccountConfirmModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      var onNGPSignupCopyLinkMode: ModeFields.OnNGPSignupCopyLinkMode? = null
      if (possibleTypes("NGPSignupCopyLinkMode").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupCopyLinkMode = OnNGPSignupCopyLinkModeAdapter.fromJson(reader,
            customScalarAdapters)
      }

      // A __typename that matches none of the six names still returns a ModeFields that holds the
      // type name with all six fragments null.
      return ModeFields(
        __typename,
        onNGPSignupRegistrationMode,
        onNGPSignupOrderConfirmMode,
        onNGPSignupMembershipActiveMode,
        onNGPSignupReturningAccountMode,
        onNGPSignupAccountConfirmMode,
        onNGPSignupCopyLinkMode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields,
    ) {
      // The caller has already opened the object. This writes __typename, then the keys of each
      // present fragment directly into it, with no nesting.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so the output has keys only for the fragments that are set
      // on the model.
      if (value.onNGPSignupRegistrationMode != null) {
        OnNGPSignupRegistrationModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupRegistrationMode)
      }

      if (value.onNGPSignupOrderConfirmMode != null) {
        OnNGPSignupOrderConfirmModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupOrderConfirmMode)
      }

      if (value.onNGPSignupMembershipActiveMode != null) {
        OnNGPSignupMembershipActiveModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupMembershipActiveMode)
      }

      if (value.onNGPSignupReturningAccountMode != null) {
        OnNGPSignupReturningAccountModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupReturningAccountMode)
      }

      if (value.onNGPSignupAccountConfirmMode != null) {
        OnNGPSignupAccountConfirmModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupAccountConfirmMode)
      }

      if (value.onNGPSignupCopyLinkMode != null) {
        OnNGPSignupCopyLinkModeAdapter.toJson(writer, customScalarAdapters,
            value.onNGPSignupCopyLinkMode)
      }
    }
  }

  /**
   * Reads the account-confirm screen in one pass. Every key is optional, and each object-typed key
   * is delegated to its own adapter. ModeFieldsAdapter calls this adapter directly after a rewind,
   * so it reads from the parent's object rather than a nested one.
   */
  public object OnNGPSignupAccountConfirmModeAdapter :
      Adapter<ModeFields.OnNGPSignupAccountConfirmMode> {
    /**
     * The when branches below use indices 0 to 8. Inserting a key anywhere but at the end means
     * renumbering every branch after it.
     */
    private val names: List<String> = listOf("title", "description", "disclaimer",
        "primaryConsent", "consents", "termsOfUseURL", "privacyStatementURL", "footerLines",
        "accept")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupAccountConfirmMode {
      // All nine locals start null. A key missing from the JSON stays null, because none of these
      // values goes through missingField.
      var title: ModeFields.AccountConfirmTitle? = null
      var description: ModeFields.AccountConfirmDescription? = null
      var disclaimer: ModeFields.AccountConfirmDisclaimer? = null
      var primaryConsent: ModeFields.AccountConfirmPrimaryConsent? = null
      var consents: List<ModeFields.AccountConfirmConsent>? = null
      var termsOfUseURL: String? = null
      var privacyStatementURL: String? = null
      var footerLines: List<ModeFields.AccountConfirmFooterLine>? = null
      var accept: ModeFields.AccountConfirmAccept? = null
      while(true) {
        when(reader.selectName(names)) {
          // Each object key is read through obj(true).nullable(): obj(true) buffers the nested
          // object so its two-pass adapter can rewind, and nullable() accepts a JSON null.
          0 -> title = AccountConfirmTitleAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = AccountConfirmDescriptionAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> disclaimer = AccountConfirmDisclaimerAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> primaryConsent = AccountConfirmPrimaryConsentAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // consents is a list of objects. list() reads a JSON array element by element, each
          // through its own buffered obj(true), and nullable() allows the whole array to be null.
          // An empty array gives an empty list, not null.
          4 -> consents = AccountConfirmConsentAdapter.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // Both URLs are read as plain nullable strings and kept as text, without parsing.
          5 -> termsOfUseURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> footerLines = AccountConfirmFooterLineAdapter.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // accept uses obj() without buffering because AccountConfirmAcceptAdapter reads in one
          // pass; the label inside it is buffered separately.
          8 -> accept = AccountConfirmAcceptAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must follow the model constructor. Two
      // neighbouring String? values such as the URLs would be swapped silently if reordered.
      return ModeFields.OnNGPSignupAccountConfirmMode(
        title,
        description,
        disclaimer,
        primaryConsent,
        consents,
        termsOfUseURL,
        privacyStatementURL,
        footerLines,
        accept
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupAccountConfirmMode,
    ) {
      // Every key is written even when its value is null, producing explicit nulls rather than
      // omitted keys.
      writer.name("title")
      AccountConfirmTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
      writer.name("description")
      AccountConfirmDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("disclaimer")
      AccountConfirmDisclaimerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.disclaimer)
      writer.name("primaryConsent")
      AccountConfirmPrimaryConsentAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.primaryConsent)
      writer.name("consents")
      // The list writer emits an array of objects. obj(true) opens and closes each one, and the
      // element adapter writes __typename and its fragment keys inside it.
      AccountConfirmConsentAdapter.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.consents)
      writer.name("termsOfUseURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseURL)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      AccountConfirmFooterLineAdapter.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.footerLines)
      writer.name("accept")
      AccountConfirmAcceptAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.accept)
    }
  }

  /**
   * Reads the copy-link screen in one pass: title, description, plan feature list, instruction,
   * link, deferred link and sign-out, all optional.
   */
  public object OnNGPSignupCopyLinkModeAdapter : Adapter<ModeFields.OnNGPSignupCopyLinkMode> {
    private val names: List<String> = listOf("title", "description", "planFeatures",
        "copyLinkInstruction", "copyLink", "deferCopyLink", "signOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupCopyLinkMode {
      var title: ModeFields.CopyLinkTitle? = null
      var description: ModeFields.CopyLinkDescription? = null
      var planFeatures: List<ModeFields.CopyLinkPlanFeature>? = null
      var copyLinkInstruction: ModeFields.CopyLinkInstruction? = null
      var copyLink: ModeFields.CopyLink? = null
      var deferCopyLink: ModeFields.DeferCopyLink? = null
      var signOut: ModeFields.SignOut? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> title = CopyLinkTitleAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = CopyLinkDescriptionAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // planFeatures uses obj() without true because CopyLinkPlanFeatureAdapter reads its two
          // keys in one pass; the description nested inside each feature is buffered by that
          // adapter's own call.
          2 -> planFeatures = CopyLinkPlanFeatureAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> copyLinkInstruction = CopyLinkInstructionAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> copyLink = CopyLinkAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> deferCopyLink = DeferCopyLinkAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // signOut shares the __typename plus TextFields layout of the other text objects, so it
          // needs the buffered obj(true).
          6 -> signOut = SignOutAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // These seven arguments are positional and must follow the order of the model constructor.
      return ModeFields.OnNGPSignupCopyLinkMode(
        title,
        description,
        planFeatures,
        copyLinkInstruction,
        copyLink,
        deferCopyLink,
        signOut
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupCopyLinkMode,
    ) {
      writer.name("title")
      CopyLinkTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      CopyLinkDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("planFeatures")
      CopyLinkPlanFeatureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.planFeatures)
      writer.name("copyLinkInstruction")
      CopyLinkInstructionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.copyLinkInstruction)
      writer.name("copyLink")
      CopyLinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLink)
      writer.name("deferCopyLink")
      DeferCopyLinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.deferCopyLink)
      writer.name("signOut")
      SignOutAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.signOut)
    }
  }

  /**
   * Reads the membership-active mode, whose single key, account, is required.
   */
  public object OnNGPSignupMembershipActiveModeAdapter :
      Adapter<ModeFields.OnNGPSignupMembershipActiveMode> {
    private val names: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupMembershipActiveMode {
      var account: ModeFields.Account? = null
      while(true) {
        when(reader.selectName(names)) {
          // There is no nullable() wrapper, so a JSON null is never turned into a null account.
          // Only an absent key reaches missingField below.
          0 -> account = AccountAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when account never appeared, so a matched membership-active
      // object must carry one.
      return ModeFields.OnNGPSignupMembershipActiveMode(
        account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupMembershipActiveMode,
    ) {
      writer.name("account")
      // obj() writes account as a nested object holding ownerGuid and isNonMember under the
      // account key.
      AccountAdapter.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Reads the order-confirm mode, which holds only an optional title.
   */
  public object OnNGPSignupOrderConfirmModeAdapter :
      Adapter<ModeFields.OnNGPSignupOrderConfirmMode> {
    private val names: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupOrderConfirmMode {
      var title: ModeFields.OrderConfirmTitle? = null
      while(true) {
        when(reader.selectName(names)) {
          // The title rewinds inside its own object, hence obj(true).
          0 -> title = OrderConfirmTitleAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.OnNGPSignupOrderConfirmMode(
        title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupOrderConfirmMode,
    ) {
      writer.name("title")
      OrderConfirmTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
    }
  }

  /**
   * Reads the registration screen in one pass: title, description, email and password inputs,
   * consents, submit, privacy URL and footer lines, all optional.
   */
  public object OnNGPSignupRegistrationModeAdapter :
      Adapter<ModeFields.OnNGPSignupRegistrationMode> {
    /**
     * These eight keys map to branches 0 to 7 below; the list and the branch numbers must change
     * together.
     */
    private val names: List<String> = listOf("title", "description", "email", "password",
        "consents", "submit", "privacyStatementURL", "footerLines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupRegistrationMode {
      var title: ModeFields.RegistrationTitle? = null
      var description: ModeFields.RegistrationDescription? = null
      var email: ModeFields.RegistrationEmail? = null
      var password: ModeFields.RegistrationPassword? = null
      var consents: List<ModeFields.RegistrationConsent>? = null
      var submit: ModeFields.RegistrationSubmit? = null
      var privacyStatementURL: String? = null
      var footerLines: List<ModeFields.RegistrationFooterLine>? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> title = RegistrationTitleAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = RegistrationDescriptionAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> email = RegistrationEmailAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // password, like email, is a two-pass object built on InputFields, so both need
          // obj(true).
          3 -> password = RegistrationPasswordAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> consents = RegistrationConsentAdapter.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // submit is not buffered because RegistrationSubmitAdapter only selects label; that
          // label object is buffered in turn.
          5 -> submit = RegistrationSubmitAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // footerLines may be null as a whole, but each element passes through
          // RegistrationFooterLineAdapter and must be an object.
          7 -> footerLines = RegistrationFooterLineAdapter.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.OnNGPSignupRegistrationMode(
        title,
        description,
        email,
        password,
        consents,
        submit,
        privacyStatementURL,
        footerLines
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupRegistrationMode,
    ) {
      writer.name("title")
      RegistrationTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
      writer.name("description")
      RegistrationDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("email")
      RegistrationEmailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.email)
      writer.name("password")
      RegistrationPasswordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.password)
      writer.name("consents")
      RegistrationConsentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.consents)
      writer.name("submit")
      RegistrationSubmitAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.submit)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      RegistrationFooterLineAdapter.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.footerLines)
    }
  }

  /**
   * Reads the returning-account mode. Its JSON key continue is a Kotlin keyword, so the local
   * variable is named continueField, and toJson writes the model property as `continue` in
   * backticks.
   */
  public object OnNGPSignupReturningAccountModeAdapter :
      Adapter<ModeFields.OnNGPSignupReturningAccountMode> {
    private val names: List<String> = listOf("title", "description", "continue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OnNGPSignupReturningAccountMode {
      var title: ModeFields.ReturningAccountTitle? = null
      var description: ModeFields.ReturningAccountDescription? = null
      var continueField: ModeFields.ReturningAccountContinue? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> title = ReturningAccountTitleAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> description = ReturningAccountDescriptionAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // continue is not buffered; ReturningAccountContinueAdapter reads it in one pass.
          2 -> continueField = ReturningAccountContinueAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.OnNGPSignupReturningAccountMode(
        title,
        description,
        continueField
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OnNGPSignupReturningAccountMode,
    ) {
      writer.name("title")
      ReturningAccountTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.title)
      writer.name("description")
      ReturningAccountDescriptionAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.description)
      // The JSON key stays continue even though the local variable on the reading side has another
      // name.
      writer.name("continue")
      ReturningAccountContinueAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.`continue`)
    }
  }

  /**
   * Reads the password input of the registration mode, built like the email input from __typename
   * plus InputFields.
   */
  public object RegistrationPasswordAdapter : Adapter<ModeFields.RegistrationPassword> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationPassword {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered password object so that InputFieldsAdapter can select
      // its own keys from it.
      reader.rewind()
      val inputFields0 = InputFieldsResponseAdapter.InputFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationPassword(
        __typename_0 ?: missingField(reader, "__typename"),
        inputFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationPassword,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InputFieldsResponseAdapter.InputFieldsAdapter.toJson(writer, customScalarAdapters,
          value.inputFields)
    }
  }

  /**
   * Reads one plan feature of the copy-link mode: an icon and a text description, both optional.
   * It reads in one pass, which is why its parent list uses obj() without buffering.
   */
  public object CopyLinkPlanFeatureAdapter : Adapter<ModeFields.CopyLinkPlanFeature> {
    private val names: List<String> = listOf("icon", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.CopyLinkPlanFeature {
      var icon: PlanFeatureIcon? = null
      var description: ModeFields.PlanFeatureDescription? = null
      while(true) {
        when(reader.selectName(names)) {
          // PlanFeatureIconAdapter converts the JSON value to the PlanFeatureIcon type, and
          // nullable() lets a JSON null pass as a null icon.
          0 -> icon = PlanFeatureIconAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> description = PlanFeatureDescriptionAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.CopyLinkPlanFeature(
        icon,
        description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.CopyLinkPlanFeature,
    ) {
      writer.name("icon")
      // The icon is written back through the same adapter, so reading and writing use one mapping.
      PlanFeatureIconAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("description")
      PlanFeatureDescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.description)
    }
  }

  /**
   * Reads the single primary consent of the account-confirm mode. It uses ConsentFields like the
   * entries of the consents list, but as one optional object rather than a list.
   */
  public object AccountConfirmPrimaryConsentAdapter :
      Adapter<ModeFields.AccountConfirmPrimaryConsent> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmPrimaryConsent {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffered object is reread from its first key so that ConsentFieldsAdapter can pick its
      // keys.
      reader.rewind()
      val consentFields0 = ConsentFieldsResponseAdapter.ConsentFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmPrimaryConsent(
        __typename_0 ?: missingField(reader, "__typename"),
        consentFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmPrimaryConsent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsentFieldsResponseAdapter.ConsentFieldsAdapter.toJson(writer, customScalarAdapters,
          value.consentFields)
    }
  }

  /**
   * Reads the sign-out object of the copy-link mode: __typename plus TextFields.
   */
  public object SignOutAdapter : Adapter<ModeFields.SignOut> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.SignOut {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.SignOut(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.SignOut,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the submit object of the registration mode, which has an optional label. This adapter
   * does no rewind itself.
   */
  public object RegistrationSubmitAdapter : Adapter<ModeFields.RegistrationSubmit> {
    private val names: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationSubmit {
      var label: ModeFields.RegistrationSubmitLabel? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> label = RegistrationSubmitLabelAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ModeFields.RegistrationSubmit(
        label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationSubmit,
    ) {
      writer.name("label")
      RegistrationSubmitLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.label)
    }
  }

  /**
   * Reads the registration title: __typename plus TextFields, read in two passes.
   */
  public object RegistrationTitleAdapter : Adapter<ModeFields.RegistrationTitle> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.RegistrationTitle {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.RegistrationTitle(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.RegistrationTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the title of the order-confirm mode, the only key that mode has.
   */
  public object OrderConfirmTitleAdapter : Adapter<ModeFields.OrderConfirmTitle> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.OrderConfirmTitle {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.OrderConfirmTitle(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.OrderConfirmTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the title of the returning-account mode, using the same two passes.
   */
  public object ReturningAccountTitleAdapter : Adapter<ModeFields.ReturningAccountTitle> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.ReturningAccountTitle {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.ReturningAccountTitle(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.ReturningAccountTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the title of the account-confirm mode, using the same two passes.
   */
  public object AccountConfirmTitleAdapter : Adapter<ModeFields.AccountConfirmTitle> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.AccountConfirmTitle {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.AccountConfirmTitle(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.AccountConfirmTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }

  /**
   * Reads the title of the copy-link mode. This is the last of the five title adapters, which
   * differ only in the model type they build.
   */
  public object CopyLinkTitleAdapter : Adapter<ModeFields.CopyLinkTitle> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ModeFields.CopyLinkTitle {
      var __typename_0: String? = null
      while(true) {
        when(reader.selectName(names)) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val textFields0 = TextFieldsResponseAdapter.TextFieldsAdapter.fromJson(reader,
          customScalarAdapters)
      return ModeFields.CopyLinkTitle(
        __typename_0 ?: missingField(reader, "__typename"),
        textFields0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModeFields.CopyLinkTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsResponseAdapter.TextFieldsAdapter.toJson(writer, customScalarAdapters,
          value.textFields)
    }
  }
}
