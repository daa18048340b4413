package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.service.user.login.AccountDataParser
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery

/** Reads the account a refresh answers with into the account data the user agent keeps. */
object GameAccountMapper {
    /** Null when there is no account, or it names no owner or holds no profile. */
    fun toUserAccount(account: RefreshAccountQuery.Account?): AccountData? =
        account?.accountFields?.takeIf(AccountDataParser::isValid)?.let(AccountDataParser::parse)
}
