/*
 * Stand-in for the app's JSON-RPC backend (the game's server, which is not rebuilt here): a small
 * HTTP server on localhost that answers the JSON-RPC methods of the app's client/rpc from in-memory
 * state. Accounts (e-mail, nickname, guest), sessions with access and refresh tokens, profile and
 * password changes, and each user's tokens (gems, tickets, ...) with the shop items bought with them,
 * the contest, lottos and draws entered with tickets and the rewards claimed live in memory; the lists
 * the app asks for, and the contest, lottos, draws and daily tickets leaderboard, come from
 * stubs/backend-data.json.
 * The README's start command and the tests start it and point the app's endpoint setting at url().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class BackendServer {

    /** Errors, with the codes the app's callers test for. */
    static final int ACCOUNT_NOT_FOUND = -32001;
    static final int WRONG_PASSWORD = -32002;
    static final int EXPIRED_TOKEN = -32005;
    static final int INVALID_REFRESH_TOKEN = -32006;
    static final int EMAIL_TAKEN = -32010;
    static final int NICKNAME_TAKEN = -32019;
    static final int PASSWORD_NOT_SET = -32024;
    static final int INVALID_PARAMS = -32602;
    static final int METHOD_NOT_FOUND = -32601;
    static final int ALREADY_LOGGED_IN = 1000;
    static final int WRONG_OLD_PASSWORD = 1016;
    static final int PASSWORDS_DIFFER = 1017;
    static final int NOT_ENOUGH_TOKENS = 1030;
    static final int ALREADY_ENTERED = 1031;
    static final int NOTHING_TO_CLAIM = 1032;

    /** Methods that need no session. */
    private static final Set<String> PUBLIC_METHODS = new HashSet<>(Arrays.asList(
            "user.authentication.registerUsingPassword", "user.authentication.registerAsGuest",
            "user.authentication.loginUsingPassword", "user.authentication.refreshToken",
            "user.authentication.resetPassword", "user.checkEmailAvailability",
            "user.checkNicknameAvailability"));

    private static final class User {
        int id;
        String email;
        String password;
        String nickname;
        String firstname;
        String lastname;
        String photo;
        boolean guest;
        boolean newRegistration = true;
        int level = 1;
        int experience;
        String referralCode;
        /** The user whose referral code this user signed up with (whose squad this user joined). */
        Integer referredBy;
        boolean squadRewardClaimed;
        final Set<String> devices = new HashSet<>();
        /** Amounts of tokens by token code, as {currency, amountMicroToken}. */
        final Map<String, JsonObject> assets = new LinkedHashMap<>();
        /** The user's cash in US cents, which withdrawals take from. */
        int cashUsdCents;
        /** The user's part in each mining event joined, by event id, as the event's miningUser. */
        final Map<Integer, JsonObject> minings = new HashMap<>();
        /** The tickets put into the current contest. */
        int contestTickets;
        /** The lottos entered, by id: {numbers, bonusNumber}; and those whose reward was claimed. */
        final Map<Integer, JsonObject> lottoEntries = new HashMap<>();
        final Set<Integer> claimedLottos = new HashSet<>();
        /** The draws entered, by id. */
        final Set<Integer> enteredDraws = new HashSet<>();
        boolean claimedLeaderboard;
        /** Whether the data file's assets to claim were claimed. */
        boolean claimedAssets;
    }

    private static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Set<String> expiredAccessTokens = new HashSet<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private int nextUserId = 1;
    private boolean lottosDrawn;

    private BackendServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free localhost port, with the lists of stubs/backend-data.json. */
    public static BackendServer start() throws IOException {
        return new BackendServer(new File("stubs/backend-data.json"));
    }

    /** The endpoint to point the app at. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lets every session's access token run out, as time would. */
    public synchronized void expireAccessTokens() {
        expiredAccessTokens.addAll(accessTokens.keySet());
    }

    /** Draws every lotto, as their draw time would. */
    public synchronized void drawLottos() {
        lottosDrawn = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("jsonrpc", "2.0");
        try {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            reply.add("id", request.has("id") ? request.get("id") : JsonNull.INSTANCE);
            JsonObject params = request.has("params") && request.get("params").isJsonObject()
                    ? request.getAsJsonObject("params") : new JsonObject();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            synchronized (this) {
                reply.add("result", call(request.get("method").getAsString(), params, token));
            }
        } catch (RpcError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            reply.add("error", error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", INVALID_PARAMS);
            error.addProperty("message", "Invalid request: " + e.getMessage());
            reply.add("error", error);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (acceptEncoding != null && acceptEncoding.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(out);
            }
            out = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement call(String method, JsonObject params, String token) throws RpcError {
        User me = null;
        if (!PUBLIC_METHODS.contains(method)) {
            Integer userId = token == null ? null : accessTokens.get(token);
            if (userId == null || expiredAccessTokens.contains(token)) {
                throw new RpcError(EXPIRED_TOKEN, "Expired or unknown access token");
            }
            me = users.get(userId);
        }
        switch (method) {
            case "user.authentication.registerUsingPassword":
                return register(params, false);
            case "user.authentication.registerAsGuest":
                return register(params, true);
            case "user.authentication.loginUsingPassword":
                return login(params, token);
            case "user.authentication.refreshToken":
                return refresh(params);
            case "user.authentication.resetPassword":
                return resetPassword(params);
            case "user.checkEmailAvailability":
                return availability(findByEmail(string(params, "email")) != null);
            case "user.checkNicknameAvailability":
                return availability(findByNickname(string(params, "nickname")) != null);
            case "user.get":
                return userGet(params, me);
            case "user.updateProfile":
                return updateProfile(params, me);
            case "user.changePassword":
                return changePassword(params, me);
            case "user.getGeoBlockStatus":
                return data.get("geoBlockStatus");
            case "wallet.withdraw":
                return withdraw(params, me);
            case "user.requestVerificationEmail":
                return new JsonPrimitive(true);
            case "user.deleteAccount": {
                int id = me.id;
                users.remove(id);
                accessTokens.values().removeIf(user -> user == id);
                refreshTokens.values().removeIf(user -> user == id);
                return new JsonPrimitive(true);
            }
            case "user.registerDevice":
                me.devices.add(string(params, "deviceId"));
                return new JsonPrimitive(true);
            case "user.trackAppInstallation":
                return new JsonPrimitive(true);
            case "user.getLevelsAndTiers": {
                JsonObject result = new JsonObject();
                result.add("levels", data.get("levels"));
                return result;
            }
            case "search.global":
                return searchGames(params);
            case "search.users":
                return searchUsers(params);
            case "user.getSquadInfo":
                return squadInfo(me);
            case "user.claimSquadReward":
                return claimSquadReward(me);
            case "user.getInvitedUsersUsingReferral":
                return invitedUsers(params, me);
            case "shop.getAll":
                return shopItems(params);
            case "shop.buyInternalItem":
                return buyInternalItem(params, me);
            case "user.getAssets": {
                JsonArray tokens = new JsonArray();
                me.assets.values().forEach(tokens::add);
                JsonObject result = new JsonObject();
                result.add("virtualTokens", tokens);
                return result;
            }
            case "user.claimAssets":
                return claimAssets(me);
            case "miningEvent.getAll":
                return miningEvents(params, me);
            case "miningEvent.startSession":
                return miningEvent(startMining(params, me), me);
            case "miningEvent.purchaseBoost":
                return miningEvent(purchaseBoost(params, me), me);
            case "contest.getCurrent":
                return currentContest(me);
            case "contest.enterTickets":
                return enterContest(params, me);
            case "dailyTicketsLeaderboard.getPlayers": {
                JsonObject result = new JsonObject();
                result.add("ranking", ticketsRanking());
                return result;
            }
            case "dailyTicketsLeaderboard.claim":
                return claimLeaderboard(me);
            case "draw.getAll":
                return page(draws(me), params);
            case "draw.enter":
                return enterDraw(params, me);
            case "draw.getWinners":
                return drawWinners(params, me);
            case "lotto.getAll":
                return lottos(me);
            case "lotto.enter":
                return enterLotto(params, me);
            case "lotto.claimReward":
                return claimLotto(params, me);
            default:
                JsonObject lists = data.getAsJsonObject("lists");
                if (!lists.has(method)) {
                    throw new RpcError(METHOD_NOT_FOUND, "Method not found: " + method);
                }
                return page(lists.get(method).deepCopy(), params);
        }
    }

    private JsonElement register(JsonObject params, boolean guest) throws RpcError {
        User user = new User();
        if (!guest) {
            user.email = string(params, "email");
            user.password = string(params, "password");
            user.nickname = string(params, "nickname");
            user.firstname = string(params, "firstName");
            user.lastname = string(params, "lastName");
            if (user.email == null || user.password == null) {
                throw new RpcError(INVALID_PARAMS, "E-mail and password are required");
            }
            if (findByEmail(user.email) != null) {
                throw new RpcError(EMAIL_TAKEN, "E-mail already registered");
            }
            if (user.nickname != null && findByNickname(user.nickname) != null) {
                throw new RpcError(NICKNAME_TAKEN, "Nickname already taken");
            }
        }
        user.id = nextUserId++;
        user.guest = guest;
        if (user.nickname == null) {
            user.nickname = (guest ? "guest" : "player") + user.id;
        }
        user.referralCode = "REF" + user.id;
        for (User referrer : users.values()) {
            if (referrer.referralCode.equals(string(params, "referralCode"))) {
                user.referredBy = referrer.id;
            }
        }
        for (JsonElement token : data.getAsJsonArray("startingAssets")) {
            add(user, token.getAsJsonObject(), 1);
        }
        user.cashUsdCents = data.get("startingCashUsdCents").getAsInt();
        users.put(user.id, user);
        return session(user);
    }

    private JsonElement login(JsonObject params, String token) throws RpcError {
        String login = string(params, "login");
        User user = findByEmail(login);
        if (user == null) {
            user = findByNickname(login);
        }
        if (user == null) {
            throw new RpcError(ACCOUNT_NOT_FOUND, "No account with this e-mail or nickname");
        }
        if (user.password == null) {
            throw new RpcError(PASSWORD_NOT_SET, "The account has no password");
        }
        if (!user.password.equals(string(params, "password"))) {
            throw new RpcError(WRONG_PASSWORD, "Wrong password");
        }
        Integer current = token == null ? null : accessTokens.get(token);
        if (current != null && !expiredAccessTokens.contains(token) && current != user.id) {
            throw new RpcError(ALREADY_LOGGED_IN, "Another account is logged in on this device");
        }
        user.newRegistration = false;
        return session(user);
    }

    private JsonElement refresh(JsonObject params) throws RpcError {
        Integer userId = refreshTokens.remove(string(params, "refreshToken"));
        if (userId == null) {
            throw new RpcError(INVALID_REFRESH_TOKEN, "Invalid refresh token");
        }
        JsonObject result = new JsonObject();
        result.add("tokens", tokens(userId));
        return result;
    }

    private JsonElement resetPassword(JsonObject params) throws RpcError {
        User user = findByEmail(string(params, "email"));
        if (user == null) {
            throw new RpcError(ACCOUNT_NOT_FOUND, "No account with this e-mail");
        }
        return new JsonPrimitive(true);
    }

    private JsonElement userGet(JsonObject params, User me) throws RpcError {
        if (!params.has("userId") || params.get("userId").isJsonNull()) {
            return profile(me);
        }
        User user = users.get(params.get("userId").getAsInt());
        if (user == null) {
            throw new RpcError(ACCOUNT_NOT_FOUND, "No such user");
        }
        return profile(user);
    }

    private JsonElement updateProfile(JsonObject params, User me) throws RpcError {
        String nickname = string(params, "nickname");
        if (nickname != null) {
            User owner = findByNickname(nickname);
            if (owner != null && owner != me) {
                throw new RpcError(NICKNAME_TAKEN, "Nickname already taken");
            }
            me.nickname = nickname;
        }
        String email = string(params, "email");
        if (email != null) {
            User owner = findByEmail(email);
            if (owner != null && owner != me) {
                throw new RpcError(EMAIL_TAKEN, "E-mail already registered");
            }
            me.email = email;
        }
        if (params.has("firstname")) {
            me.firstname = string(params, "firstname");
        }
        if (params.has("lastname")) {
            me.lastname = string(params, "lastname");
        }
        if (params.has("photoBase64") && !params.get("photoBase64").isJsonNull()) {
            me.photo = url() + "avatars/" + me.id + "." + string(params, "imageExtension");
        } else if (params.has("photo")) {
            me.photo = string(params, "photo");
        }
        return profile(me);
    }

    private JsonElement changePassword(JsonObject params, User me) throws RpcError {
        if (params.get("userId").getAsInt() != me.id) {
            throw new RpcError(INVALID_PARAMS, "Not your account");
        }
        if (me.password != null && !me.password.equals(string(params, "oldPassword"))) {
            throw new RpcError(WRONG_OLD_PASSWORD, "Wrong old password");
        }
        String newPassword = string(params, "newPassword");
        if (newPassword == null || !newPassword.equals(string(params, "newPasswordConfirm"))) {
            throw new RpcError(PASSWORDS_DIFFER, "The new passwords differ");
        }
        me.password = newPassword;
        return new JsonPrimitive(true);
    }

    private JsonElement searchGames(JsonObject params) {
        String phrase = string(params, "phrase").toLowerCase(Locale.ROOT);
        JsonArray games = new JsonArray();
        for (JsonElement game : data.getAsJsonObject("lists").getAsJsonObject("game.getAll").getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(phrase)) {
                games.add(game);
            }
        }
        JsonObject result = new JsonObject();
        result.add("games", games);
        return page(result, params);
    }

    private JsonElement searchUsers(JsonObject params) {
        String phrase = string(params, "phrase").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (User user : users.values()) {
            if (user.nickname.toLowerCase(Locale.ROOT).contains(phrase)) {
                found.add(profile(user));
            }
        }
        JsonObject result = new JsonObject();
        result.add("games", new JsonArray());
        result.add("users", found);
        return page(result, params);
    }

    /** The users who signed up with the user's referral code. */
    private java.util.List<User> squad(User me) {
        java.util.List<User> members = new java.util.ArrayList<>();
        for (User user : users.values()) {
            if (user.referredBy != null && user.referredBy == me.id) {
                members.add(user);
            }
        }
        return members;
    }

    /** The user's squad, with the members whose reward is not claimed yet and the data file's rewards. */
    private JsonElement squadInfo(User me) {
        JsonObject result = data.getAsJsonObject("squad").deepCopy();
        JsonArray newMembers = new JsonArray();
        for (User member : squad(me)) {
            if (!member.squadRewardClaimed) {
                newMembers.add(profile(member));
            }
        }
        result.addProperty("squadMembersCount", squad(me).size());
        result.add("newSquadMembers", newMembers);
        result.addProperty("todayReferralRewardLimitReached", false);
        return result;
    }

    /** Gives the user the tickets for each new member, once. */
    private JsonElement claimSquadReward(User me) throws RpcError {
        int tickets = 0;
        for (User member : squad(me)) {
            if (!member.squadRewardClaimed) {
                member.squadRewardClaimed = true;
                tickets += data.getAsJsonObject("squad").get("ticketsReward").getAsInt();
            }
        }
        if (tickets == 0) {
            throw new RpcError(INVALID_PARAMS, "No squad reward to claim");
        }
        for (JsonElement token : data.getAsJsonArray("startingAssets")) {
            if (code(token.getAsJsonObject()).equals("TICKET")) {
                JsonObject reward = token.getAsJsonObject().deepCopy();
                reward.addProperty("amountMicroToken", tickets * 1_000_000L);
                add(me, reward, 1);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("ticketsReward", tickets);
        return result;
    }

    private JsonElement invitedUsers(JsonObject params, User me) {
        JsonArray invited = new JsonArray();
        for (User member : squad(me)) {
            JsonObject user = new JsonObject();
            user.addProperty("id", member.id);
            user.addProperty("firstname", member.firstname);
            user.addProperty("lastname", member.lastname);
            user.addProperty("photo", member.photo);
            JsonObject entry = new JsonObject();
            entry.add("user", user);
            entry.addProperty("iFollow", false);
            entry.addProperty("ticketsReward", data.getAsJsonObject("squad").get("ticketsReward").getAsInt());
            invited.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("users", invited);
        return page(result, params);
    }

    private JsonArray shopPlans() {
        return data.getAsJsonObject("lists").getAsJsonObject("shop.getAll").getAsJsonArray("purchasePlans");
    }

    /** The shop's items, those of one section where params name it. */
    private JsonElement shopItems(JsonObject params) {
        String section = string(params, "section");
        JsonArray plans = new JsonArray();
        for (JsonElement plan : shopPlans()) {
            if (section == null || section.equals(plan.getAsJsonObject().get("section").getAsString())) {
                plans.add(plan);
            }
        }
        JsonObject result = new JsonObject();
        result.add("purchasePlans", plans);
        return result;
    }

    /** Pays an internal item with the user's tokens and gives the user its content. */
    private JsonElement buyInternalItem(JsonObject params, User me) throws RpcError {
        JsonObject plan = null;
        for (JsonElement candidate : shopPlans()) {
            if (candidate.getAsJsonObject().get("id").getAsInt() == params.get("purchasePlanId").getAsInt()) {
                plan = candidate.getAsJsonObject();
            }
        }
        if (plan == null || !"internal".equals(plan.get("type").getAsString())) {
            throw new RpcError(INVALID_PARAMS, "No internal shop item with this id");
        }
        JsonObject price = plan.getAsJsonObject("internalPrice");
        JsonObject held = me.assets.get(code(price));
        if (held == null || held.get("amountMicroToken").getAsLong() < price.get("amountMicroToken").getAsLong()) {
            throw new RpcError(NOT_ENOUGH_TOKENS, "Not enough " + price.getAsJsonObject("currency").get("name").getAsString());
        }
        add(me, price, -1);
        JsonObject content = plan.getAsJsonObject("content");
        if (content.has("virtualToken") && content.get("virtualToken").isJsonObject()) {
            add(me, content.getAsJsonObject("virtualToken"), 1);
        }
        if (content.has("assetPack") && content.get("assetPack").isJsonObject()) {
            for (JsonElement entry : content.getAsJsonObject("assetPack").getAsJsonArray("content")) {
                add(me, entry.getAsJsonObject().getAsJsonObject("virtualToken"), 1);
            }
        }
        JsonObject result = new JsonObject();
        result.add("purchasedItem", plan);
        return result;
    }

    /** Gives the user the data file's assets to claim, once: its tokens, and its pack opened into its content. */
    private JsonElement claimAssets(User me) throws RpcError {
        if (me.claimedAssets) {
            throw new RpcError(NOTHING_TO_CLAIM, "Nothing to claim");
        }
        me.claimedAssets = true;
        JsonObject result = data.getAsJsonObject("assetsToClaim").deepCopy();
        for (JsonElement token : result.getAsJsonArray("virtualTokens")) {
            add(me, token.getAsJsonObject(), 1);
        }
        JsonObject pack = result.getAsJsonObject("assetPack");
        JsonArray opened = new JsonArray();
        for (JsonElement entry : pack.getAsJsonArray("content")) {
            add(me, entry.getAsJsonObject().getAsJsonObject("virtualToken"), 1);
            opened.add(entry.getAsJsonObject().get("virtualToken"));
        }
        pack.add("openedReward", opened);
        return result;
    }

    private JsonArray miningEventList() {
        return data.getAsJsonObject("lists").getAsJsonObject("miningEvent.getAll").getAsJsonArray("miningEvents");
    }

    /** The mining events, each with the user's part in it where the user has joined. */
    private JsonElement miningEvents(JsonObject params, User me) {
        JsonArray events = new JsonArray();
        for (JsonElement event : miningEventList()) {
            JsonObject copy = event.getAsJsonObject().deepCopy();
            copy.add("miningUser", me.minings.get(copy.get("id").getAsInt()));
            events.add(copy);
        }
        JsonObject result = new JsonObject();
        result.add("miningEvents", events);
        return page(result, params);
    }

    private JsonObject findMiningEvent(JsonObject params) throws RpcError {
        for (JsonElement event : miningEventList()) {
            if (event.getAsJsonObject().get("id").getAsInt() == params.get("miningEventId").getAsInt()) {
                return event.getAsJsonObject();
            }
        }
        throw new RpcError(INVALID_PARAMS, "No mining event with this id");
    }

    /** {miningEvent} with the user's part in it. */
    private static JsonElement miningEvent(JsonObject event, User me) {
        JsonObject copy = event.deepCopy();
        copy.add("miningUser", me.minings.get(copy.get("id").getAsInt()));
        JsonObject result = new JsonObject();
        result.add("miningEvent", copy);
        return result;
    }

    /** The user joins the event (once) and starts mining at its basic speed. */
    private JsonObject startMining(JsonObject params, User me) throws RpcError {
        JsonObject event = findMiningEvent(params);
        me.minings.computeIfAbsent(event.get("id").getAsInt(), id -> {
            JsonObject miner = new JsonObject();
            miner.addProperty("countOfStorageImprovements", 0);
            miner.add("currentSessionMicroToken", event.getAsJsonObject("storage").get("basicCapacityMicroToken"));
            miner.addProperty("currentSessionMicroTokenMined", 0L);
            miner.addProperty("countOfSpeedImprovements", 0);
            miner.add("currentSpeedMicroToken", event.getAsJsonObject("speed").get("basicSpeedMicroToken"));
            miner.addProperty("cumulativeMicroTokenMined", 0L);
            miner.add("boosters", new JsonArray());
            miner.addProperty("friendsCount", 0);
            miner.addProperty("activeMinersCount", 1);
            miner.addProperty("miningSessionEnded", false);
            miner.addProperty("checkTimestamp", timestamp(System.currentTimeMillis()));
            return miner;
        });
        return event;
    }

    /** A boost of a joined event with none running: paid with its price where it has one. */
    private JsonObject purchaseBoost(JsonObject params, User me) throws RpcError {
        JsonObject event = findMiningEvent(params);
        JsonObject booster = event.getAsJsonObject("booster");
        JsonObject miner = me.minings.get(event.get("id").getAsInt());
        if (miner == null || !booster.get("enabled").getAsBoolean()) {
            throw new RpcError(INVALID_PARAMS, "No boost for this mining event");
        }
        long now = System.currentTimeMillis();
        for (JsonElement running : miner.getAsJsonArray("boosters")) {
            if (running.getAsJsonObject().get("endTimestamp").getAsString().compareTo(timestamp(now)) > 0) {
                throw new RpcError(INVALID_PARAMS, "A boost is running already");
            }
        }
        if (booster.get("costVirtualToken").isJsonObject()) {
            JsonObject price = booster.getAsJsonObject("costVirtualToken");
            JsonObject held = me.assets.get(code(price));
            if (held == null || held.get("amountMicroToken").getAsLong() < price.get("amountMicroToken").getAsLong()) {
                throw new RpcError(NOT_ENOUGH_TOKENS, "Not enough " + price.getAsJsonObject("currency").get("name").getAsString());
            }
            add(me, price, -1);
        }
        JsonObject boost = new JsonObject();
        boost.addProperty("startTimestamp", timestamp(now - 1000));
        boost.addProperty("endTimestamp", timestamp(now + booster.get("durationMinutes").getAsLong() * 60_000));
        boost.add("multiplier", booster.get("multiplier"));
        miner.getAsJsonArray("boosters").add(boost);
        return event;
    }

    /** Takes the amount off the user's cash, as long as the cash covers it. */
    private JsonElement withdraw(JsonObject params, User me) throws RpcError {
        int cents = params.get("usdCents").getAsInt();
        if (cents <= 0 || cents > me.cashUsdCents) {
            throw new RpcError(NOT_ENOUGH_TOKENS, "Not enough cash");
        }
        me.cashUsdCents -= cents;
        return new JsonPrimitive(true);
    }

    /** A time as the API writes timestamps, in UTC. */
    private static String timestamp(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    /** The current contest of the data file, with the players who entered here and the user's tickets in it. */
    private JsonObject currentContest(User me) {
        JsonObject contest = data.getAsJsonObject("lists").getAsJsonObject("contest.getCurrent").getAsJsonObject("contest").deepCopy();
        int entered = 0;
        for (User user : users.values()) {
            entered += user.contestTickets > 0 ? 1 : 0;
        }
        contest.addProperty("participantsCount", contest.get("participantsCount").getAsInt() + entered);
        contest.addProperty("myManualTicketsInput", me.contestTickets);
        JsonObject result = new JsonObject();
        result.add("contest", contest);
        return result;
    }

    /** Puts tickets of the user into the current contest: the first entry takes at least the contest's minimum. */
    private JsonElement enterContest(JsonObject params, User me) throws RpcError {
        JsonObject contest = currentContest(me).getAsJsonObject("contest");
        if (params.get("contestId").getAsInt() != contest.get("id").getAsInt()) {
            throw new RpcError(INVALID_PARAMS, "No such contest");
        }
        int count = params.get("ticketsCount").getAsInt();
        int minimum = contest.get("minimumTicketsForParticipation").getAsInt();
        if (count <= 0 || (me.contestTickets == 0 && count < minimum)) {
            throw new RpcError(NOT_ENOUGH_TOKENS, "The minimum amount of tickets is " + minimum);
        }
        addTickets(me, -count);
        me.contestTickets += count;
        return currentContest(me);
    }

    /**
     * The daily tickets leaderboard: the players of the data file and every user with the tickets they hold, most
     * first, each with the reward of the rank.
     */
    private JsonArray ticketsRanking() {
        JsonObject leaderboard = data.getAsJsonObject("dailyTicketsLeaderboard");
        java.util.List<JsonObject> players = new java.util.ArrayList<>();
        for (JsonElement player : leaderboard.getAsJsonArray("players")) {
            players.add(player.getAsJsonObject().deepCopy());
        }
        for (User user : users.values()) {
            JsonObject player = new JsonObject();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", user.id);
            profile.addProperty("firstname", user.firstname);
            profile.addProperty("lastname", user.lastname);
            profile.addProperty("photo", user.photo);
            player.add("user", profile);
            JsonObject tickets = user.assets.get("TICKET");
            player.addProperty("ticketsCount", tickets == null ? 0 : tickets.get("amountMicroToken").getAsLong() / 1_000_000);
            players.add(player);
        }
        players.sort((a, b) -> Long.compare(b.get("ticketsCount").getAsLong(), a.get("ticketsCount").getAsLong()));
        JsonArray ranking = new JsonArray();
        for (JsonObject player : players) {
            int rank = ranking.size() + 1;
            player.addProperty("rank", rank);
            player.addProperty("rewardTickets", 0);
            for (JsonElement reward : leaderboard.getAsJsonArray("rewards")) {
                if (rank >= reward.getAsJsonObject().get("fromRank").getAsInt() && rank <= reward.getAsJsonObject().get("toRank").getAsInt()) {
                    player.add("rewardTickets", reward.getAsJsonObject().get("tickets"));
                }
            }
            ranking.add(player);
        }
        return ranking;
    }

    /** Gives the user the reward of the user's rank on the leaderboard, once. */
    private JsonElement claimLeaderboard(User me) throws RpcError {
        for (JsonElement element : ticketsRanking()) {
            JsonObject player = element.getAsJsonObject();
            if (player.getAsJsonObject("user").get("id").getAsInt() == me.id && !me.claimedLeaderboard && player.get("rewardTickets").getAsInt() > 0) {
                addTickets(me, player.get("rewardTickets").getAsInt());
                me.claimedLeaderboard = true;
                JsonObject myRanking = new JsonObject();
                myRanking.add("rank", player.get("rank"));
                myRanking.add("ticketsCount", player.get("ticketsCount"));
                JsonObject reward = new JsonObject();
                reward.add("tickets", player.get("rewardTickets"));
                JsonObject result = new JsonObject();
                result.add("myRanking", myRanking);
                result.add("reward", reward);
                result.addProperty("date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
                return result;
            }
        }
        throw new RpcError(NOTHING_TO_CLAIM, "Nothing to claim");
    }

    /** The draws of the data file, each with whether the user entered it. */
    private JsonObject draws(User me) {
        JsonObject result = data.getAsJsonObject("lists").getAsJsonObject("draw.getAll").deepCopy();
        for (JsonElement draw : result.getAsJsonArray("draws")) {
            draw.getAsJsonObject().addProperty("isEntered", me.enteredDraws.contains(draw.getAsJsonObject().get("id").getAsInt()));
        }
        return result;
    }

    /** Enters a draw once, for its amount of tickets. */
    private JsonElement enterDraw(JsonObject params, User me) throws RpcError {
        int id = params.get("drawId").getAsInt();
        for (JsonElement element : draws(me).getAsJsonArray("draws")) {
            JsonObject draw = element.getAsJsonObject();
            if (draw.get("id").getAsInt() == id) {
                if (draw.get("isEntered").getAsBoolean()) {
                    throw new RpcError(ALREADY_ENTERED, "You have already entered this draw");
                }
                long amount = draw.getAsJsonObject("enterAmount").get("amountMicroToken").getAsLong();
                if (params.get("enterAmountMicroToken").getAsLong() != amount) {
                    throw new RpcError(INVALID_PARAMS, "The draw takes " + amount / 1_000_000 + " tickets");
                }
                addTickets(me, -amount / 1_000_000);
                me.enteredDraws.add(id);
                return draws(me);
            }
        }
        throw new RpcError(INVALID_PARAMS, "No such draw");
    }

    /** A draw with the winners of its last round, as the data file names them. */
    private JsonElement drawWinners(JsonObject params, User me) throws RpcError {
        for (JsonElement element : draws(me).getAsJsonArray("draws")) {
            JsonObject draw = element.getAsJsonObject();
            if (draw.get("id").getAsInt() == params.get("drawId").getAsInt()) {
                JsonObject result = new JsonObject();
                result.add("winners", draw.remove("winners"));
                result.add("draw", draw);
                return result;
            }
        }
        throw new RpcError(INVALID_PARAMS, "No such draw");
    }

    private JsonObject lotto(int id) throws RpcError {
        for (JsonElement lotto : data.getAsJsonObject("lists").getAsJsonObject("lotto.getAll").getAsJsonArray("active")) {
            if (lotto.getAsJsonObject().get("id").getAsInt() == id) {
                return lotto.getAsJsonObject();
            }
        }
        throw new RpcError(INVALID_PARAMS, "No such lotto");
    }

    /** The lottos of the data file with the user's numbers: open ones until they are drawn, then those the user entered and has not claimed. */
    private JsonObject lottos(User me) {
        JsonArray active = new JsonArray();
        JsonArray toClaimReward = new JsonArray();
        for (JsonElement element : data.getAsJsonObject("lists").getAsJsonObject("lotto.getAll").getAsJsonArray("active")) {
            JsonObject lotto = element.getAsJsonObject().deepCopy();
            int id = lotto.get("id").getAsInt();
            JsonObject entry = me.lottoEntries.get(id);
            if (entry != null) {
                lotto.add("myNumbers", entry.get("numbers"));
                lotto.add("myBonusNumber", entry.get("bonusNumber"));
            }
            if (!lottosDrawn) {
                lotto.remove("winningNumbers");
                lotto.remove("winningBonusNumber");
                active.add(lotto);
            } else if (entry != null && !me.claimedLottos.contains(id)) {
                toClaimReward.add(lotto);
            }
        }
        JsonObject result = new JsonObject();
        result.add("active", active);
        result.add("toClaimReward", toClaimReward);
        return result;
    }

    /** Enters an open lotto once with its count of different numbers and a bonus number, for its fee in tickets. */
    private JsonElement enterLotto(JsonObject params, User me) throws RpcError {
        int id = params.get("lottoId").getAsInt();
        JsonObject lotto = lotto(id);
        if (lottosDrawn) {
            throw new RpcError(INVALID_PARAMS, "The lotto has been drawn");
        }
        if (me.lottoEntries.containsKey(id)) {
            throw new RpcError(ALREADY_ENTERED, "You have already entered this lotto");
        }
        JsonArray numbers = params.getAsJsonArray("numbers");
        Set<Integer> distinct = new HashSet<>();
        for (JsonElement number : numbers) {
            if (number.getAsInt() >= 1 && number.getAsInt() <= lotto.get("maxNumber").getAsInt()) {
                distinct.add(number.getAsInt());
            }
        }
        int bonus = params.get("bonusNumber").getAsInt();
        if (distinct.size() != numbers.size() || distinct.size() != lotto.get("numbersCount").getAsInt()
                || bonus < 1 || bonus > lotto.get("maxBonusNumber").getAsInt()) {
            throw new RpcError(INVALID_PARAMS, "Pick " + lotto.get("numbersCount").getAsInt() + " different numbers and a bonus number");
        }
        addTickets(me, -lotto.get("entryFeeTickets").getAsInt());
        JsonObject entry = new JsonObject();
        entry.add("numbers", numbers);
        entry.addProperty("bonusNumber", bonus);
        me.lottoEntries.put(id, entry);
        return lottos(me);
    }

    /**
     * Gives the user the prize (its tickets and cash) of a drawn lotto that the user entered, once: the first prize for all the drawn
     * numbers matched, each next one for one number fewer, none below the last.
     */
    private JsonElement claimLotto(JsonObject params, User me) throws RpcError {
        int id = params.get("lottoId").getAsInt();
        JsonObject entry = me.lottoEntries.get(id);
        if (!lottosDrawn || entry == null || me.claimedLottos.contains(id)) {
            throw new RpcError(NOTHING_TO_CLAIM, "Nothing to claim");
        }
        JsonObject lotto = lotto(id);
        int matched = 0;
        for (JsonElement number : entry.getAsJsonArray("numbers")) {
            matched += lotto.getAsJsonArray("winningNumbers").contains(number) ? 1 : 0;
        }
        int prize = lotto.get("numbersCount").getAsInt() - matched;
        JsonArray prizes = lotto.getAsJsonArray("prizes");
        JsonObject reward = new JsonObject();
        reward.addProperty("tickets", prize < prizes.size() ? prizes.get(prize).getAsJsonObject().getAsJsonObject("reward").get("tickets").getAsInt() : 0);
        reward.addProperty("usdCents", prize < prizes.size() ? prizes.get(prize).getAsJsonObject().getAsJsonObject("reward").get("usdCents").getAsInt() : 0);
        addTickets(me, reward.get("tickets").getAsInt());
        me.cashUsdCents += reward.get("usdCents").getAsInt();
        me.claimedLottos.add(id);
        JsonObject claimed = lotto.deepCopy();
        claimed.add("myNumbers", entry.get("numbers"));
        claimed.add("myBonusNumber", entry.get("bonusNumber"));
        JsonObject result = new JsonObject();
        result.add("reward", reward);
        result.add("lotto", claimed);
        result.add("chosenNumbers", entry.get("numbers"));
        result.add("chosenBonusNumber", entry.get("bonusNumber"));
        return result;
    }

    /** Adds whole tickets to the user's tickets, or spends them where count is negative; more than the user holds is refused. */
    private static void addTickets(User user, long count) throws RpcError {
        JsonObject held = user.assets.get("TICKET");
        long amount = held.get("amountMicroToken").getAsLong() + count * 1_000_000L;
        if (amount < 0) {
            throw new RpcError(NOT_ENOUGH_TOKENS, "Not enough tickets");
        }
        held.addProperty("amountMicroToken", amount);
    }

    /** Adds (sign 1) or takes (sign -1) an amount of a token to or from the user's tokens. */
    private static void add(User user, JsonObject virtualToken, int sign) {
        JsonObject held = user.assets.computeIfAbsent(code(virtualToken), code -> {
            JsonObject token = new JsonObject();
            token.add("currency", virtualToken.get("currency").deepCopy());
            token.addProperty("amountMicroToken", 0L);
            return token;
        });
        held.addProperty("amountMicroToken", held.get("amountMicroToken").getAsLong() + sign * virtualToken.get("amountMicroToken").getAsLong());
    }

    private static String code(JsonObject virtualToken) {
        return virtualToken.getAsJsonObject("currency").get("code").getAsString();
    }

    /** Cuts each list of the result to the page that params.pagination asks for. */
    private static JsonElement page(JsonElement result, JsonObject params) {
        if (!params.has("pagination") || !result.isJsonObject()) {
            return result;
        }
        JsonObject pagination = params.getAsJsonObject("pagination");
        int offset = pagination.get("offset").getAsInt();
        int limit = pagination.get("limit").getAsInt();
        for (Map.Entry<String, JsonElement> field : result.getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonArray()) {
                JsonArray all = field.getValue().getAsJsonArray();
                JsonArray part = new JsonArray();
                for (int i = offset; i < all.size() && i < offset + limit; i++) {
                    part.add(all.get(i));
                }
                field.setValue(part);
            }
        }
        return result;
    }

    private JsonObject session(User user) {
        JsonObject result = new JsonObject();
        result.add("user", profile(user));
        result.add("tokens", tokens(user.id));
        return result;
    }

    private JsonObject tokens(int userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("authenticate", access);
        tokens.addProperty("refresh", refresh);
        return tokens;
    }

    private static JsonObject availability(boolean taken) {
        JsonObject result = new JsonObject();
        result.addProperty("isTaken", taken);
        return result;
    }

    /** The user as the API shows it (the app's NewApiProfile). */
    private JsonObject profile(User user) {
        JsonObject personal = new JsonObject();
        personal.addProperty("username", user.email);
        personal.addProperty("firstname", user.firstname);
        personal.addProperty("lastname", user.lastname);
        personal.addProperty("nickname", user.nickname);
        personal.addProperty("photo", user.photo);
        JsonObject about = new JsonObject();
        about.addProperty("isAnonymous", user.guest);
        about.addProperty("isMissingEmail", user.email == null);
        about.addProperty("isMissingPassword", user.password == null);
        about.addProperty("isNewRegistration", user.newRegistration);
        JsonObject social = new JsonObject();
        social.addProperty("followedCount", 0);
        social.addProperty("followingCount", 0);
        JsonObject gamee = new JsonObject();
        gamee.addProperty("level", user.level);
        gamee.addProperty("experience", user.experience);
        gamee.addProperty("levelTitle", data.getAsJsonArray("levels").get(0).getAsJsonObject().get("levelTitle").getAsString());
        gamee.addProperty("referralCode", user.referralCode);
        JsonObject settings = new JsonObject();
        settings.addProperty("pushAllowed", true);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.add("personal", personal);
        profile.add("about", about);
        profile.add("social", social);
        profile.add("gamee", gamee);
        profile.add("settings", settings);
        profile.add("identities", new JsonObject());
        return profile;
    }

    private User findByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private User findByNickname(String nickname) {
        for (User user : users.values()) {
            if (user.nickname != null && user.nickname.equalsIgnoreCase(nickname)) {
                return user;
            }
        }
        return null;
    }

    private static String string(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
