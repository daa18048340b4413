package com.netflix.nfgsdk.internal.graphql.`data`

/** The response model GenerateLinkResponseAdapter reads and writes (no operation sends it). */
class GenerateLinkOperation {
  data class NgpLinks(val generateLink: GenerateLink)

  data class Url(val url: String)

  data class GenerateLink(val __typename: String, val onGenerateLinkSuccess: Link?, val onPayloadSizeLimitExceededError: ErrorMessage?, val onLinkError: LinkError?)

  data class Link(val link: Url)

  data class LinkError(val developerMessage: String?)

  data class ErrorMessage(val developerMessage: String?)
}
