/*
 * Stand-in for the web API of the astronomy pictures of the day, which can't be reached here.
 * It serves the one endpoint that the app calls, GET /planetary/apod with api_key, start_date and
 * end_date, from a data file that it reads anew on each request: one picture a line, each a JSON
 * object as the API gives it (date, title, explanation, url, ...). It answers with the pictures
 * whose date lies between start_date and end_date as a JSON array, and with the API's 403 when
 * api_key is missing.
 *
 * Run: java stubs/ApodServer.java PORT DATAFILE
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApodServer {
    private static final Pattern DATE = Pattern.compile("\"date\"\\s*:\\s*\"([0-9-]+)\"");

    public static void main(String[] args) throws Exception {
        Path data = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/planetary/apod", exchange -> {
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF_8) : "");
            }
            int status = 200;
            String body;
            // Any non-empty api_key passes here, whereas the real API also refuses an unknown key
            // with 403.
            if (query.getOrDefault("api_key", "").isEmpty()) {
                status = 403;
                body = "{\"error\":{\"code\":\"API_KEY_MISSING\",\"message\":\"No api_key was supplied.\"}}";
            } else {
                // Without start_date, this stub returns every line dated up to end_date as an
                // array; the real API then returns only one picture, as an object.
                String startDate = query.getOrDefault("start_date", "");
                String endDate = query.getOrDefault("end_date", LocalDate.now().toString());
                body = Files.readAllLines(data, UTF_8).stream().filter(line -> {
                    Matcher date = DATE.matcher(line);
                    return date.find() && date.group(1).compareTo(startDate) >= 0 && date.group(1).compareTo(endDate) <= 0;
                }).collect(Collectors.joining(",", "[", "]"));
            }
            byte[] bytes = body.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + data + " at http://localhost:" + args[0] + "/planetary/apod");
    }
}
