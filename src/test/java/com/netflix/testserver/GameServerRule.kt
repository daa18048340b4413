package com.netflix.testserver

import com.netflix.mediaclient.service.connectNetwork
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Runs the local game server (stand-in) around a test: started on the port of
 * GameServer.PORT_SETTING (any free one by default), with an account holding [profiles]; its
 * address is put in the server-address setting the client reads. Used by the start command.
 * A test that talks to the server is online: the device's active network gets internet access.
 */
class GameServerRule(private vararg val profiles: String = arrayOf("profile-1")) : ExternalResource() {
    lateinit var server: GameServer
        private set

    override fun before() {
        server = GameServer.start()
        connectNetwork(RuntimeEnvironment.getApplication())
        profiles.forEach { server.addProfile(it) }
    }

    override fun after() {
        server.close()
    }
}
