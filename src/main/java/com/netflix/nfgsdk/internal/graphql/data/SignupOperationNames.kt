package com.netflix.nfgsdk.internal.graphql.data

/**
 * Login and signup operations under the names their variable writers use: the account-confirm mutation
 * (flowKey, fields, profileIconSize, locale) and the login mutation.
 */
typealias SignupFlowOperation = NgpSignupAccountConfirmMutation
typealias LoginOperation = NgpLoginMutation
