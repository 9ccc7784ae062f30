// Replacement for the quotes server that EditActivitty.loadQuotes asks, which can't be had here: a
// small HTTP server on 127.0.0.1 that answers GET /hairstyle/getSayri.php?ctable=<table> with
// {"result":[{"id":"..","data":".."},...]} from a data file (quotes.tsv beside this file: one quote
// a line, table TAB id TAB data). A table it doesn't hold answers an empty result.
// Alone: java -cp target/classes quotesserver.QuotesServer 8080 [stubs/quotesserver/quotes.tsv]
package quotesserver;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuotesServer {
    public static final String DATA_FILE = "stubs/quotesserver/quotes.tsv";

    private final Map<String, List<String[]>> tables = new LinkedHashMap<>();
    private final HttpServer server;

    /** Loads the data file and listens on 127.0.0.1 at port (0: any free port). */
    public QuotesServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 3);
            if (fields.length == 3) {
                tables.computeIfAbsent(fields[0], k -> new ArrayList<>()).add(new String[]{fields[1], fields[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/hairstyle/getSayri.php", this::answer);
        server.start();
    }

    /** The address to put in PhotoApp.quotesServer. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String table = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("ctable=")) {
                table = URLDecoder.decode(pair.substring(7), "UTF-8");
            }
        }
        StringBuilder json = new StringBuilder("{\"result\":[");
        List<String[]> quotes = tables.getOrDefault(table, new ArrayList<>());
        for (int i = 0; i < quotes.size(); i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(quote(quotes.get(i)[0]))
                    .append(",\"data\":").append(quote(quotes.get(i)[1])).append('}');
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        QuotesServer server = new QuotesServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("Quotes server at " + server.address());
    }
}
