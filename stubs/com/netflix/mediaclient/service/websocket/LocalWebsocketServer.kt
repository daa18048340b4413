// Stand-in for the game service's websocket (push/NRTS) server: a minimal RFC 6455 server on a
// ServerSocket bound to this machine's loopback address. It keeps its own state (issued access
// tokens, authenticated connections, topic subscriptions) and answers the messages the websocket and
// NRTS clients send: ngpMsg auth (tokens from issueAccessToken), "ECHO ping", nrts subscribe; topic
// data is pushed with publish(), a lost connection is made with dropConnections().
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.service.deviceauth.EndpointResolver
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class LocalWebsocketServer(port: Int = 0, private val path: String = "/ws") : AutoCloseable {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val connections = CopyOnWriteArrayList<Connection>()
    private val issuedTokens = mutableMapOf<String, String>()
    private val ids = AtomicInteger(1)

    /** The address clients connect to. */
    val url: String get() = "ws://localhost:${server.localPort}$path"

    init {
        Thread({
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                Thread({ Connection(socket).run() }, "ws-stand-in-conn").apply { isDaemon = true }.start()
            }
        }, "ws-stand-in").apply { isDaemon = true }.start()
    }

    /** Issues a gaming websocket access token and its nonce (what the GraphQL mutation hands out). */
    @Synchronized
    fun issueAccessToken(): Pair<String, String> {
        val gwat = UUID.randomUUID().toString()
        val nonce = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().toByteArray())
        issuedTokens[gwat] = nonce
        return gwat to nonce
    }

    /** Sends a data message to every subscription of [topicName]; returns how many got it. */
    fun publish(topicName: String, payload: JsonObject): Int {
        var sent = 0
        for (c in connections) {
            val messages = JsonArray()
            c.subscriptions.filterValues { it == topicName }.keys.forEach { id ->
                val body = payload.deepCopy().apply { addProperty("updatedAt", System.currentTimeMillis()) }
                messages.add(JsonObject().apply { addProperty("subscriptionId", id); add("payload", body) })
            }
            if (messages.size() > 0) {
                c.sendText(nrts("data").apply { add("messages", messages) }.toString())
                sent += messages.size()
            }
        }
        return sent
    }

    private fun nrts(type: String) = JsonObject().apply { addProperty("category", "nrts"); addProperty("type", type) }

    /** Drops every connection without a close handshake (a network failure). */
    fun dropConnections() = connections.forEach { it.socket.close() }

    companion object {
        /** The setting (a system property) holding the port to listen on; unset or 0: any free port. */
        const val PORT_SETTING = "nfg.websocket.port"

        /**
         * Starts a server on the port of [PORT_SETTING] and publishes its address in the websocket-address setting.
         * Without a port set, the first server takes a free one and sets it, so later servers in this process come
         * back at the same address (the SDK's websocket agent, created once per process, keeps the address it read).
         */
        @JvmStatic
        fun start(): LocalWebsocketServer = LocalWebsocketServer(Integer.getInteger(PORT_SETTING, 0)).also {
            if (Integer.getInteger(PORT_SETTING, 0) == 0) System.setProperty(PORT_SETTING, it.server.localPort.toString())
            System.setProperty(EndpointResolver.WEBSOCKET_ADDRESS_SETTING, it.url)
        }
    }

    override fun close() {
        server.close()
        dropConnections()
    }

    private inner class Connection(val socket: Socket) {
        val subscriptions = mutableMapOf<String, String>()
        private var authenticated = false
        private val out: OutputStream = socket.getOutputStream()

        fun run() {
            try {
                val input = DataInputStream(socket.getInputStream())
                if (!handshake(input)) return
                connections.add(this)
                readFrames(input)
            } catch (e: IOException) {
                // connection gone
            } finally {
                connections.remove(this)
                socket.close()
            }
        }

        private fun handshake(input: DataInputStream): Boolean {
            val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
            val headers = lines.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val key = headers["sec-websocket-key"]
            val target = lines.firstOrNull()?.split(" ")?.getOrNull(1)?.substringBefore('?')
            // Only the key, the request path and the Upgrade header are checked here; the method,
            // the Connection, Host and Sec-WebSocket-Version headers, which RFC 6455 has a server
            // check before accepting, are not looked at.
            if (key == null || target != path || !headers["upgrade"].equals("websocket", ignoreCase = true)) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".toByteArray())
                return false
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
            return true
        }

        private fun readLine(input: DataInputStream): String? {
            val sb = StringBuilder()
            while (true) {
                val b = input.read()
                if (b < 0) return if (sb.isEmpty()) null else sb.toString()
                if (b == '\n'.code) return sb.toString().trimEnd('\r')
                sb.append(b.toChar())
            }
        }

        private fun readFrames(input: DataInputStream) {
            val text = StringBuilder()
            while (true) {
                val b0 = input.readUnsignedByte()
                val b1 = input.readUnsignedByte()
                var len = (b1 and 0x7F).toLong()
                if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
                // Frames without the mask bit are read and handled like masked ones, while RFC
                // 6455 has a server close the connection when a client frame is unmasked.
                val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                val data = ByteArray(len.toInt()).also { input.readFully(it) }
                mask?.let { m -> for (i in data.indices) data[i] = (data[i].toInt() xor m[i % 4].toInt()).toByte() }
                // The RSV bits are never checked, and reserved opcodes match no branch, so such
                // frames are dropped and reading goes on; RFC 6455 has the endpoint fail the
                // connection on either.
                when (b0 and 0x0F) {
                    0x8 -> { sendFrame(0x8, data); return }
                    0x9 -> sendFrame(0xA, data)
                    0x0, 0x1 -> {
                        // Invalid UTF-8 is decoded with replacement characters by the String
                        // constructor, and the message is still handled, while RFC 6455 has the
                        // endpoint fail the connection on such a text message.
                        text.append(String(data, Charsets.UTF_8))
                        if (b0 and 0x80 != 0) { onText(text.toString()); text.setLength(0) }
                    }
                }
            }
        }

        private fun onText(message: String) {
            if (message.trim() == "ECHO ping") { sendText("ECHO ping"); return }
            val json = try { JsonParser.parseString(message).asJsonObject } catch (e: Exception) { return }
            fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            when (json.text("category") to json.text("type")) {
                "ngpMsg" to "auth" -> {
                    val known = synchronized(this@LocalWebsocketServer) { issuedTokens.containsKey(json.text("authToken")) }
                    authenticated = known && json.text("authTag").isNotEmpty()
                    sendText(JsonObject().apply {
                        addProperty("category", "ngpMsg"); addProperty("type", "auth"); add("msgId", json.get("msgId"))
                        addProperty("msg", if (authenticated) "Authentication success" else "Authentication failed")
                    }.toString())
                }
                "nrts" to "subscribe" -> {
                    val payload = json.getAsJsonObject("payload")
                    val answers = JsonArray()
                    for (topic in payload.getAsJsonArray("topics")) {
                        val name = topic.asJsonObject.text("name")
                        if (authenticated && name.isNotEmpty()) {
                            val id = "S-${ids.getAndIncrement()}"
                            subscriptions[id] = name
                            answers.add(JsonObject().apply { addProperty("success", true); addProperty("subscriptionId", id) })
                        } else {
                            answers.add(JsonObject().apply { addProperty("success", false) })
                        }
                    }
                    sendText(nrts("subscriptionResponse").apply {
                        addProperty("operationId", payload.text("operationId")); add("topics", answers)
                    }.toString())
                }
            }
        }

        fun sendText(message: String) = sendFrame(0x1, message.toByteArray(Charsets.UTF_8))

        @Synchronized
        private fun sendFrame(opcode: Int, data: ByteArray) {
            try {
                out.write(0x80 or opcode)
                when {
                    data.size < 126 -> out.write(data.size)
                    data.size < 65536 -> { out.write(126); out.write(data.size shr 8); out.write(data.size and 0xFF) }
                    else -> { out.write(127); for (s in 56 downTo 0 step 8) out.write((data.size.toLong() shr s).toInt() and 0xFF) }
                }
                out.write(data)
                out.flush()
            } catch (e: IOException) {
                socket.close()
            }
        }
    }
}
