package com.netflix.mediaclient.service

/**
 * The agents name their common base in several ways; all of them are [BaseAgent].
 */
typealias ServiceAgent = BaseAgent

typealias AgentBase = BaseAgent

typealias GameServiceBase = BaseAgent
