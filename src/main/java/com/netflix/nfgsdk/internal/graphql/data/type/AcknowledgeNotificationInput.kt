package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input NGPSocial_AcknowledgeNotificationInput under the name its operation uses. */
typealias AcknowledgeNotificationInput = NGPSocialAcknowledgeNotificationInput
