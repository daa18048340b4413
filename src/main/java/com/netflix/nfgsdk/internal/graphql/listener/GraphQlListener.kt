package com.netflix.nfgsdk.internal.graphql.listener

/**
 * A listener the social network API takes (SocialNetworkApi.registerListener). No file calls a
 * member of it, so it declares none.
 */
interface GraphQlListener
