package com.netflix.mediaclient.service.webclient.model.leafs.game

/** The account mapper under the name the account-confirm step imports it by. */
typealias GameAccountDataMapper = AccountDataMapper
