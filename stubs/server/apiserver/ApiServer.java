// Stand-in for the app's API server, which this project cannot have: a small working replacement on the JDK's
// own HTTP server. It knows the user ids it is started with and keeps each one's coin balance in memory; the
// app's api_url setting points at it. Run: java stubs/server/apiserver/ApiServer.java PORT USER_ID...
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private final Map<String, Integer> balances = new HashMap<>();
    private final Set<String> dailyBonuses = new HashSet<>();
    private final Set<String> referred = new HashSet<>();

    public static HttpServer start(int port, String... userIds) throws IOException {
        ApiServer api = new ApiServer();
        for (String userId : userIds) {
            api.balances.put(userId, 0);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/1005", exchange -> handle(exchange, api::addCoins));
        server.createContext("/api/1001", exchange -> handle(exchange, api::referCode));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }

    private synchronized String addCoins(Map<String, String> form) {
        String user = form.get("user_id");
        if (!balances.containsKey(user)) {
            return reply(2, "Unknown user, please sign in again");
        }
        String given = form.getOrDefault("amount", "");
        int amount = given.matches("\\d{1,9}") ? Integer.parseInt(given) : 0;
        if (amount == 0) {
            return reply(0, "Invalid amount");
        }
        if ("Daily Bonus".equals(form.get("title")) && !dailyBonuses.add(user + " " + LocalDate.now())) {
            return reply(0, "Daily bonus already taken today");
        }
        balances.merge(user, amount, Integer::sum);
        return reply(1, amount + " coins added, balance " + balances.get(user));
    }

    private synchronized String referCode(Map<String, String> form) {
        String user = form.get("user_id");
        String code = form.get("code");
        if (!balances.containsKey(code)) {
            return reply(0, "Invalid refer code");
        }
        if (code.equals(user)) {
            return reply(0, "You can not use your own refer code");
        }
        if (!referred.add(user)) {
            return reply(0, "A refer code is already applied");
        }
        return reply(1, "Refer code applied");
    }

    private static String reply(int code, String message) {
        return "{\"status\":{\"code\":" + code + ",\"message\":\"" + message + "\"},"
                + "\"data\":{\"message\":\"" + message + "\"}}";
    }

    private static void handle(HttpExchange exchange, Function<Map<String, String>, String> endpoint) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                form.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1], UTF_8));
            }
        }
        byte[] reply = endpoint.apply(form).getBytes(UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }
}
