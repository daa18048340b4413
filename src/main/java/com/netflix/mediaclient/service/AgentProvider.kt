package com.netflix.mediaclient.service

/** Where agents are looked up by class or name: the platform's [AgentRepository]. */
typealias AgentProvider = AgentRepository
