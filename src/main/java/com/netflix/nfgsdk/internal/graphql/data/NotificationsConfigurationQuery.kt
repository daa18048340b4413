package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NotificationsConfigurationQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NotificationsConfigurationQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * The NotificationsConfiguration query is used to retrieve the configuration needed to configure
 * Firebase SDK.
 */
class NotificationsConfigurationQuery : Query<NotificationsConfigurationQuery.Data> {
  /**
   * With no variables, every instance describes the same operation, so any two are equal;
   * comparing classes keeps this consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Every instance hashes the same, matching equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Sent to the server in place of the document text when persisted queries are used, so it must
   * stay paired with operationDocument.
   */
  override fun id(): String = "01ae012f-c67c-4933-af8c-f6bd097ef0a3"

  override fun document(): String = operationDocument

  override fun name(): String = "NotificationsConfiguration"

  /**
   * withDefaultValues has no effect here because there is nothing to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = NotificationsConfigurationQueryResponseAdapter.Data.obj()

  /**
   * These selections must mirror operationDocument, since Apollo reads and caches the response by
   * this field tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
            name = "data",
            type = QueryType.compiledType()
          ).selections(NotificationsConfigurationQuerySelections.root()).build()

  /**
   * Both this field and its firebaseConfig are nullable, so callers must handle a missing
   * configuration at either level.
   */
  data class Data(val ngpCurrentGameNotificationsConfiguration:
      NgpCurrentGameNotificationsConfiguration?) : Query.Data {
    /** The same configuration under the names the Firebase credentials request reads. */
    val notificationsConfiguration: NotificationsConfiguration?
      get() = ngpCurrentGameNotificationsConfiguration?.let { c -> NotificationsConfiguration(c.firebaseConfig?.let(::Config)) }
  }

  class NotificationsConfiguration(val config: Config?)

  /** A view of [FirebaseConfig]: the client info read as app, the project info as project. */
  class Config(private val firebaseConfig: FirebaseConfig) {
    val __typename: String get() = firebaseConfig.__typename

    val onNotificationsFirebaseConfig: OnNotificationsFirebaseConfig?
      get() = firebaseConfig.onNGPMessaging_FirebaseConfig?.let {
        OnNotificationsFirebaseConfig(
          App(it.clientInfo.mobileSdkAppId, it.clientInfo.currentApiKey),
          Project(it.projectInfo.projectId, it.projectInfo.projectNumber),
        )
      }

    val onNotificationsConfigurationError: OnNGPMessaging_FirebaseConfigNotFoundError?
      get() = firebaseConfig.onNGPMessaging_FirebaseConfigNotFoundError
  }

  data class OnNotificationsFirebaseConfig(val app: App, val project: Project)

  data class App(val id: String, val apiKey: String)

  data class Project(val id: String, val senderId: String)

  /**
   * @property firebaseConfig The Firebase configuration information needed by the user device to
   * send notifications to Firebase.
   */
  data class NgpCurrentGameNotificationsConfiguration(val firebaseConfig: FirebaseConfig?)

  data class FirebaseConfig(
    val __typename: String,
    val onNGPMessaging_FirebaseConfig: OnNGPMessaging_FirebaseConfig?,
    val onNGPMessaging_FirebaseConfigNotFoundError: OnNGPMessaging_FirebaseConfigNotFoundError?
  )

  /**
   * @property clientInfo The client specific configurations to configure your platform within
   * Firebase.
   * @property projectInfo The project details for the Firebase project, needed to configure
   * Firebase SDK.
   */
  data class OnNGPMessaging_FirebaseConfig(
    val clientInfo: ClientInfo,
    val projectInfo: ProjectInfo
  )

  /**
   * Error that displays if no Firebase config is found.
   *
   * @property message A message describing why the `firebaseConfig` wasn't found.
   */
  data class OnNGPMessaging_FirebaseConfigNotFoundError(val message: String)

  /**
   * @property currentApiKey Current Firebase API key that applies to your project.
   * @property mobileSdkAppId Firebase ID for your app.
   * @property androidPackageName Android package name that applies to the Firebase project.
   */
  data class ClientInfo(
    val currentApiKey: String,
    val mobileSdkAppId: String,
    val androidPackageName: String
  )

  /**
   * @property projectId Firebase project ID for your app.
   * @property projectNumber Firebase project number for your app.
   */
  data class ProjectInfo(val projectId: String, val projectNumber: String)

  companion object {
    /**
     * The returned __typename chooses the fragment: NGPMessaging_FirebaseConfig fills client and
     * project info, while the not-found error fills only message. For any other type both fragment
     * properties stay null.
     */
    val operationDocument: String =
        "query NotificationsConfiguration { ngpCurrentGameNotificationsConfiguration { firebaseConfig" +
        " { __typename ... on NGPMessaging_FirebaseConfig { clientInfo { currentApiKey" +
        " mobileSdkAppId androidPackageName } projectInfo { projectId projectNumber } } ... on" +
        " NGPMessaging_FirebaseConfigNotFoundError { message } } } }"
  }
}
