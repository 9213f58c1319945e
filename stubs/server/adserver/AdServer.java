// Stand-in for the app's ad server and like counter: on 127.0.0.1 it serves the apps list it is
// given at api/ads.php, icon files from a folder, and counts a like for each img_id posted to
// count.php.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdServer {
    private final HttpServer server;
    private final Map<String, Integer> likes = new ConcurrentHashMap<>();

    /**
     * appsJson is the list's "data" array, e.g. [{"id":1,"pkname":"a.b","icon":"a.png",
     * "appname":"A","likes":0}]; icons are read from iconFolder by the path after the server's
     * base.
     */
    public AdServer(String appsJson, File iconFolder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/ads.php", exchange ->
                send(exchange, 200, ("{\"data\":" + appsJson + "}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/count.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals("img_id")) {
                    likes.merge(URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8), 1, Integer::sum);
                }
            }
            send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            File icon = new File(iconFolder, exchange.getRequestURI().getPath().substring(1));
            if (icon.isFile() && icon.getCanonicalPath().startsWith(iconFolder.getCanonicalPath())) {
                send(exchange, 200, Files.readAllBytes(icon.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
    }

    /** The base address, ending in '/'. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Likes counted so far for one img_id. */
    public int likes(String imageId) {
        return likes.getOrDefault(imageId, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
