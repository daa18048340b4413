// Stand-in for the game's server and its sign-in service (the real ones can't be had): one small local
// HTTP server (JDK HttpServer on 127.0.0.1) that speaks the server side of MSL (key exchange, master
// token renewal, verify/decrypt requests, encrypt/sign replies, with the MSL stand-in's public message
// codec) and answers the persisted GraphQL operations the client posts inside MSL, by operation name and
// variables, from the state it keeps (account profiles and access denials, achievements, cloud-save slots, player handles,
// stats and the leaderboards ranking them; a leaderboard keeps one occurrence, also served as the previous one;
// friendships, friend invitations and blocked players).
// Started by the tests and the start command; its address is published in the server-address setting. It runs a
// local websocket server beside it, whose access tokens it hands out (WebsocketAccessToken).
// It also takes the client-logging (CLv2) posts, inside MSL at the logging path, and keeps their events.
package com.netflix.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netflix.mediaclient.service.msl.MslNetworkProvider;
import com.netflix.mediaclient.service.websocket.LocalWebsocketServer;
import com.netflix.msl.b.SessionCryptoContext;
import com.netflix.msl.d.MslControl.Message;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

public final class GameServer implements Closeable {
    /** The setting (a system property) holding the port to listen on; unset or 0: any free port. */
    public static final String PORT_SETTING = "nfg.server.port";
    private static final String PROFILE_HEADER = "X-Netflix-Internal-Profile-Guid";

    /** Lifetimes of the master tokens issued from now on (ms): renewable after, expired after. */
    public volatile long tokenRenewalMs = 3_600_000L;
    public volatile long tokenLifetimeMs = 7_200_000L;

    private final HttpServer http;
    private LocalWebsocketServer websocket;
    private final SecureRandom random = new SecureRandom();
    /**
     * The MSL sessions outlive a server: one started again in this process (at the same address, see start)
     * still knows the master tokens issued before, as a restarted server keeps its sessions.
     */
    private static final AtomicLong serials = new AtomicLong();
    private static final Map<com.netflix.msl.i.MasterToken, Session> sessions = new LinkedHashMap<>();
    private final List<Long> issued = new ArrayList<>();
    private final AtomicLong traces = new AtomicLong();
    private final List<String> operations = new ArrayList<>();

    // The account and the game's data.
    private final Set<String> profiles = new LinkedHashSet<>();
    private final Map<String, Achievement> achievements = new LinkedHashMap<>();
    private final Map<String, Map<String, Snapshot>> slots = new LinkedHashMap<>();
    private final Map<String, String> handles = new LinkedHashMap<>();
    private final Map<String, String> profileNames = new LinkedHashMap<>();
    /** Each profile's language for this game, when one was saved. */
    private final Map<String, String> languages = new LinkedHashMap<>();
    private final Map<String, String> stats = new LinkedHashMap<>();
    private final Map<String, Map<String, Long>> statValues = new LinkedHashMap<>();
    private final Set<String> statKeys = new LinkedHashSet<>();
    private final Map<String, String> leaderboards = new LinkedHashMap<>();
    private final Map<String, Long> leaderboardStarts = new LinkedHashMap<>();
    private final Map<String, String> playTokens = new LinkedHashMap<>();
    /** Player authorization codes handed out (code -> profile), for the game's server to redeem. */
    private final Map<String, String> authorizationCodes = new LinkedHashMap<>();
    /** SDK configuration flags served by NgpSdkConfig (name -> value); unset ones are off. */
    private final Map<String, Boolean> sdkFlags = new LinkedHashMap<>();
    /** QoE tracking sample percentages served by NgpSdkConfig (field name -> percent); none set: no QoE config. */
    private final Map<String, Integer> qoeSampling = new LinkedHashMap<>();
    /** The player gate served by NgpSdkConfig (its ngpPlayerGateConfig); none set: no gate. */
    private JsonObject playerGate;
    /** The guest transfer experience served by NgpSdkConfig (MERGEABLE, UNMERGEABLE); none set: no transfer. */
    private String guestTransferExperience;
    /** The guests this server made (guest sign-up) that a member signed in over, each with the member player that claimed it. */
    private final Map<String, String> guests = new LinkedHashMap<>();
    private final Map<String, String[]> accessDenials = new LinkedHashMap<>();
    /** Friendships (kept both ways) and unanswered friend invitations (sender -> receivers), by player id. */
    private final Map<String, Set<String>> friends = new LinkedHashMap<>();
    private final Map<String, Set<String>> invitations = new LinkedHashMap<>();
    /** Blocked players (blocker -> blocked). */
    private final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** Players' presence (ONLINE, OFFLINE) where set; the others are offline. */
    private final Map<String, String> presences = new LinkedHashMap<>();
    /** The account's sign-in: login id -> password. */
    private final Map<String, String> logins = new LinkedHashMap<>();
    /** SSO tokens another app of the account was handed; each signs in to the account. */
    private final Set<String> ssoTokens = new LinkedHashSet<>();
    /** Whether the account was created as a guest's (createGuestAccount): a non-member account. */
    private boolean guestAccount;
    /** Whether the guest registered (registerGuest): a registered guest's account. */
    private boolean registeredGuest;
    /** Set while a GraphQL answer signs a user in (login, profile switch): its MSL reply carries a user ID token. */
    private static final ThreadLocal<Boolean> userSignedIn = new ThreadLocal<>();
    /** The game's in-game config (name -> value), and the values a custom-context pair ("key=value") overrides. */
    private final Map<String, Map<String, String>> inGameConfig = new LinkedHashMap<>();
    /** The push tokens each profile registered (NgpRegisterPushConsent) and has not revoked. */
    private final Map<String, Set<String>> pushTokens = new LinkedHashMap<>();
    /** Shared links (url -> its payload and the profile that made it). */
    private final Map<String, String[]> links = new LinkedHashMap<>();
    /** Client-logging events received (each as posted), oldest first; and how many logging posts to refuse next. */
    private final List<String> clientEvents = new ArrayList<>();
    private int refusedClientLogs;
    /** Discovery page sections by section edge id: {section id, title, the titles of the games it lists...}. */
    private final Map<String, String[]> sections = new LinkedHashMap<>();
    /** The games the detail page describes, by game id: {title, developer, Android package}. */
    private final Map<Integer, String[]> games = new LinkedHashMap<>();

    private static final class Session {
        final com.netflix.msl.i.MasterToken masterToken;
        final byte[] encryptionKey;
        final byte[] hmacKey;
        final SessionCryptoContext crypto;

        Session(final com.netflix.msl.i.MasterToken masterToken, final byte[] encryptionKey, final byte[] hmacKey) {
            this.masterToken = masterToken;
            this.encryptionKey = encryptionKey;
            this.hmacKey = hmacKey;
            this.crypto = new SessionCryptoContext(encryptionKey, hmacKey);
        }
    }

    private static final class Achievement {
        final String name;
        final String title;
        final String description;
        final int sortOrder;
        final long createdAt = System.currentTimeMillis();
        final Map<String, Long> unlockedAt = new LinkedHashMap<>();
        final Map<String, Long> readAt = new LinkedHashMap<>();

        Achievement(final String name, final String title, final String description, final int sortOrder) {
            this.name = name;
            this.title = title;
            this.description = description;
            this.sortOrder = sortOrder;
        }
    }

    private static final class Snapshot {
        final String id = UUID.randomUUID().toString();
        final long createTimestamp = System.currentTimeMillis();
        final String base64Data;

        Snapshot(final String base64Data) { this.base64Data = base64Data; }
    }

    private GameServer(final int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server on the port of {@link #PORT_SETTING} and publishes its address in the server-address setting.
     * Without a port set, the first server takes a free one and sets it, so later servers in this process come
     * back at the same address (the SDK, started once per process, keeps the address it read).
     */
    public static GameServer start() throws IOException {
        final GameServer server = new GameServer(Integer.getInteger(PORT_SETTING, 0));
        server.http.start();
        if (Integer.getInteger(PORT_SETTING, 0) == 0) System.setProperty(PORT_SETTING, String.valueOf(server.http.getAddress().getPort()));
        System.setProperty(MslNetworkProvider.SERVER_ADDRESS_SETTING, server.address());
        server.websocket = LocalWebsocketServer.start();
        return server;
    }

    /** The websocket server whose access tokens this server issues. */
    public LocalWebsocketServer websocket() {
        return websocket;
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        if (websocket != null) websocket.close();
    }

    // ----- state the tests and the start command set up -----

    public synchronized GameServer addProfile(final String guid) {
        profiles.add(guid);
        profileNames.put(guid, "Player " + profiles.size());
        return this;
    }

    /** A login id and password that sign in to the account. */
    public synchronized GameServer addLogin(final String loginId, final String password) {
        logins.put(loginId, password);
        return this;
    }

    /** An SSO token that signs in to the account. */
    public synchronized GameServer addSsoToken(final String token) {
        ssoTokens.add(token);
        return this;
    }

    /** A stat the game submits; its aggregated value is the SUM, MAX, MIN or LATEST of the values. */
    public synchronized GameServer defineStat(final String name, final String aggregation) {
        stats.put(name, aggregation);
        return this;
    }

    /** A leaderboard ranking the profiles by a stat's aggregated value. */
    public synchronized GameServer defineLeaderboard(final String name, final String stat) {
        leaderboards.put(name, stat);
        leaderboardStarts.put(name, System.currentTimeMillis());
        return this;
    }

    /** Serves a QoE tracking sample percentage (kind: navigationLevel, cpu, battery, memory, fpsPerf, networkPerf); the others are 0. */
    public synchronized GameServer setQoeSamplePercentage(final String kind, final int percent) {
        for (final String name : new String[] {"navigationLevel", "cpu", "battery", "memory", "fpsPerf", "networkPerf"}) {
            qoeSampling.putIfAbsent(name + "TrackingSamplePercentage", 0);
        }
        qoeSampling.put(kind + "TrackingSamplePercentage", percent);
        return this;
    }

    public synchronized GameServer setSdkFlag(final String name, final boolean value) {
        sdkFlags.put(name, value);
        return this;
    }

    /**
     * Serves a player gate at [locations] (NGPPlayerGateLocation names): the birth year must make the player
     * [minimumAge] to [maximumAge] years old, in at most [maximumFailures] failed attempts.
     */
    public synchronized GameServer setPlayerGate(final int minimumAge, final int maximumAge, final int maximumFailures,
                                                 final String... locations) {
        final JsonArray gateLocations = new JsonArray();
        for (final String location : locations) gateLocations.add(location);
        final JsonObject ages = new JsonObject();
        ages.addProperty("minimumAllowedAgeYears", minimumAge);
        ages.addProperty("maximumAllowedAgeYears", maximumAge);
        playerGate = new JsonObject();
        playerGate.add("gateLocations", gateLocations);
        playerGate.addProperty("maximumGateFailures", maximumFailures);
        playerGate.add("playerAgeGate", ages);
        return this;
    }

    /** Serves the guest transfer experience (an NGPGuestTransferExperience: MERGEABLE, UNMERGEABLE). */
    public synchronized GameServer setGuestTransferExperience(final String experience) {
        guestTransferExperience = experience;
        return this;
    }

    /** The registered guest's account becomes a member's, as the website's sign-up makes it. */
    public synchronized GameServer makeMember() {
        guestAccount = false;
        return this;
    }

    /** The member player that claimed [guest] (NgpPlayerClaimGuest), or null. */
    public synchronized String claimOf(final String guest) {
        return guests.get(guest);
    }

    /** The access check denies [guid]: [action] (an NGPAccessDeniedErrorAction) under an enforcement of [enforcement] (Ban, Suspension or Warning). */
    /** Sets an in-game config value, for every player (context null) or for a custom-context pair "key=value". */
    public synchronized GameServer setInGameConfig(final String context, final String name, final String value) {
        inGameConfig.computeIfAbsent(context == null ? "" : context, k -> new LinkedHashMap<>()).put(name, value);
        return this;
    }

    public synchronized Set<String> pushTokensOf(final String profile) {
        return new LinkedHashSet<>(pushTokens.getOrDefault(profile, Set.of()));
    }

    public synchronized GameServer denyAccess(final String guid, final String action, final String enforcement) {
        accessDenials.put(guid, new String[] {action, enforcement});
        return this;
    }

    /** A discovery section (a carousel of games, by title) reached through the section edge [edgeId]. */
    public synchronized GameServer addDiscoverySection(final String edgeId, final String sectionId, final String title,
                                                       final String... games) {
        final String[] section = new String[games.length + 2];
        section[0] = sectionId;
        section[1] = title;
        System.arraycopy(games, 0, section, 2, games.length);
        sections.put(edgeId, section);
        return this;
    }

    public synchronized GameServer addGame(final int gameId, final String title, final String developer,
                                           final String packageName) {
        games.put(gameId, new String[] {title, developer, packageName});
        return this;
    }

    public synchronized GameServer defineAchievement(final String name, final String title, final String description) {
        achievements.put(name, new Achievement(name, title, description, achievements.size()));
        return this;
    }

    /** Makes two players friends; [friendHandle] is the friend's public handle. */
    public synchronized GameServer addFriendship(final String player, final String friend, final String friendHandle) {
        handles.put(friend, friendHandle);
        related(friends, player).add(friend);
        related(friends, friend).add(player);
        return this;
    }

    /** Another player, known by [handle]. */
    public synchronized GameServer addPlayer(final String player, final String handle) {
        handles.put(player, handle);
        return this;
    }

    /** [player]'s presence: ONLINE or OFFLINE (the default). */
    public synchronized GameServer setPresence(final String player, final String status) {
        presences.put(player, status);
        return this;
    }

    /** [player] has blocked [blocked], known by [handle]. */
    public synchronized GameServer addBlock(final String player, final String blocked, final String handle) {
        handles.put(blocked, handle);
        related(blocks, player).add(blocked);
        return this;
    }

    /** [receiver] accepts [sender]'s invitation: they become friends. */
    public synchronized GameServer acceptInvitation(final String sender, final String receiver) {
        if (related(invitations, sender).remove(receiver)) {
            related(friends, sender).add(receiver);
            related(friends, receiver).add(sender);
        }
        return this;
    }

    /** [sender] (known by [senderHandle]) invites [receiver] to be friends. */
    public synchronized GameServer addInvitation(final String sender, final String receiver, final String senderHandle) {
        handles.put(sender, senderHandle);
        related(invitations, sender).add(receiver);
        return this;
    }

    public synchronized Set<String> friendsOf(final String player) {
        return new LinkedHashSet<>(related(friends, player));
    }

    /** The players [player] has blocked. */
    public synchronized Set<String> blocksOf(final String player) {
        return new LinkedHashSet<>(related(blocks, player));
    }

    /** The players [player] has invited to be friends, invitations not yet answered. */
    public synchronized Set<String> invitationsFrom(final String player) {
        return new LinkedHashSet<>(related(invitations, player));
    }

    /** The handle [player] holds, or null. */
    public synchronized String handleOf(final String player) {
        return handles.get(player);
    }

    /** The names of the operations answered so far, in order. */
    public synchronized List<String> operations() {
        return new ArrayList<>(operations);
    }

    /** Serial numbers of the master tokens issued so far, in order. */
    public synchronized List<Long> issuedTokens() {
        return new ArrayList<>(issued);
    }

    /** The client-logging events received so far, each event's JSON as the client posted it. */
    public synchronized List<String> clientEvents() {
        return new ArrayList<>(clientEvents);
    }

    /** The next {@code count} client-logging posts are refused (the server answers them with an error). */
    public synchronized GameServer refuseClientLogs(final int count) {
        refusedClientLogs = count;
        return this;
    }

    private volatile com.sun.net.httpserver.Headers lastRequestHeaders;

    /** The value of the HTTP header {@code name} on the last request the server took, or null. */
    public String lastRequestHeader(final String name) {
        final com.sun.net.httpserver.Headers headers = lastRequestHeaders;
        return headers == null ? null : headers.getFirst(name);
    }

    // ----- MSL -----

    private void handle(final HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            lastRequestHeaders = exchange.getRequestHeaders();
            if (exchange.getRequestURI().getPath().equals(MslNetworkProvider.LOGGING_PATH)) {
                reply = serveMsl(body.toByteArray(), null, this::clientLogging);
            } else if (!exchange.getRequestURI().getPath().endsWith("/msl")) {
                status = 404;
                reply = new byte[0];
            } else {
                reply = serveMsl(body.toByteArray(), exchange.getRequestHeaders().getFirst(PROFILE_HEADER), this::graphQL);
            }
        } catch (final Exception e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** @param answer gives the reply to the decrypted payload (and the profile header) */
    private byte[] serveMsl(final byte[] request, final String profileHeader, final java.util.function.BinaryOperator<String> answer) throws Exception {
        final Message message = Message.parse(request);
        final MslObject header = message.getHeader();
        final long messageId = header.getLong("messageid");
        if (header.has("entityauthdata")) {
            // Key exchange: the entity gets a master token and session keys.
            final String identity = header.getObject("entityauthdata").getObject("authdata").getString("identity");
            final Session session = issue(identity, serials.incrementAndGet(), 1);
            return Message.seal(new MslObject().put("messageid", messageId + 1).put("keyresponsedata", keyResponse(session)),
                    new byte[0], session.crypto, MslEncoderFormat.JSON);
        }
        final com.netflix.msl.i.MasterToken presented = com.netflix.msl.i.MasterToken.fromMslObject(header.getObject("mastertoken"));
        final Session session;
        synchronized (sessions) {
            session = sessions.get(presented);
        }
        if (session == null || !session.masterToken.equals(presented)) throw new IllegalStateException("Unknown master token " + presented);
        final long now = System.currentTimeMillis();
        if (presented.isExpired(now)) throw new IllegalStateException("Expired master token " + presented);
        final byte[] payload = message.open(session.crypto);
        userSignedIn.remove();
        final String reply = answer.apply(new String(payload, StandardCharsets.UTF_8), profileHeader);
        final String data = Base64.getEncoder().encodeToString(reply.getBytes(StandardCharsets.UTF_8));
        final byte[] edge = ("[{\"edgemsl-version\":\"1\"},{\"headers\":{\"X-Netflix-TraceId\":\"" + traces.incrementAndGet()
                + "\"},\"status\":\"200\",\"payload\":{\"data\":\"" + data + "\"}}]").getBytes(StandardCharsets.UTF_8);
        final MslObject replyHeader = new MslObject().put("messageid", messageId + 1).put("encrypted", true);
        if (header.has("keyrequestdata") && presented.isRenewable(now)) {
            // Renewal: a new master token (same serial number, next sequence number) and new session keys.
            final Session renewed = issue(presented.getIdentity(), presented.getSerialNumber(), presented.getSequenceNumber() + 1);
            return Message.seal(userIdToken(replyHeader.put("keyresponsedata", keyResponse(renewed)), renewed), edge, renewed.crypto, MslEncoderFormat.JSON);
        }
        return Message.seal(userIdToken(replyHeader.put("mastertoken", session.masterToken.toMslObject()), session), edge, session.crypto, MslEncoderFormat.JSON);
    }

    /** A reply that signs a user in carries a user ID token bound to the session's master token. */
    private MslObject userIdToken(final MslObject header, final Session session) {
        if (!Boolean.TRUE.equals(userSignedIn.get())) return header;
        return header.put("useridtoken", new com.netflix.msl.i.UserIdToken(randomBytes(16), session.masterToken.getSerialNumber(),
                serials.incrementAndGet(), System.currentTimeMillis() + tokenLifetimeMs).toMslObject());
    }

    private Session issue(final String identity, final long serialNumber, final long sequenceNumber) {
        final long now = System.currentTimeMillis();
        final com.netflix.msl.i.MasterToken token = new com.netflix.msl.i.MasterToken(randomBytes(32), identity, serialNumber, sequenceNumber,
                now + tokenRenewalMs, now + tokenLifetimeMs);
        final Session session = new Session(token, randomBytes(16), randomBytes(32));
        synchronized (sessions) {
            sessions.put(token, session);
        }
        synchronized (this) {
            issued.add(token.getSerialNumber());
        }
        return session;
    }

    private MslObject keyResponse(final Session session) {
        final MslObject keydata = new MslObject().put("license", randomBytes(8))
                .put("encryptionkey", session.encryptionKey).put("hmackey", session.hmacKey);
        return new MslObject().put("mastertoken", session.masterToken.toMslObject()).put("scheme", "WIDEVINE").put("keydata", keydata);
    }

    private byte[] randomBytes(final int n) {
        final byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    // ----- client logging -----

    /** A CLv2 post (inside MSL): {"requestId": ..., "events": [...]}; its events are kept. */
    private synchronized String clientLogging(final String body, final String profileHeader) {
        if (refusedClientLogs > 0) {
            refusedClientLogs--;
            throw new IllegalStateException("Client logging refused");
        }
        final JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        final JsonArray events = request.getAsJsonArray("events");
        for (final JsonElement event : events) clientEvents.add(event.toString());
        final JsonObject response = new JsonObject();
        response.addProperty("requestId", request.get("requestId").getAsString());
        response.addProperty("received", events.size());
        return response.toString();
    }

    // ----- GraphQL -----

    /** The detail page of a game the server knows (an empty list for others): its summary, developer and install info. */
    private JsonArray gameDetails(final int gameId) {
        final JsonArray answer = new JsonArray();
        final String[] game = games.get(gameId);
        if (game == null) return answer;
        final JsonObject developer = new JsonObject();
        developer.addProperty("name", game[1]);
        final JsonObject installation = new JsonObject();
        installation.addProperty("packageName", game[2]);
        final JsonObject details = new JsonObject();
        details.addProperty("__typename", "Game");
        details.addProperty("unifiedEntityId", "Game:" + gameId);
        details.addProperty("gameId", gameId);
        details.addProperty("title", game[0]);
        details.add("tags", new JsonArray());
        details.add("contentAdvisory", JsonNull.INSTANCE);
        details.add("subGame", JsonNull.INSTANCE);
        details.add("developer", developer);
        details.add("similarGames", new JsonArray());
        details.add("promoVideo", JsonNull.INSTANCE);
        details.add("recommendedTrailer", JsonNull.INSTANCE);
        details.add("androidInstallation", installation);
        details.add("artwork", JsonNull.INSTANCE);
        answer.add(details);
        return answer;
    }

    /** A section edge as a carousel of its games; the page is [cols] games after the cursor [entityCursor]. */
    private JsonElement sectionEdge(final String edgeId, final JsonObject variables) {
        final String[] section = sections.get(edgeId);
        if (section == null) return JsonNull.INSTANCE;
        final int cols = variables.has("cols") ? variables.get("cols").getAsInt() : 10;
        final int start = variables.has("entityCursor") && !variables.get("entityCursor").isJsonNull()
                ? Integer.parseInt(variables.get("entityCursor").getAsString()) + 1 : 0;
        final int games = section.length - 2;
        final JsonArray edges = new JsonArray();
        int i = start;
        for (; i < games && i < start + cols; i++) {
            final JsonObject game = new JsonObject();
            game.addProperty("__typename", "Game");
            game.addProperty("gameId", i + 1);
            game.addProperty("detailsPageType", "GameDetailsPage");
            game.addProperty("unifiedEntityId", "Game:" + (i + 1));
            game.addProperty("title", section[i + 2]);
            game.add("tags", new JsonArray());
            final JsonObject node = new JsonObject();
            node.addProperty("__typename", "PinotAppIconEntityTreatment");
            node.add("unifiedEntity", game);
            final JsonObject edge = new JsonObject();
            edge.addProperty("cursor", String.valueOf(i));
            edge.add("node", node);
            edges.add(edge);
        }
        final JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", String.valueOf(i - 1));
        pageInfo.addProperty("hasNextPage", i < games);
        pageInfo.addProperty("hasPreviousPage", start > 0);
        final JsonObject entities = new JsonObject();
        entities.addProperty("__typename", "PinotEntityConnection");
        entities.addProperty("totalCount", games);
        entities.add("edges", edges);
        entities.add("pageInfo", pageInfo);
        final JsonObject node = new JsonObject();
        node.addProperty("__typename", "PinotCarouselSection");
        node.addProperty("id", section[0]);
        node.addProperty("sectionId", section[0]);
        node.addProperty("version", "1");
        node.addProperty("displayString", section[1]);
        final JsonObject treatment = new JsonObject();
        treatment.addProperty("__typename", "PinotStandardSectionTreatment");
        treatment.addProperty("id", section[0]);
        node.add("sectionTreatment", treatment);
        node.add("entities", entities);
        final JsonObject answer = new JsonObject();
        answer.addProperty("__typename", "PinotSectionEdge");
        answer.addProperty("id", edgeId);
        answer.addProperty("cursor", edgeId);
        answer.add("node", node);
        return answer;
    }

    /**
     * The games menu page: the sections in the order they were added, [rows] of them after the section
     * cursor [rowCursor] (an index), each edge a section as sectionEdge answers it. No logo assets are kept.
     * Sections are answered as carousels of app icons, so the page has them only when its capabilities
     * say a carousel (standard treatment) can show app icons, and at most its maxTotalSections.
     */
    private JsonElement menuPage(final String profile, final JsonObject variables) {
        final int rows = variables.has("rows") ? variables.get("rows").getAsInt() : 10;
        final int start = variables.has("rowCursor") && !variables.get("rowCursor").isJsonNull()
                ? Integer.parseInt(variables.get("rowCursor").getAsString()) + 1 : 0;
        final JsonElement capabilities = member(variables, "options", "pageCapabilities", "base");
        final JsonElement max = member(capabilities, "maxTotalSections");
        final List<String> edgeIds = member(capabilities, "capabilitiesBySection", "pinotCarousel", "base",
                "capabilitiesBySectionTreatment", "pinotStandard", "base", "capabilitiesByEntityTreatment", "pinotAppIcon") == null
                ? new ArrayList<>() : new ArrayList<>(sections.keySet());
        if (max != null && max.getAsInt() < edgeIds.size()) edgeIds.subList(max.getAsInt(), edgeIds.size()).clear();
        final JsonArray edges = new JsonArray();
        int i = start;
        for (; i < edgeIds.size() && i < start + rows; i++) {
            final JsonObject edge = sectionEdge(edgeIds.get(i), variables).getAsJsonObject();
            edge.addProperty("cursor", String.valueOf(i));
            edges.add(edge);
        }
        final JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("startCursor", String.valueOf(start));
        pageInfo.addProperty("endCursor", String.valueOf(i - 1));
        pageInfo.addProperty("hasNextPage", i < edgeIds.size());
        pageInfo.addProperty("hasPreviousPage", start > 0);
        final JsonObject connection = new JsonObject();
        connection.addProperty("totalCount", edgeIds.size());
        connection.add("edges", edges);
        connection.add("pageInfo", pageInfo);
        final JsonObject tracking = new JsonObject();
        tracking.addProperty("__typename", "PinotDefaultPageTrackingInfo");
        tracking.addProperty("requestId", "menu-" + profile);
        final JsonObject page = new JsonObject();
        page.addProperty("__typename", "PinotDefaultGamesSdkHomePage");
        page.add("expiresTime", JsonNull.INSTANCE);
        page.addProperty("id", "games-sdk-home");
        page.addProperty("version", "1");
        page.addProperty("sessionId", profile);
        page.add("displayString", JsonNull.INSTANCE);
        page.add("trackingInfo", tracking);
        page.add("sections", connection);
        return page;
    }

    /** The member at [path] under [from], or null where one is missing or not an object. */
    private static JsonElement member(final JsonElement from, final String... path) {
        JsonElement at = from;
        for (final String key : path) {
            at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(key) : null;
        }
        return at == null || at.isJsonNull() ? null : at;
    }

    private synchronized String graphQL(final String body, final String profileHeader) {
        final JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        final String name = request.has("operationName") ? request.get("operationName").getAsString() : null;
        final JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        operations.add(String.valueOf(name));
        final JsonObject response = new JsonObject();
        if (profileHeader != null && !profileHeader.isEmpty() && !profiles.contains(profileHeader)) {
            response.add("data", JsonNull.INSTANCE);
            response.add("errors", error("Profile " + profileHeader + " is not on this account", "PERMISSION_DENIED"));
            return response.toString();
        }
        final String profile = profileHeader != null && !profileHeader.isEmpty() ? profileHeader
                : profiles.isEmpty() ? "" : profiles.iterator().next();
        final JsonObject data = new JsonObject();
        if (name == null) {
            response.add("errors", error("PersistedQueryNotFound", null));
            return response.toString();
        }
        switch (name) {
            case "Achievements": data.add("ngpAchievements", achievements(profile)); break;
            case "unlockAchievements": data.add("ngpAchievement_unlock", unlock(profile, variables.getAsJsonArray("input"))); break;
            case "markAchievementsAsRead": data.add("ngpAchievement_unlockedMarkAsRead", markRead(profile, variables.getAsJsonArray("input"))); break;
            case "NgpProgressSlots": data.add("ngpProgress_slots", slotList(profile)); break;
            case "NgpProgressReadSlot": data.add("ngpProgress_slot", readSlot(profile, variables.get("slotName").getAsString())); break;
            case "NgpProgressSaveSlot": data.add("ngpProgress_saveSlot", saveSlot(profile, variables)); break;
            case "NgpProgressDeleteSlot": data.add("ngpProgress_deleteSlot", deleteSlot(profile, variables)); break;
            case "upiSetHandle": data.add("upiSetHandle", setHandle(profile, variables.get("handle").getAsString())); break;
            case "upiSuggestHandle": data.add("ngpPlayer_suggestHandle", suggestHandle(profile)); break;
            case "RefreshAccount": data.add("account", account()); break;
            case "NgpCheckAccess": data.add("ngpCheckAccess", checkAccess(profile)); break;
            case "NgpLogout": data.add("ngpLogout", logout(profile)); break;
            case "NgpLogin": data.add("ngpLogin", login(variables.getAsJsonObject("credentials"))); break;
            case "NgpSignupCreateGuestAccount": data.add("ngpSignupGuestAccount", createGuestAccount()); break;
            case "NgpSignupGuest2RegisteredGuest":
                if (!guestAccount) {
                    response.add("data", JsonNull.INSTANCE);
                    response.add("errors", error("Not a guest account", "BAD_REQUEST"));
                    return response.toString();
                }
                data.add("ngpNonRegisteredGuestToRegisteredGuest", registerGuest(variables.getAsJsonObject("fields")));
                break;
            case "NgpSignupRegisteredGuest2Member":
                if (!guestAccount || !registeredGuest) {
                    response.add("data", JsonNull.INSTANCE);
                    response.add("errors", error("Not a registered guest account", "BAD_REQUEST"));
                    return response.toString();
                }
                data.add("ngpRegisteredGuestToCurrentMember", copyLinkState());
                break;
            case "NgpSignupRegistrationSubmit": data.add("ngpSignupRegistrationSubmit", submitRegistration(variables)); break;
            case "NgpSignupReturningAccountContinue": data.add("ngpSignupReturningAccountContinue", continueReturningAccount()); break;
            case "NgpSignupAccountConfirm": data.add("ngpSignupAccountConfirm", confirmAccount()); break;
            case "NgpSSOLogin": data.add("ngpSSOLogin", ssoLogin(variables.get("ssoToken").getAsString())); break;
            case "ProfileSwitch": data.add("ngpProfileSwitch", profileSwitch(variables.get("profileGuid").getAsString())); break;
            case "NgpSdkConfig": data.add("ngpSdkConfig", sdkConfig()); break;
            case "SubmitStatsBatch": data.add("ngpStat_submitStatValuesAsInts", submitStats(profile, variables.getAsJsonArray("statsArray"))); break;
            case "GetAggregatedStatValue": data.add("ngpStat_aggregatedStatValue", statValue(profile, variables.get("aggregatedStatName").getAsString())); break;
            case "NgpPublicUsers": data.add("ngpPublicUsers", publicUsers(variables.getAsJsonArray("userIds"))); break;
            case "SavePreferredLanguage": data.add("ngpPlayer_savePreferredLanguage", saveLanguage(profile, variables.get("preferredLanguage").getAsString())); break;
            case "ResetPreferredLanguage": data.add("ngpPlayer_resetPreferredLanguage", resetLanguage(profile)); break;
            case "NgpVendPlayerAuthorizationCode": data.add("ngpVendPlayerAuthorizationCode", vendAuthorizationCode(profile)); break;
            case "LeaderboardInfo": data.add("ngpLeaderboard", leaderboardInfo(variables.get("leaderboardName").getAsString())); break;
            case "LeaderboardCurrentPlayerEntryPrevOccurrence": data.add("ngpLeaderboard_previousOccurrence", playerEntry(profile, variables.get("leaderboardName").getAsString())); break;
            case "LeaderboardMoreEntriesForwardPrevOccurrence": data.add("ngpLeaderboard_previousOccurrence", moreEntries(variables)); break;
            case "WebsocketAccessToken": data.add("ngpCreateGamingWebSocketAccessToken", websocketAccessToken(variables)); break;
            case "LeaderboardMoreEntriesBackwardPrevOccurrence": data.add("ngpLeaderboard_previousOccurrence", entriesBefore(variables)); break;
            case "NgpFriendshipFriends": data.add("ngpCurrentPlayer", currentPlayer(profile, "friendships", friendships(profile, friends))); break;
            case "NgpFriendshipInvitationsSent": data.add("ngpCurrentPlayer", currentPlayer(profile, "friendshipSentInvitations", friendships(profile, invitations))); break;
            case "NgpPlayerPrivacyBlocks": data.add("ngpCurrentPlayer", currentPlayer(profile, "blocks", friendships(profile, blocks))); break;
            case "NgpFriendshipSendInvitation": data.add("ngpFriendship_sendInvitation", sendInvitation(profile, variables.getAsJsonObject("input").get("receiverId").getAsString())); break;
            case "NgpFriendshipInvitationsReceived": data.add("ngpCurrentPlayer", currentPlayer(profile, "friendshipReceivedInvitations", receivedInvitations(profile))); break;
            case "NgpFriendshipRecommendedFriends": data.add("ngpCurrentPlayer", currentPlayer(profile, "friendshipRecommendations", recommendations(profile))); break;
            case "NgpPlayersSocial": data.add("ngpPlayers", playersById(profile, variables.getAsJsonArray("userIds"))); break;
            case "NgpPlayersPresence": data.add("ngpPlayers", playersById(profile, variables.getAsJsonArray("userIds"))); break;
            case "NgpPlayerByHandle": data.add("ngpPlayer", playerByHandle(profile, variables.getAsJsonObject("handle").get("handle").getAsString())); break;
            case "NgpFriendshipAcceptInvitation": data.add("ngpFriendship_acceptInvitation", answerInvitation(profile, variables.getAsJsonObject("input").get("senderId").getAsString(), true)); break;
            case "NgpFriendshipRejectInvitation": data.add("ngpFriendship_rejectInvitation", answerInvitation(profile, variables.getAsJsonObject("input").get("senderId").getAsString(), false)); break;
            case "NgpPlayerPrivacyAddBlock": data.add("ngpPlayerPrivacy_addPlayerBlock", block(profile, variables.getAsJsonObject("input").get("playerId").getAsString())); break;
            case "NgpPlayerPrivacyRemoveBlock": data.add("ngpPlayerPrivacy_removePlayerBlock", unblock(profile, variables.getAsJsonObject("input").get("playerId").getAsString())); break;
            case "NgpFriendshipRemoveFriend": data.add("ngpFriendship_removeFriend", removeFriend(profile, variables.getAsJsonObject("input").get("playerId").getAsString())); break;
            case "NgpRegisterPushConsent": data.add("registerPushConsent", pushConsent(profile, variables.get("pushDeviceToken").getAsString(), true)); break;
            case "NgpRevokePushConsent": data.add("revokePushConsent", pushConsent(profile, variables.get("pushDeviceToken").getAsString(), false)); break;
            case "NgpLinkSharingGenerateLink": data.add("ngpLinks_generateLink", generateLink(profile, variables.getAsJsonObject("input"))); break;
            case "NgpLinkSharingGetLinkContext": data.add("ngpLinks_getLinkContext", linkContext(variables.get("url").getAsString())); break;
            case "pinotGameDetailPage": data.add("games", gameDetails(variables.get("gameId").getAsInt())); break;
            case "pinotGamesSdkMenuPageNew":
                data.add("pinotGamesSdkHomePage", menuPage(profile, variables));
                data.add("globalAssets", new JsonArray());
                break;
            case "PinotSectionEdgeById": data.add("pinotSectionEdgeById", sectionEdge(variables.get("sectionEdgeId").getAsString(), variables)); break;
            case "NgpInGameConfig": data.add("ngpInGameConfig", inGameConfig(variables.get("params"))); break;
            case "NgpAccountUpgrade": data.add("ngpAccountUpgrade", accountUpgrade()); break;
            case "NgpRegistrationConfiguration": data.add("ngpSignupInit", registrationConfig(profileHeader)); break;
            case "LeaderboardPrevOccurrence": data.add("ngpLeaderboard_previousOccurrence", leaderboardInfo(variables.get("leaderboardName").getAsString())); break;
            case "LeaderboardStats": data.add("ngpLeaderboard", entryAboveRank(variables.get("leaderboardName").getAsString(), variables.get("rankAbove").getAsInt())); break;
            case "ReportPlayer": data.add("reportPlayer", reportPlayer(profile, variables.getAsJsonObject("input"))); break;
            case "NpgPrivacySetting": data.add("ngpCurrentPlayer", privacySettings(profile)); break;
            case "NpgPrivacySettingUpdate": data.add("ngpPlayerPrivacy_updatePrivacySetting", updatePrivacySetting(profile, variables.getAsJsonObject("input"))); break;
            case "CreateAutoLoginToken": data.addProperty("createAutoLoginToken", autoLoginToken(profile, variables.get("tokenScope").getAsString())); break;
            case "NgpSocialPlayersPage": data.add("ngpCurrentPlayer", socialPlayersPage(profile, variables)); break;
            case "NgpSocialSummaries": data.add("ngpCurrentPlayer", currentPlayer(profile, "socialSummaries", socialSummaries(profile))); break;
            case "NgpPlayerClaimGuest": data.add("ngpplayer_claimGuest", claimGuest(profile, variables.getAsJsonObject("input"))); break;
            case "FetchValue": data.add("fetchValue", fetchValue(profile, variables.get("clientId").getAsString())); break;
            default:
                response.add("errors", error("PersistedQueryNotFound", null));
                return response.toString();
        }
        response.add("data", data);
        return response.toString();
    }

    /**
     * The signed-in member claims the device's guest (by its player id, a guest this server made): the claim is
     * recorded. Another player's id is a registered member's; an unknown or missing one is not found.
     */
    private JsonObject claimGuest(final String profile, final JsonObject input) {
        final JsonElement id = member(input, "guestPlayerId");
        final String guest = id == null ? "" : id.getAsString();
        final boolean made = guests.containsKey(guest);
        final JsonObject answer = typed(made ? "NGPPlayer_ClaimGuestSuccess"
                : profiles.contains(guest) ? "NGPPlayer_GuestPlayerIsRegisteredMember" : "NGPPlayer_GuestPlayerNotFound");
        if (made) guests.put(guest, profile);
        answer.addProperty("message", (made ? "Claimed guest " : "No guest ") + guest);
        return answer;
    }

    /** A new shared link for the profile's payload (at most 1024 characters of Base64). */
    private JsonObject generateLink(final String profile, final JsonObject input) {
        final String payload = input != null && input.has("payload") && !input.get("payload").isJsonNull() ? input.get("payload").getAsString() : "";
        final JsonObject answer = new JsonObject();
        if (payload.length() > 1024) {
            answer.addProperty("__typename", "NGPLinks_PayloadSizeLimitExceededError");
            answer.addProperty("developerMessage", "Payload of " + payload.length() + " characters is over 1024");
            return answer;
        }
        final String url = address() + "/links/" + UUID.randomUUID();
        links.put(url, new String[] {payload, profile});
        final JsonObject link = new JsonObject();
        link.addProperty("url", url);
        answer.addProperty("__typename", "NGPLinks_GenerateLinkSuccess");
        answer.add("link", link);
        return answer;
    }

    /** A shared link's payload and the player who made it. */
    private JsonObject linkContext(final String url) {
        final String[] shared = links.get(url);
        final JsonObject answer = new JsonObject();
        if (shared == null) {
            answer.addProperty("__typename", "NGPLinks_LinkNotFoundError");
            answer.addProperty("developerMessage", "No link " + url);
            return answer;
        }
        final JsonObject handle = new JsonObject();
        handle.addProperty("fullHandle", handles.get(shared[1]));
        final JsonObject identity = new JsonObject();
        identity.add("handle", handle);
        final JsonObject player = new JsonObject();
        player.addProperty("__typename", "NGPPlayer");
        player.addProperty("id", shared[1]);
        player.add("publicIdentity", identity);
        player.add("profileIcon", JsonNull.INSTANCE);
        final JsonObject link = new JsonObject();
        link.add("player", player);
        link.addProperty("payload", shared[0]);
        answer.addProperty("__typename", "NGPLinks_GetLinkContextSuccess");
        answer.add("link", link);
        return answer;
    }

    /** Registers or revokes a profile's push token; a revoke succeeds only for a registered token. */
    private JsonObject pushConsent(final String profile, final String token, final boolean register) {
        final Set<String> tokens = pushTokens.computeIfAbsent(profile, k -> new LinkedHashSet<>());
        final boolean success;
        if (register) {
            tokens.add(token);
            success = true;
        } else {
            success = tokens.remove(token);
        }
        final JsonObject info = new JsonObject();
        info.addProperty("success", success);
        final JsonArray infos = new JsonArray();
        infos.add(info);
        final JsonObject answer = new JsonObject();
        answer.add("infos", infos);
        return answer;
    }

    /** The in-game config for a custom context: the game's values, then those its pairs override; null when none is set. */
    private JsonElement inGameConfig(final JsonElement params) {
        final Map<String, String> values = new LinkedHashMap<>(inGameConfig.getOrDefault("", Map.of()));
        if (params != null && params.isJsonArray()) {
            for (final JsonElement pair : params.getAsJsonArray()) {
                final JsonObject p = pair.getAsJsonObject();
                values.putAll(inGameConfig.getOrDefault(p.get("key").getAsString() + "=" + p.get("value").getAsString(), Map.of()));
            }
        }
        final JsonObject answer = new JsonObject();
        if (values.isEmpty()) {
            answer.add("overriddenInGameConfig", JsonNull.INSTANCE);
        } else {
            final JsonObject config = new JsonObject();
            values.forEach(config::addProperty);
            answer.add("overriddenInGameConfig", config);
        }
        return answer;
    }

    /** A gaming websocket access token from the websocket server, for a request that names its MSL master token. */
    private JsonObject websocketAccessToken(final JsonObject variables) {
        final String masterToken = variables.has("mslMasterTokenCbor") ? variables.get("mslMasterTokenCbor").getAsString() : "";
        if (websocket == null || masterToken.isEmpty()) {
            final JsonObject failure = typed("NGPCreateGamingWebSocketAccessTokenFailure");
            failure.addProperty("reason", "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN");
            return failure;
        }
        final kotlin.Pair<String, String> token = websocket.issueAccessToken();
        final JsonObject success = typed("NGPCreateGamingWebSocketAccessTokenSuccess");
        success.addProperty("gamingWebSocketAccessToken", token.getFirst());
        success.addProperty("nonceB64", token.getSecond());
        return success;
    }

    private static JsonArray error(final String message, final String errorType) {
        final JsonObject e = new JsonObject();
        e.addProperty("message", message);
        if (errorType != null) {
            final JsonObject extensions = new JsonObject();
            extensions.addProperty("errorType", errorType);
            e.add("extensions", extensions);
        }
        final JsonArray errors = new JsonArray();
        errors.add(e);
        return errors;
    }

    private static JsonObject typed(final String typename) {
        final JsonObject o = new JsonObject();
        o.addProperty("__typename", typename);
        return o;
    }

    private JsonArray achievements(final String profile) {
        final JsonArray list = new JsonArray();
        for (final Achievement a : achievements.values()) {
            final JsonObject definition = typed("NGPAchievement_Definition");
            definition.addProperty("title", a.title);
            definition.addProperty("lockedDescription", a.description);
            definition.add("lockedIconUrl", JsonNull.INSTANCE);
            definition.addProperty("unlockedDescription", a.description);
            definition.add("unlockedIconUrl", JsonNull.INSTANCE);
            definition.addProperty("createdAt", a.createdAt);
            definition.addProperty("lockedSortOrder", a.sortOrder);
            final Long unlocked = a.unlockedAt.get(profile);
            final JsonObject status;
            if (unlocked != null) {
                status = typed("NGPAchievement_Unlocked");
                status.addProperty("unlockedAt", unlocked);
                final Long read = a.readAt.get(profile);
                if (read != null) status.addProperty("markedReadAt", read); else status.add("markedReadAt", JsonNull.INSTANCE);
            } else {
                status = typed("NGPAchievement_Locked");
                status.addProperty("isHidden", false);
            }
            final JsonObject achievement = typed("NGPAchievement");
            achievement.addProperty("name", a.name);
            achievement.add("definition", definition);
            achievement.add("status", status);
            list.add(achievement);
        }
        return list;
    }

    private JsonArray unlock(final String profile, final JsonArray input) {
        final JsonArray results = new JsonArray();
        for (final JsonElement element : input) {
            final JsonObject item = element.getAsJsonObject();
            final String name = item.get("achievementName").getAsString();
            final Achievement a = achievements.get(name);
            final JsonObject result;
            if (a == null) {
                result = typed("NGPAchievement_UnknownAchievementError");
                result.addProperty("message", "No achievement " + name);
            } else {
                result = typed("NGPAchievement_UnlockSuccess");
                result.addProperty("idempotentKey", item.get("idempotentKey").getAsString());
                result.addProperty("unlockedAt", a.unlockedAt.computeIfAbsent(profile, p -> System.currentTimeMillis()));
            }
            result.addProperty("achievementName", name);
            results.add(result);
        }
        return results;
    }

    /** Read receipts: an unlocked achievement is marked read for the profile; an unknown or locked one is refused. */
    private JsonArray markRead(final String profile, final JsonArray input) {
        final JsonArray results = new JsonArray();
        for (final JsonElement element : input) {
            final JsonObject item = element.getAsJsonObject();
            final String name = item.get("achievementName").getAsString();
            final Achievement a = achievements.get(name);
            final JsonObject result;
            if (a == null) {
                result = typed("NGPAchievement_UnknownAchievementError");
                result.addProperty("message", "No achievement " + name);
            } else if (!a.unlockedAt.containsKey(profile)) {
                result = typed("NGPAchievement_AchievementLockedError");
                result.addProperty("message", "Achievement " + name + " is locked");
            } else {
                result = typed("NGPAchievement_MarkAsReadSuccess");
                result.addProperty("idempotentKey", item.get("idempotentKey").getAsString());
                result.addProperty("readAt", a.readAt.computeIfAbsent(profile, p -> System.currentTimeMillis()));
            }
            result.addProperty("achievementName", name);
            results.add(result);
        }
        return results;
    }

    private Map<String, Snapshot> slotsOf(final String profile) {
        return slots.computeIfAbsent(profile, p -> new LinkedHashMap<>());
    }

    private JsonArray slotList(final String profile) {
        final JsonArray list = new JsonArray();
        for (final Map.Entry<String, Snapshot> e : slotsOf(profile).entrySet()) {
            final JsonObject snapshot = new JsonObject();
            snapshot.addProperty("id", e.getValue().id);
            final JsonObject slot = new JsonObject();
            slot.addProperty("slotClientId", e.getKey());
            slot.add("currentSnapshot", snapshot);
            list.add(slot);
        }
        return list;
    }

    private static JsonObject snapshot(final Snapshot s, final boolean withData) {
        final JsonObject o = typed("NGPProgress_Snapshot");
        o.addProperty("id", s.id);
        o.addProperty("createTimestamp", s.createTimestamp);
        if (withData) {
            final JsonObject download = new JsonObject();
            download.addProperty("base64Data", s.base64Data);
            o.add("directDownload", download);
        }
        return o;
    }

    /** Deletes the slot when the client holds its current snapshot; else the slot's snapshot as a conflict. */
    private JsonObject deleteSlot(final String profile, final JsonObject v) {
        final String slotName = v.get("slotName").getAsString();
        final String expected = v.has("snapShotId") && !v.get("snapShotId").isJsonNull() ? v.get("snapShotId").getAsString() : null;
        final Snapshot current = slotsOf(profile).get(slotName);
        if (current == null) return typed("NGPProgress_SlotNotFoundError");
        if (!current.id.equals(expected)) {
            final JsonObject conflict = typed("NGPProgress_SlotConflictError");
            conflict.add("currentSnapshot", snapshot(current, true));
            conflict.addProperty("isMultiDevice", false);
            return conflict;
        }
        slotsOf(profile).remove(slotName);
        final JsonObject success = typed("NGPProgress_DeleteSlotSuccess");
        success.addProperty("slotClientId", slotName);
        success.addProperty("lastSnapshotId", current.id);
        return success;
    }

    private JsonElement readSlot(final String profile, final String slotName) {
        final Snapshot s = slotsOf(profile).get(slotName);
        if (s == null) return JsonNull.INSTANCE;
        final JsonObject slot = typed("NGPProgress_Slot");
        slot.addProperty("slotClientId", slotName);
        slot.add("currentSnapshot", snapshot(s, true));
        return slot;
    }

    private JsonObject saveSlot(final String profile, final JsonObject v) {
        final String slotName = v.get("slotName").getAsString();
        final String base64Data = v.get("base64Data").getAsString();
        final String expected = v.has("snapShotId") && !v.get("snapShotId").isJsonNull() ? v.get("snapShotId").getAsString() : null;
        final Snapshot current = slotsOf(profile).get(slotName);
        if (v.has("crc") && !v.get("crc").isJsonNull()) {
            final CRC32 crc = new CRC32();
            crc.update(Base64.getDecoder().decode(base64Data));
            if (!Long.toString(crc.getValue()).equals(v.get("crc").getAsString())
                    && !Long.toHexString(crc.getValue()).equalsIgnoreCase(v.get("crc").getAsString())) {
                final JsonObject invalid = typed("NGPProgress_ValidationError");
                invalid.addProperty("description", "crc32 does not match the data");
                return invalid;
            }
        }
        if (current != null && !current.id.equals(expected)) {
            final JsonObject conflict = typed("NGPProgress_SlotConflictError");
            conflict.add("currentSnapshot", snapshot(current, true));
            conflict.addProperty("isMultiDevice", false);
            return conflict;
        }
        final Snapshot saved = new Snapshot(base64Data);
        slotsOf(profile).put(slotName, saved);
        final JsonObject slot = new JsonObject();
        slot.addProperty("slotClientId", slotName);
        slot.add("currentSnapshot", snapshot(saved, false));
        final JsonObject success = typed("NGPProgress_SaveSlotSuccess");
        success.add("slot", slot);
        return success;
    }

    private JsonObject setHandle(final String profile, final String handle) {
        if (!handle.matches("[A-Za-z0-9_]{3,16}")) return handleError("UPIHandleValidationError", "Handles are 3 to 16 letters, digits or _", 1);
        for (final Map.Entry<String, String> e : handles.entrySet()) {
            if (!e.getKey().equals(profile) && e.getValue().equalsIgnoreCase(handle)) {
                return handleError("UPIHandleUnavailableError", handle + " is taken", 2);
            }
        }
        handles.put(profile, handle);
        final JsonObject full = typed("UPIHandle");
        full.addProperty("fullHandle", handle);
        final JsonObject success = typed("UPISetHandleSuccess");
        success.add("handle", full);
        return success;
    }

    /** A free handle made from the profile's name (e.g. Player_1, then Player_1_2 when that is taken). */
    private JsonObject suggestHandle(final String profile) {
        final String base = String.valueOf(profileNames.getOrDefault(profile, "Player")).replaceAll("[^A-Za-z0-9]+", "_");
        String handle = base;
        for (int n = 2; handles.values().stream().anyMatch(handle::equalsIgnoreCase); n++) handle = base + "_" + n;
        final JsonObject success = typed("NGPPlayer_SuggestedHandle");
        success.addProperty("handle", handle);
        success.addProperty("nextAvailableAfterMillis", 0);
        return success;
    }

    // ----- friends -----

    private static Set<String> related(final Map<String, Set<String>> relation, final String player) {
        return relation.computeIfAbsent(player, p -> new LinkedHashSet<>());
    }

    private static JsonObject currentPlayer(final String profile, final String field, final JsonArray list) {
        final JsonObject player = typed("NGPCurrentPlayer");
        player.addProperty("id", profile);
        player.add(field, list);
        return player;
    }

    /** The player's friendships, sent invitations or blocks: each other player (as "player" and "receiver"), with their presence. */
    private JsonArray friendships(final String profile, final Map<String, Set<String>> relation) {
        final JsonArray list = new JsonArray();
        for (final String id : related(relation, profile)) {
            final JsonObject other = typed("NGPPlayer");
            other.addProperty("id", id);
            final JsonObject identity = typed("NGPPublicIdentity");
            if (handles.containsKey(id)) {
                final JsonObject handle = typed("UPIHandle");
                handle.addProperty("fullHandle", handles.get(id));
                identity.add("handle", handle);
            }
            other.add("publicIdentity", identity);
            other.add("profileIcon", JsonNull.INSTANCE);
            final JsonObject presence = new JsonObject();
            presence.addProperty("status", presences.getOrDefault(id, "OFFLINE"));
            other.add("presence", presence);
            final JsonObject edge = new JsonObject();
            edge.addProperty("createdAt", "2024-01-01T00:00:00.000Z");
            edge.add("readAt", JsonNull.INSTANCE);
            edge.add("player", other);
            edge.add("receiver", other);
            list.add(edge);
        }
        return list;
    }

    private JsonObject sendInvitation(final String profile, final String receiver) {
        if (related(friends, profile).contains(receiver)) {
            return described("NGPFriendship_FriendshipAlreadyExistsError", "Already friends with " + receiver);
        }
        if (!related(invitations, profile).add(receiver)) {
            return described("NGPFriendship_DuplicateInvitationError", receiver + " is already invited");
        }
        final JsonObject success = typed("NGPFriendship_SendInvitationSuccess");
        success.addProperty("receiverId", receiver);
        return success;
    }

    /** [profile] accepts (they become friends) or rejects [sender]'s unanswered invitation. */
    private JsonObject answerInvitation(final String profile, final String sender, final boolean accept) {
        if (!related(invitations, sender).remove(profile)) {
            return described("NGPFriendship_InvitationNotFoundError", "No invitation from " + sender);
        }
        if (accept) {
            related(friends, sender).add(profile);
            related(friends, profile).add(sender);
        }
        final JsonObject success = typed(accept ? "NGPFriendship_AcceptInvitationSuccess" : "NGPFriendship_RejectInvitationSuccess");
        success.addProperty("senderId", sender);
        return success;
    }

    /** [profile] blocks [player]: a block ends their friendship and any invitation between them. */
    private JsonObject block(final String profile, final String player) {
        if (profile.equals(player)) return described("NGPPlayerPrivacy_SelfPlayerBlockError", "Cannot block yourself");
        if (!handles.containsKey(player) && !profiles.contains(player)) {
            return described("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError", "No player " + player);
        }
        if (!related(blocks, profile).add(player)) return described("NGPPlayerPrivacy_DuplicatePlayerBlockError", player + " is already blocked");
        related(friends, profile).remove(player);
        related(friends, player).remove(profile);
        related(invitations, profile).remove(player);
        related(invitations, player).remove(profile);
        final JsonObject success = typed("NGPPlayerPrivacy_AddPlayerBlockSuccess");
        success.addProperty("blockedId", player);
        return success;
    }

    private JsonObject unblock(final String profile, final String player) {
        if (!related(blocks, profile).remove(player)) return described("NGPPlayerPrivacy_PlayerBlockNotFoundError", player + " is not blocked");
        final JsonObject success = typed("NGPPlayerPrivacy_RemovePlayerBlockSuccess");
        success.addProperty("unblockedId", player);
        return success;
    }

    private JsonObject removeFriend(final String profile, final String friend) {
        if (!related(friends, profile).remove(friend)) {
            return described("NGPFriendship_FriendshipNotFoundError", "Not friends with " + friend);
        }
        related(friends, friend).remove(profile);
        final JsonObject success = typed("NGPFriendship_RemoveFriendSuccess");
        success.addProperty("playerId", friend);
        return success;
    }

    /** [id] as [viewer] sees them: handle, presence, friendship and block status, no evidence. */
    private JsonObject socialPlayer(final String viewer, final String id) {
        final JsonObject player = typed("NGPPlayer");
        player.addProperty("id", id);
        final JsonObject identity = typed("NGPPublicIdentity");
        if (handles.containsKey(id)) {
            final JsonObject handle = typed("UPIHandle");
            handle.addProperty("fullHandle", handles.get(id));
            identity.add("handle", handle);
        }
        player.add("publicIdentity", identity);
        player.add("profileIcon", JsonNull.INSTANCE);
        final JsonObject presence = new JsonObject();
        presence.addProperty("status", presences.getOrDefault(id, "OFFLINE"));
        presence.add("app", JsonNull.INSTANCE);
        presence.add("activeAt", JsonNull.INSTANCE);
        player.add("presence", presence);
        final JsonObject friendship = new JsonObject();
        friendship.addProperty("status", related(friends, viewer).contains(id) ? "FRIENDS"
                : related(invitations, viewer).contains(id) ? "SENT_FRIEND_INVITE"
                : related(invitations, id).contains(viewer) ? "RECEIVED_FRIEND_INVITE" : "NONE");
        player.add("friendship", friendship);
        player.add("socialEvidence", new JsonArray());
        final JsonObject block = new JsonObject();
        block.addProperty("status", related(blocks, viewer).contains(id) ? "BLOCKED" : "NONE");
        block.add("createdAt", JsonNull.INSTANCE);
        player.add("block", block);
        return player;
    }

    private static JsonObject playerError(final String typename, final String id, final String message) {
        final JsonObject error = typed(typename);
        error.addProperty("playerId", id);
        final JsonObject description = new JsonObject();
        description.addProperty("value", message);
        error.add("localizedDescription", description);
        return error;
    }

    /** The unanswered invitations other players sent to [profile]. */
    private JsonArray receivedInvitations(final String profile) {
        final JsonArray list = new JsonArray();
        // a copy: reading the sender's ties adds empty entries to the map
        for (final Map.Entry<String, Set<String>> e : new ArrayList<>(invitations.entrySet())) {
            if (!e.getValue().contains(profile)) continue;
            final JsonObject edge = new JsonObject();
            edge.addProperty("createdAt", "2024-01-01T00:00:00.000Z");
            edge.add("readAt", JsonNull.INSTANCE);
            edge.add("sender", socialPlayer(profile, e.getKey()));
            list.add(edge);
        }
        return list;
    }

    /** Known players [profile] has no tie with: not self, friend, invited either way or blocked. */
    private JsonArray recommendations(final String profile) {
        final JsonArray list = new JsonArray();
        for (final String id : handles.keySet()) {
            if (id.equals(profile) || related(friends, profile).contains(id) || related(invitations, profile).contains(id)
                    || related(invitations, id).contains(profile) || related(blocks, profile).contains(id)) continue;
            final JsonObject edge = new JsonObject();
            edge.addProperty("recommendationReason", "PLAYED_SAME_GAME");
            edge.add("player", socialPlayer(profile, id));
            list.add(edge);
        }
        return list;
    }

    private JsonArray playersById(final String profile, final JsonArray ids) {
        final JsonArray list = new JsonArray();
        for (final JsonElement element : ids) {
            final String id = element.getAsString();
            list.add(handles.containsKey(id) || profiles.contains(id) ? socialPlayer(profile, id)
                    : playerError("NGPPlayerNotFoundError", id, "No player " + id));
        }
        return list;
    }

    private JsonObject playerByHandle(final String profile, final String handle) {
        for (final Map.Entry<String, String> e : handles.entrySet()) {
            if (e.getValue().equals(handle)) return socialPlayer(profile, e.getKey());
        }
        return playerError("NGPPlayerNotFoundError", handle, "No player " + handle);
    }

    private static JsonObject described(final String typename, final String description) {
        final JsonObject o = typed(typename);
        o.addProperty("description", description);
        return o;
    }

    private JsonArray publicUsers(final JsonArray ids) {
        final JsonArray users = new JsonArray();
        for (final JsonElement element : ids) {
            final String id = element.getAsString();
            final JsonObject user;
            if (profiles.contains(id)) {
                user = typed("NGPPublicUser");
                user.addProperty("id", id);
                final JsonObject identity = typed("NGPPublicIdentity");
                if (handles.containsKey(id)) {
                    final JsonObject handle = typed("UPIHandle");
                    handle.addProperty("fullHandle", handles.get(id));
                    identity.add("handle", handle);
                }
                user.add("publicIdentity", identity);
            } else {
                user = typed("NGPPublicUserNotFoundError");
                user.addProperty("userId", id);
                user.add("localizedDescription", text("No player " + id));
            }
            users.add(user);
        }
        return users;
    }

    /** Languages are BCP 47 tags of a language and an optional region, e.g. "fr" or "pt-BR". */
    private JsonObject saveLanguage(final String profile, final String language) {
        if (!language.matches("[a-z]{2,3}(-[A-Z]{2})?")) {
            final JsonObject invalid = typed("NGPPlayer_PreferredLanguageInvalidError");
            invalid.addProperty("description", "Not a language: " + language);
            return invalid;
        }
        languages.put(profile, language);
        final JsonObject success = typed("NGPPlayer_SavePreferredLanguageSuccess");
        success.addProperty("preferredLanguageForGame", language);
        return success;
    }

    /** Back to the account's language ("en") for this game. */
    private JsonObject resetLanguage(final String profile) {
        languages.remove(profile);
        final JsonObject success = typed("NGPPlayer_ResetPreferredLanguageSuccess");
        success.addProperty("preferredLanguageForGame", "en");
        return success;
    }

    private static JsonObject text(final String value) {
        final JsonObject o = typed("LocalizedString");
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject handleError(final String typename, final String message, final int code) {
        final JsonObject dismiss = new JsonObject();
        dismiss.add("label", text("OK"));
        final JsonObject alert = typed("AlertDialog");
        alert.add("title", text("Handle not set"));
        alert.add("message", text(message));
        alert.addProperty("errorCode", code);
        alert.add("dismissAction", dismiss);
        alert.add("secondaryAction", JsonNull.INSTANCE);
        final JsonObject error = typed(typename);
        error.add("alert", alert);
        return error;
    }

    private JsonObject account() {
        final JsonArray list = new JsonArray();
        boolean owner = true;
        for (final String guid : profiles) {
            final JsonObject p = typed("Profile");
            p.addProperty("guid", guid);
            p.addProperty("userId", guid);
            p.addProperty("name", profileNames.get(guid));
            p.addProperty("isAccountOwner", owner);
            p.addProperty("isKids", false);
            p.addProperty("isPinLocked", false);
            p.addProperty("primaryLanguage", "en");
            p.add("icon", JsonNull.INSTANCE);
            final JsonObject identity = new JsonObject();
            if (handles.containsKey(guid)) {
                final JsonObject handle = new JsonObject();
                handle.addProperty("fullHandle", handles.get(guid));
                identity.add("handle", handle);
            } else {
                identity.add("handle", JsonNull.INSTANCE);
            }
            p.add("publicIdentity", identity);
            final JsonObject handleConfig = typed("UPIHandleConfiguration");
            handleConfig.addProperty("handleMinLength", 3);
            handleConfig.addProperty("handleMaxLength", 16);
            handleConfig.addProperty("handlePattern", "[A-Za-z0-9_]{3,16}");
            handleConfig.addProperty("isHandleRequired", false);
            final JsonObject config = typed("UPIConfiguration");
            config.add("handleConfiguration", handleConfig);
            p.add("publicIdentityConfiguration", config);
            final JsonObject player = new JsonObject();
            player.addProperty("preferredLanguageForGame", languages.getOrDefault(guid, "en"));
            player.addProperty("defaultLanguageForGame", "en");
            p.add("ngpPlayer", player);
            list.add(p);
            owner = false;
        }
        final JsonObject account = typed("Account");
        account.add("ownerGuid", profiles.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(profiles.iterator().next()));
        account.addProperty("isNonMember", profiles.isEmpty() || guestAccount);
        account.add("profiles", list);
        account.addProperty("membershipStatus", guestAccount && !registeredGuest ? "NON_REGISTERED_MEMBER"
                : profiles.isEmpty() || guestAccount ? "NEVER_MEMBER" : "CURRENT_MEMBER");
        return account;
    }

    /** Signing in with the account's login id and password answers the account; anything else a login failure. */
    private JsonObject login(final JsonObject credentials) {
        final String loginId = credentials.get("userLoginId").getAsString();
        if (!logins.containsKey(loginId) || !logins.get(loginId).equals(credentials.get("password").getAsString())) {
            final JsonObject failure = typed("LoginFailure");
            failure.addProperty("cause", logins.containsKey(loginId) ? "INCORRECT_PASSWORD" : "INCORRECT_USER_LOGIN_ID");
            failure.add("message", text("Incorrect sign-in for " + loginId));
            return failure;
        }
        if (guestAccount && !registeredGuest) {
            // A guest's account (the owner) has no sign-in: the login is the member's, whose account holds the other
            // profiles; the guest stays a guest this server made, for that member to claim.
            guests.put(profiles.iterator().next(), null);
            profiles.removeAll(guests.keySet());
            guestAccount = false;
        }
        userSignedIn.set(true);
        final JsonObject success = typed("LoginSuccess");
        success.add("account", account());
        return success;
    }

    /**
     * Creating a guest account: with no profile yet, the account becomes a guest (non-member) account with one
     * new profile; the answer is the signup flow state (membership active) and the account, and signs its user in.
     */
    private JsonObject createGuestAccount() {
        if (profiles.isEmpty()) {
            guestAccount = true;
            addProfile("guest-" + UUID.randomUUID());
        }
        userSignedIn.set(true);
        final JsonObject state = membershipActive();
        state.add("account", account());
        return state;
    }

    /**
     * The guest registers with an email and password: the account becomes a registered guest's (a never-member
     * account) that signs in with them; the answer is the signup flow state (membership active).
     */
    private JsonObject registerGuest(final JsonObject fields) {
        registeredGuest = true;
        addLogin(fields.get("email").getAsString(), fields.get("password").getAsString());
        return membershipActive();
    }

    /**
     * The registration form: a guest's (trial only) registers the guest account; otherwise a new member account with
     * one profile is made, its user signed in, and the flow asks the user to accept its terms (account confirm, which
     * answers the account). Either signs in with the form's email and password.
     */
    private JsonObject submitRegistration(final JsonObject variables) {
        final JsonObject fields = variables.getAsJsonObject("fields");
        if (variables.get("isTrialOnly").getAsBoolean() && guestAccount) return registerGuest(fields);
        profiles.clear();
        guestAccount = false;
        addProfile("member-" + UUID.randomUUID());
        userSignedIn.set(true);
        addLogin(fields.get("email").getAsString(), fields.get("password").getAsString());
        final JsonObject accept = new JsonObject();
        accept.add("label", text("Accept"));
        // A new flow state in the account-confirm mode; its accept button has a label (the terms dialog shows no unlabelled one).
        final JsonObject state = membershipActive();
        state.add("mode", typed("NGPSignupAccountConfirmMode"));
        state.getAsJsonObject("mode").add("accept", accept);
        return state;
    }

    /**
     * A registered guest's way to membership: a signup flow state in the copy-link mode, whose texts the screen shows;
     * the device makes the link from an auto-login token (CreateAutoLoginToken), and the member sign-up is the website's.
     */
    private JsonObject copyLinkState() {
        final JsonObject mode = typed("NGPSignupCopyLinkMode");
        mode.add("title", text("Become a member"));
        mode.add("description", text("Finish your membership on the website to keep your play."));
        mode.add("planFeatures", new JsonArray());
        mode.add("copyLinkInstruction", text("Open this link in a browser"));
        mode.add("copyLink", text("Copy link"));
        mode.add("deferCopyLink", text("Do it later"));
        mode.add("signOut", text("Sign out"));
        final JsonObject state = membershipActive();
        state.add("mode", mode);
        return state;
    }

    /** A returning account continues its signup: a non-member account is registered from then on. */
    private JsonObject continueReturningAccount() {
        if (guestAccount) registeredGuest = true;
        return membershipActive();
    }

    /** The account's user accepts its terms: the answer is the flow state (membership active) and the account, signed in. */
    private JsonObject confirmAccount() {
        userSignedIn.set(true);
        final JsonObject state = membershipActive();
        state.add("account", account());
        return state;
    }

    /** The account upgrade's configuration: its flow state (the account's membership is active). */
    private JsonObject accountUpgrade() {
        final JsonObject upgrade = typed("NGPAccountUpgrade");
        upgrade.add("signupFlowState", membershipActive());
        return upgrade;
    }

    /** The signup's start: for a request of a signed-in profile the membership is active; otherwise the flow asks for a registration. */
    private JsonObject registrationConfig(final String profileHeader) {
        final JsonObject init = typed("NGPSignupFlowInit");
        if (profileHeader != null && !profileHeader.isEmpty()) {
            init.add("signupFlowState", membershipActive());
            return init;
        }
        final JsonObject state = typed("NGPSignupFlowState");
        state.addProperty("flowKey", UUID.randomUUID().toString());
        state.add("mode", typed("NGPSignupRegistrationMode"));
        state.add("error", JsonNull.INSTANCE);
        init.add("signupFlowState", state);
        return init;
    }

    /** A signup flow state in the membership-active mode, for the account's owner. */
    private JsonObject membershipActive() {
        final JsonObject owner = new JsonObject();
        owner.addProperty("ownerGuid", profiles.iterator().next());
        owner.addProperty("isNonMember", guestAccount);
        final JsonObject mode = typed("NGPSignupMembershipActiveMode");
        mode.add("account", owner);
        final JsonObject state = typed("NGPSignupFlowState");
        state.addProperty("flowKey", UUID.randomUUID().toString());
        state.add("mode", mode);
        state.add("error", JsonNull.INSTANCE);
        return state;
    }

    /** An SSO token the account was handed signs in to it; any other is refused as invalid. */
    private JsonObject ssoLogin(final String token) {
        if (!ssoTokens.contains(token)) {
            final JsonObject failure = typed("NGPSSOLoginFailure");
            failure.addProperty("cause", "TOKEN_INVALID");
            failure.add("localizedString", text("Unknown SSO token"));
            return failure;
        }
        userSignedIn.set(true);
        final JsonObject success = typed("NGPSSOLoginSuccess");
        success.add("account", account());
        return success;
    }

    /** Switching to a profile of the account hands its access token; the profile's player is its guid. */
    private JsonObject profileSwitch(final String guid) {
        if (!profiles.contains(guid)) {
            final JsonObject failure = typed("NGPProfileSwitchFailure");
            failure.addProperty("reason", "UNEXPECTED_INTERNAL_FAILURE");
            failure.add("localizedString", text("No profile " + guid));
            return failure;
        }
        userSignedIn.set(true);
        final JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        final JsonObject success = typed("NGPProfileSwitchSuccess");
        success.add("accessToken", token);
        final JsonObject profile = new JsonObject();
        profile.addProperty("id", guid);
        success.add("ngpProfile", profile);
        success.add("ngpAuthenticatedUser", profile);
        return success;
    }

    /** Signing out ends the profile's play: its play token is revoked. */
    private JsonObject logout(final String profile) {
        if (profile.isEmpty()) {
            final JsonObject failure = typed("NGPLogoutFailure");
            failure.addProperty("reason", "NO_SIGNED_IN_PROFILE");
            return failure;
        }
        playTokens.remove(profile);
        final JsonObject success = typed("NGPLogoutSuccess");
        success.addProperty("message", "Signed out " + profile);
        return success;
    }

    private JsonObject checkAccess(final String profile) {
        final String[] denial = accessDenials.get(profile);
        if (denial != null) {
            final JsonObject enforcement = typed("NGPEnforcement_" + denial[1]);
            enforcement.addProperty("enforcementId", profile + "-" + denial[1].toLowerCase());
            enforcement.addProperty("restrictedUntil", java.time.Instant.now().plusSeconds(86400).toString());
            final JsonObject player = new JsonObject();
            player.add("activeEnforcement", enforcement);
            final JsonObject message = new JsonObject();
            message.addProperty("value", "Access denied: " + denial[0]);
            final JsonObject denied = typed("NGPAccessDeniedError");
            denied.addProperty("action", denial[0]);
            denied.add("localizedString", message);
            denied.add("player", player);
            return denied;
        }
        // each check hands out a new play token for the profile, valid for an hour
        final String token = UUID.randomUUID().toString();
        playTokens.put(profile, token);
        final JsonObject limits = typed("NGPLimits");
        limits.addProperty("ngpToken", token);
        final JsonObject access = typed("NGPAccess");
        access.addProperty("ngpTokenExpirationEpoch", System.currentTimeMillis() / 1000 + 3600);
        access.add("renewedAccessToken", JsonNull.INSTANCE);
        access.add("limits", limits);
        return access;
    }

    private JsonObject vendAuthorizationCode(final String profile) {
        // each request hands out a new code standing for the profile's player
        final String code = UUID.randomUUID().toString();
        authorizationCodes.put(code, profile);
        final JsonObject success = typed("NGPVendPlayerAuthorizationCodeSuccess");
        success.addProperty("code", code);
        return success;
    }

    private final Map<String, String> autoLoginTokens = new LinkedHashMap<>();

    /** A new auto-login token of the profile, for web pages of the given scope. */
    private String autoLoginToken(final String profile, final String scope) {
        final String token = scope + "-" + UUID.randomUUID();
        autoLoginTokens.put(token, profile);
        return token;
    }

    /** The profile an auto-login token was handed out for (null for an unknown token). */
    public synchronized String profileOfAutoLoginToken(final String token) {
        return autoLoginTokens.get(token);
    }

    private final Map<String, String> clientValues = new LinkedHashMap<>();

    /** The value kept for a client of the profile: made on the first ask, the same one after; no client id is an error. */
    private JsonObject fetchValue(final String profile, final String clientId) {
        final JsonObject answer = new JsonObject();
        if (clientId.isEmpty()) {
            answer.addProperty("__typename", "FetchValueError");
            answer.addProperty("message", "No client id");
            return answer;
        }
        final String value = clientValues.computeIfAbsent(profile + "/" + clientId, key -> UUID.randomUUID().toString());
        final JsonObject result = new JsonObject();
        result.addProperty("value", value);
        answer.addProperty("__typename", "FetchValueSuccess");
        answer.add("result", result);
        return answer;
    }

    /** The profile a player authorization code was handed out for (null for an unknown code). */
    public synchronized String profileOfAuthorizationCode(final String code) {
        return authorizationCodes.get(code);
    }

    private boolean flag(final String name) {
        return sdkFlags.getOrDefault(name, false);
    }

    private JsonObject sdkConfig() {
        final JsonObject android = new JsonObject();
        android.addProperty("isDeviceIdTokenDisabled", flag("isDeviceIdTokenDisabled"));
        android.addProperty("isSharedLogoutDisabled", flag("isSharedLogoutDisabled"));
        android.addProperty("isSsoDisabled", flag("isSsoDisabled"));
        android.add("ssoRevokedAppPackages", new JsonArray());
        android.add("webViewConfig", JsonNull.INSTANCE);
        android.add("signupAccountRefreshRate", JsonNull.INSTANCE);
        android.add("signupCopyAction", JsonNull.INSTANCE);
        final JsonObject social = new JsonObject();
        for (final String feature : new String[] {"blocking", "friends", "reporting", "settings"}) {
            final JsonObject enabled = new JsonObject();
            enabled.addProperty("enabled", flag("social." + feature));
            social.add(feature, enabled);
        }
        final JsonObject config = new JsonObject();
        config.add("androidSdkConfig", android);
        if (qoeSampling.isEmpty()) {
            config.add("appQoeConfig", JsonNull.INSTANCE);
        } else {
            final JsonObject qoe = new JsonObject();
            qoeSampling.forEach(qoe::addProperty);
            config.add("appQoeConfig", qoe);
        }
        config.add("ngpHomeExperience", JsonNull.INSTANCE);
        config.add("ngpPostLoginNavigation", JsonNull.INSTANCE);
        config.addProperty("isRemoteDebugLoggerEnabled", flag("isRemoteDebugLoggerEnabled"));
        config.addProperty("isPlayerAttributionEnabled", flag("isPlayerAttributionEnabled"));
        config.addProperty("isLegacyGamerProfileIdSupported", flag("isLegacyGamerProfileIdSupported"));
        config.addProperty("isLegacyGamerAccessTokenSupported", flag("isLegacyGamerAccessTokenSupported"));
        // Feature entitlements: each SDK flag "entitlement.<NAMESPACE>" set on the server.
        final JsonArray entitlements = new JsonArray();
        for (final Map.Entry<String, Boolean> e : sdkFlags.entrySet()) {
            if (!e.getKey().startsWith("entitlement.")) continue;
            final JsonObject entitlement = new JsonObject();
            entitlement.addProperty("namespace", e.getKey().substring("entitlement.".length()));
            entitlement.addProperty("enabled", e.getValue());
            entitlements.add(entitlement);
        }
        final JsonObject featureEntitlements = new JsonObject();
        featureEntitlements.add("entitlements", entitlements);
        config.add("ngpFeatureEntitlements", featureEntitlements);
        config.add("ngpSocialExperience", JsonNull.INSTANCE);
        config.add("ngpSocialFeatureFlags", social);
        config.add("ngpPlayerGateConfig", playerGate == null ? JsonNull.INSTANCE : playerGate);
        config.addProperty("guestTransferExperience", guestTransferExperience);
        return config;
    }

    private Long aggregated(final String profile, final String stat) {
        final Map<String, Long> values = statValues.get(profile);
        return values == null ? null : values.get(stat);
    }

    private JsonArray submitStats(final String profile, final JsonArray input) {
        final JsonArray results = new JsonArray();
        for (final JsonElement element : input) {
            final JsonObject item = element.getAsJsonObject();
            final String name = item.get("statDefinitionName").getAsString();
            final long value = item.get("statValue").getAsLong();
            final String aggregation = stats.get(name);
            if (aggregation == null) {
                results.add(typed("NGPStat_UnknownStatDefinitionError"));
                continue;
            }
            final String key = item.has("idempotentKey") && !item.get("idempotentKey").isJsonNull()
                    ? profile + "/" + item.get("idempotentKey").getAsString() : null;
            final Long before = aggregated(profile, name);
            if (key == null || statKeys.add(key)) {
                final long next;
                switch (aggregation) {
                    case "SUM": next = (before == null ? 0 : before) + value; break;
                    case "MAX": next = before == null ? value : Math.max(before, value); break;
                    case "MIN": next = before == null ? value : Math.min(before, value); break;
                    default: next = value;
                }
                statValues.computeIfAbsent(profile, p -> new LinkedHashMap<>()).put(name, next);
            }
            final JsonObject success = typed("NGPStat_SubmitStatValueAsIntSuccess");
            success.addProperty("statDefinitionName", name);
            success.addProperty("statValue", value);
            success.addProperty("aggregatedStatValue", aggregated(profile, name));
            results.add(success);
        }
        return results;
    }

    private JsonObject statValue(final String profile, final String name) {
        if (!stats.containsKey(name)) return typed("NGPStat_UnknownStatDefinitionError");
        final Long value = aggregated(profile, name);
        if (value == null) return typed("NGPStat_StatValueNotFoundError");
        final JsonObject success = typed("NGPStat_StatValueSuccess");
        success.addProperty("statDefinitionName", name);
        success.addProperty("aggregatedStatValueAsInt", value);
        return success;
    }

    private JsonElement leaderboardInfo(final String name) {
        final String stat = leaderboards.get(name);
        if (stat == null) return typed("NGPLeaderboard_NotFoundError");
        int entries = 0;
        for (final String profile : profiles) if (aggregated(profile, stat) != null) entries++;
        final JsonObject recurring = typed("NGPLeaderboard_RecurringState");
        recurring.add("nextStartDate", JsonNull.INSTANCE);
        recurring.addProperty("startDate", leaderboardStarts.get(name));
        final JsonObject leaderboard = typed("NGPLeaderboard");
        leaderboard.addProperty("name", name);
        leaderboard.addProperty("totalPlayerEntries", entries);
        leaderboard.add("recurringState", recurring);
        return leaderboard;
    }

    /** The profiles holding a value of the leaderboard's stat, best (highest) first. */
    private List<String> ranking(final String stat) {
        final List<String> ranked = new ArrayList<>();
        for (final String profile : profiles) if (aggregated(profile, stat) != null) ranked.add(profile);
        ranked.sort((a, b) -> Long.compare(aggregated(b, stat), aggregated(a, stat)));
        return ranked;
    }

    /** The entry at [index] of the ranking: position counts from 1, equal values share a rank. */
    private JsonObject entry(final List<String> ranked, final int index, final String stat) {
        final long value = aggregated(ranked.get(index), stat);
        int rank = index + 1;
        while (rank > 1 && aggregated(ranked.get(rank - 2), stat) == value) rank--;
        final JsonObject handle = new JsonObject();
        handle.addProperty("fullHandle", handles.get(ranked.get(index)));
        final JsonObject identity = typed("UPIPublicIdentity");
        identity.add("handle", handle);
        final JsonObject player = typed("NGPPlayer");
        player.addProperty("id", ranked.get(index));
        player.add("publicIdentity", identity);
        final JsonObject entry = typed("NGPLeaderboard_Entry");
        entry.addProperty("position", index + 1);
        entry.addProperty("rank", rank);
        entry.addProperty("statValueAsInt", value);
        entry.add("player", player);
        return entry;
    }

    private JsonObject playerEntry(final String profile, final String name) {
        final String stat = leaderboards.get(name);
        if (stat == null) return typed("NGPLeaderboard_NotFoundError");
        final List<String> ranked = ranking(stat);
        final int index = ranked.indexOf(profile);
        final JsonObject leaderboard = typed("NGPLeaderboard");
        leaderboard.addProperty("name", name);
        leaderboard.add("currentPlayerEntry", index < 0 ? typed("NGPLeaderboard_EntryNotFoundError") : entry(ranked, index, stat));
        return leaderboard;
    }

    /** Entries before the "before" cursor (a position; none: from the bottom), at most "last" of them. */
    private JsonObject entriesBefore(final JsonObject variables) {
        final String stat = leaderboards.get(variables.get("leaderboardName").getAsString());
        if (stat == null) return typed("NGPLeaderboard_NotFoundError");
        final List<String> ranked = ranking(stat);
        final int size = ranked.size();
        final int to = variables.has("before") && !variables.get("before").isJsonNull()
                ? cursorPosition(ranked, variables.get("before").getAsString()) - 1 : size;
        final int last = variables.has("last") && !variables.get("last").isJsonNull() ? variables.get("last").getAsInt() : size;
        final JsonObject forward = variables.deepCopy();
        forward.addProperty("after", String.valueOf(Math.max(0, to - Math.max(0, last))));
        forward.addProperty("first", to - Math.max(0, to - Math.max(0, last)));
        return moreEntries(forward);
    }

    /** Entries after the "after" cursor (a position; none: from the top), at most "first" of them. */
    private JsonObject moreEntries(final JsonObject variables) {
        final String name = variables.get("leaderboardName").getAsString();
        final String stat = leaderboards.get(name);
        if (stat == null) return typed("NGPLeaderboard_NotFoundError");
        final List<String> ranked = ranking(stat);
        final int from = variables.has("after") && !variables.get("after").isJsonNull()
                ? cursorPosition(ranked, variables.get("after").getAsString()) : 0;
        final int first = variables.has("first") && !variables.get("first").isJsonNull()
                ? variables.get("first").getAsInt() : ranked.size();
        final int to = Math.min(ranked.size(), from + Math.max(0, first));
        final JsonArray edges = new JsonArray();
        for (int i = from; i < to; i++) {
            final JsonObject edge = new JsonObject();
            edge.add("node", entry(ranked, i, stat));
            edges.add(edge);
        }
        final JsonObject pageInfo = typed("PageInfo");
        pageInfo.addProperty("hasNextPage", to < ranked.size());
        pageInfo.addProperty("hasPreviousPage", from > 0);
        pageInfo.addProperty("startCursor", to > from ? String.valueOf(from + 1) : null);
        pageInfo.addProperty("endCursor", to > from ? String.valueOf(to) : null);
        final JsonObject connection = typed("NGPLeaderboard_EntriesConnection");
        connection.add("pageInfo", pageInfo);
        connection.add("edges", edges);
        final JsonObject leaderboard = typed("NGPLeaderboard");
        leaderboard.addProperty("name", name);
        leaderboard.add("moreEntries", connection);
        return leaderboard;
    }

    /** A page cursor's position: a position number, or a ranked player's id (that player's entry). */
    private static int cursorPosition(final List<String> ranked, final String cursor) {
        final int index = ranked.indexOf(cursor);
        return index >= 0 ? index + 1 : Integer.parseInt(cursor);
    }

    /** The leaderboard with the entry just above [rank]: the last entry ranked better (smaller) than it. */
    private JsonObject entryAboveRank(final String name, final int rank) {
        final String stat = leaderboards.get(name);
        if (stat == null) return typed("NGPLeaderboard_NotFoundError");
        final List<String> ranked = ranking(stat);
        JsonObject above = typed("NGPLeaderboard_EntryNotFoundError");
        for (int i = 0; i < ranked.size(); i++) {
            final JsonObject entry = entry(ranked, i, stat);
            if (entry.get("rank").getAsInt() < rank) above = entry;
        }
        final JsonObject leaderboard = typed("NGPLeaderboard");
        leaderboard.addProperty("name", name);
        leaderboard.add("entry", above);
        return leaderboard;
    }

    /** Player reports (SubmitGameModerationInput objects) by reporting profile. */
    private final Map<String, List<JsonObject>> reports = new LinkedHashMap<>();

    /** Each profile's privacy settings: setting id to scope (YOU, FRIENDS). */
    private final Map<String, Map<String, String>> privacySettings = new LinkedHashMap<>();

    /** The player ids [profile] has reported, in order. */
    public synchronized List<String> reportsBy(final String profile) {
        final List<String> ids = new ArrayList<>();
        for (final JsonObject report : reports.getOrDefault(profile, new ArrayList<>())) ids.add(report.get("playerProfileId").getAsString());
        return ids;
    }

    public synchronized String privacySetting(final String profile, final String setting) {
        return privacySettings.getOrDefault(profile, new LinkedHashMap<>()).get(setting);
    }

    public synchronized GameServer setPrivacySetting(final String profile, final String setting, final String scope) {
        privacySettings.computeIfAbsent(profile, p -> new LinkedHashMap<>()).put(setting, scope);
        return this;
    }

    /** Keeps a report of a known player by another one; anything else is not a success. */
    private JsonObject reportPlayer(final String profile, final JsonObject input) {
        final JsonObject answer = typed("GameModerationResponse");
        final String player = input != null && input.has("playerProfileId") && !input.get("playerProfileId").isJsonNull()
                ? input.get("playerProfileId").getAsString() : null;
        final boolean known = player != null && !player.equals(profile) && (handles.containsKey(player) || profiles.contains(player));
        if (known) reports.computeIfAbsent(profile, p -> new ArrayList<>()).add(input.deepCopy());
        answer.addProperty("isSuccess", known);
        return answer;
    }

    /** The player's settings: those stored, over GAME_PRESENCE's default YOU (a player who never chose one; the menu reads none as ONLY_YOU). */
    private JsonObject privacySettings(final String profile) {
        final JsonArray settings = new JsonArray();
        final Map<String, String> scopes = new LinkedHashMap<>(Map.of("GAME_PRESENCE", "YOU"));
        scopes.putAll(privacySettings.getOrDefault(profile, new LinkedHashMap<>()));
        for (final Map.Entry<String, String> setting : scopes.entrySet()) {
            final JsonObject item = typed("NGPPlayerPrivacy_PrivacySetting");
            item.addProperty("id", setting.getKey());
            item.addProperty("scope", setting.getValue());
            settings.add(item);
        }
        final JsonObject privacy = typed("NGPPlayerPrivacy_PrivacySettings");
        privacy.add("settings", settings);
        final JsonObject player = typed("NGPCurrentPlayer");
        player.addProperty("id", profile);
        player.add("privacySettings", privacy);
        return player;
    }

    /** Sets one privacy setting to a scope the schema has (YOU, FRIENDS), and echoes the setting. */
    private JsonObject updatePrivacySetting(final String profile, final JsonObject input) {
        final String setting = input != null && input.has("setting") ? input.get("setting").getAsString() : "";
        final String scope = input != null && input.has("scope") && !input.get("scope").isJsonNull() ? input.get("scope").getAsString() : "";
        if (setting.isEmpty() || !(scope.equals("YOU") || scope.equals("FRIENDS"))) {
            return described("NGPPlayerPrivacy_UpdatePrivacySettingError", "Cannot set " + setting + " to " + scope);
        }
        setPrivacySetting(profile, setting, scope);
        final JsonObject success = typed("NGPPlayerPrivacy_UpdatePrivacySettingSuccess");
        success.addProperty("setting", setting);
        return success;
    }

    // ----- social network pages and counts (NgpSocialPlayersPage, NgpSocialSummaries) -----

    /** The players in one of [profile]'s lists: FRIENDS, RECEIVED_INVITATIONS, SENT_INVITATIONS or BLOCKS. */
    private List<String> socialList(final String profile, final String relation) {
        switch (relation) {
            case "FRIENDS": return new ArrayList<>(related(friends, profile));
            case "SENT_INVITATIONS": return new ArrayList<>(related(invitations, profile));
            case "BLOCKS": return new ArrayList<>(related(blocks, profile));
            case "RECEIVED_INVITATIONS":
                final List<String> senders = new ArrayList<>();
                for (final Map.Entry<String, Set<String>> e : invitations.entrySet()) {
                    if (e.getValue().contains(profile)) senders.add(e.getKey());
                }
                return senders;
            default: return new ArrayList<>();
        }
    }

    /**
     * A page of at most SOCIAL_PAGE_SIZE players of one list, after the edge whose cursor (the
     * player's id) is "after"; an unknown cursor gives an empty page.
     */
    private JsonObject socialPlayersPage(final String profile, final JsonObject variables) {
        final List<String> ids = socialList(profile, variables.get("relation").getAsString());
        final JsonElement after = variables.get("after");
        int start = 0;
        if (after != null && !after.isJsonNull()) {
            final int at = ids.indexOf(after.getAsString());
            start = at < 0 ? ids.size() : at + 1;
        }
        final int end = Math.min(ids.size(), start + SOCIAL_PAGE_SIZE);
        final JsonArray edges = new JsonArray();
        for (final String id : ids.subList(start, end)) {
            final JsonObject edge = new JsonObject();
            edge.addProperty("cursor", id);
            edge.addProperty("createdAt", "2024-01-01T00:00:00.000Z");
            edge.add("player", socialPlayer(profile, id));
            edges.add(edge);
        }
        final JsonObject pageInfo = new JsonObject();
        if (end > start) pageInfo.addProperty("endCursor", ids.get(end - 1)); else pageInfo.add("endCursor", JsonNull.INSTANCE);
        pageInfo.addProperty("hasNextPage", end < ids.size());
        final JsonObject page = new JsonObject();
        page.add("edges", edges);
        page.add("pageInfo", pageInfo);
        final JsonObject player = typed("NGPCurrentPlayer");
        player.addProperty("id", profile);
        player.add("socialPlayersPage", page);
        return player;
    }

    private static final int SOCIAL_PAGE_SIZE = 10;

    /** How many players are in each of [profile]'s lists. */
    private JsonArray socialSummaries(final String profile) {
        final JsonArray summaries = new JsonArray();
        for (final String relation : new String[] {"FRIENDS", "RECEIVED_INVITATIONS", "SENT_INVITATIONS", "BLOCKS"}) {
            final JsonObject summary = new JsonObject();
            summary.addProperty("relation", relation);
            summary.addProperty("count", socialList(profile, relation).size());
            summaries.add(summary);
        }
        return summaries;
    }
}
