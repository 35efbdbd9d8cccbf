// Stand-in for the game's online server (log-in, savegame and editor upload and import, credit codes): a plain HTTP
// server on 127.0.0.1 for the tests and the start command; the game reaches it through game.server (BBHttpRequest).
package com.valberen.footballpocketmanager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GameServer {
    final Map<String, Integer> users = new HashMap<>();
    /** Credit code → reward "type=value"; a code is removed when redeemed. */
    final Map<String, String> credits = new HashMap<>();
    /** Savegames by code and by "user/slot", editor data by code. */
    final Map<String, String> saves = new HashMap<>(), userSaves = new HashMap<>(), editors = new HashMap<>();
    final Random random = new Random();

    /** Starts on a free port of 127.0.0.1 and points game.server at it. */
    public GameServer() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::Handle);
        http.start();
        System.setProperty("game.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** A user id with its access level; 512 and above would unlock a purchase and are refused. */
    public synchronized void AddUser(String id, int level) {
        if (level >= 512) throw new IllegalArgumentException("level " + level);
        users.put(id, level);
    }

    /** A code that pays out once: "money=N", "cotrainer=N", "scout=N" (N contract months) and the like; never the full version. */
    public synchronized void AddCredit(String code, String reward) {
        if (reward.startsWith("fullversion")) throw new IllegalArgumentException(reward);
        credits.put(code, reward);
    }

    /** Reads lines "user ID LEVEL" and "credit CODE REWARD". */
    public void Load(String file) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file))) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("user")) AddUser(w[1], Integer.parseInt(w[2]));
            if (w[0].equals("credit")) AddCredit(w[1], w[2]);
        }
    }

    synchronized void Handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String p : query == null ? new String[0] : query.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath(), user = q.getOrDefault("user", ""), code = q.getOrDefault("code", "");
        String slot = user + "/" + q.get("slot"), reply;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "user_login.php":
                reply = users.containsKey(body) ? "access=" + users.get(body) : "null";
                break;
            case "all_upload_savedata.php":
                reply = Store(saves, "", body);
                break;
            case "user_upload_savegame.php":
                if (!users.containsKey(user)) reply = "null";
                else if (userSaves.containsKey(slot) && !"true".equals(q.get("write"))) reply = "exist";
                else {
                    userSaves.put(slot, body);
                    reply = "true";
                }
                break;
            case "user_import_savegame.php":
                if (!code.isEmpty()) reply = saves.getOrDefault(code, "invalid");
                else reply = users.containsKey(user) ? userSaves.getOrDefault(slot, "empty") : "invalid";
                break;
            case "coupon.php":
                String reward = credits.remove(code);
                reply = reward == null ? "null" : "os=" + q.get("os") + ";" + reward;
                break;
            case "upload_editor.php":
                if (editors.replace(code, body) != null) reply = "updated";
                else reply = Store(editors, "ED", body);
                break;
            case "import_editor.php":
                reply = editors.getOrDefault(code, "null");
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Keeps data under a new 8-character code (prefix and capitals or digits) and returns the code. */
    String Store(Map<String, String> map, String prefix, String data) {
        String code;
        do {
            code = prefix;
            while (code.length() < 8) code += "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(36));
        } while (map.containsKey(code));
        map.put(code, data);
        return code;
    }
}
