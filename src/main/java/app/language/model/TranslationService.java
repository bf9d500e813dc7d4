/*
 * Fetches the mobile translation page over HTTP and cuts the translated text out of the HTML after
 * a start marker. translate builds the URL, checks the status, reads the body through read and
 * always disconnects, and every failure reaches the caller as an IOException.
 */
package app.language.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reads a translation from the translation web page. The host comes from the system property
 * "translation.host"; without it the real service is used.
 */
public class TranslationService {

    public static final String HOST_PROPERTY = "translation.host";

    /**
     * Returns the HTML text of the page element that startMarker opens, up to the end of that
     * element. Throws when the page cannot be read or holds no such element.
     */
    public String translate(String text, String toCode, String fromCode, String startMarker, String endMarker) throws IOException {
        String host = System.getProperty(HOST_PROPERTY, "https://translate.google.com");
        // Only the text is URL-encoded; the two codes are appended as given. Example: text "good
        // day", fromCode "en" and toCode "fr" give host + "/m?sl=en&tl=fr&q=good+day".
        URL url = new URL(host + "/m?sl=" + fromCode + "&tl=" + toCode + "&q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            String page = read(connection.getInputStream());
            int start = page.indexOf(startMarker);
            if (start < 0) {
                throw new IOException("No translation in the page");
            }
            start += startMarker.length();
            // The result ends at the first '<' after the marker, or at the end of the page if
            // there is none. Example: with startMarker "<div class=\"t0\">" and a page holding
            // <div class="t0">Bonjour</div>, the result is "Bonjour".
            int end = page.indexOf('<', start);
            return page.substring(start, end < 0 ? page.length() : end);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop runs until read returns -1, and all the bytes are decoded at once as UTF-8,
            // so a multibyte character split across two buffers is still decoded whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
