/*
 * Runs a loopback HTTP server whose /m handler decodes the query, checks both language codes
 * against CODE, and answers with either a 400 page or an HTML page holding the translation in the
 * t0 element. start() sets translation.host to the chosen port, so anything reading that property
 * must run after it. Each letter run is matched case-insensitively against the from-language form
 * in words.txt, and the first matching entry supplies the to-language form. Unmatched words and
 * all non-letters stay as they were.
 */
package translation;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translation web page that app.language.model.TranslationService reads. Serves
 * GET /m?sl=FROM&tl=TO&q=TEXT on 127.0.0.1 and translates word by word from words.txt beside this
 * file; unknown words pass through. The page holds the translation in an element marked
 * class="t0"> followed by one marked class="o1">, the markers the main screen passes. A language
 * code that is not a code answers 400.
 */
public class TranslationServer {

    private static final Pattern CODE = Pattern.compile("[a-z]{2,3}(-[A-Z]{2})?");
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    /**
     * Starts on a free port and points TranslationService's setting at it.
     */
    public static HttpServer start() throws IOException {
        List<Map<String, String>> words = load(new File("stubs/translation/words.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/m", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String from = query.get("sl"), to = query.get("tl"), text = query.get("q");
            int status = 200;
            String page;
            if (from == null || to == null || text == null || !CODE.matcher(from).matches() || !CODE.matcher(to).matches()) {
                status = 400;
                page = "<html><body>Bad Request</body></html>";
            } else {
                page = "<html><body><div class=\"t0\">" + escape(translate(words, text, from, to))
                        + "</div><div class=\"o1\"></div></body></html>";
            }
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("translation.host", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println(System.getProperty("translation.host"));
    }

    private static List<Map<String, String>> load(File file) throws IOException {
        List<Map<String, String>> words = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            Map<String, String> word = new HashMap<>();
            for (String pair : line.split(" ")) {
                word.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            words.add(word);
        }
        return words;
    }

    private static String translate(List<Map<String, String>> words, String text, String from, String to) {
        Matcher m = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String word = m.group();
            for (Map<String, String> entry : words) {
                if (word.equalsIgnoreCase(entry.get(from)) && entry.containsKey(to)) {
                    word = entry.get(to);
                    break;
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(word));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
