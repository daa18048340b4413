package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.service.user.login.AccountDataParser
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields

/** Reads an account a sign-up step answers with into the account data the user agent keeps. */
object AccountDataMapper {
    /** Null when the account names no owner or holds no profile. */
    fun map(fields: AccountFields): AccountData? = fields.takeIf(AccountDataParser::isValid)?.let(AccountDataParser::parse)
}
