// Stand-in for AndroidX core's FileProvider: getPathStrategy(context, authority) reads the
// provider's FILE_PROVIDER_PATHS roots; getUriForFile(file) gives
// content://authority/<root name>/<path>, and the provider opens that URI's file for the content
// resolver.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private SimplePathStrategy paths;

    /** The path strategy: root names and their directories for one authority. */
    public static class SimplePathStrategy {
        public final String authority;
        public final Map<String, File> roots = new LinkedHashMap<>();

        public SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            // The first matching root in declaration order wins; the library picks the matching
            // root with the longest path.
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (path.equals(rootPath) || path.startsWith(rootPath + "/")) {
                    String rest = path.substring(rootPath.length()).replaceFirst("^/", "");
                    return new Uri.Builder().scheme("content").authority(authority)
                            .encodedPath(Uri.encode(root.getKey()) + "/" + Uri.encode(rest, "/")).build();
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }

        public File getFileForUri(Uri uri) throws FileNotFoundException {
            String encoded = uri.getEncodedPath().replaceFirst("^/", "");
            int slash = encoded.indexOf('/');
            File root = slash < 0 ? null : roots.get(Uri.decode(encoded.substring(0, slash)));
            if (root == null) throw new FileNotFoundException("Unable to find configured root for " + uri);
            return new File(root, Uri.decode(encoded.substring(slash + 1)));
        }
    }

    public static SimplePathStrategy getPathStrategy(Context context, String authority) {
        // Built anew on every call; the library caches one strategy per authority.
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, android.content.pm.PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) continue;
                File base = null;
                // Other tags are skipped, while the library also reads external-path,
                // external-cache-path and external-media-path.
                switch (parser.getName()) {
                    case "files-path": base = context.getFilesDir(); break;
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-files-path": base = context.getExternalFilesDir(null); break;
                }
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File dir = path == null ? base : new File(base, path);
                    strategy.roots.put(parser.getAttributeValue(null, "name"), dir.getCanonicalFile());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // The library throws SecurityException here when the provider is exported or does not
        // grant URI permissions; no such check is made.
        super.attachInfo(context, info);
        paths = getPathStrategy(context, info.authority.split(";")[0]);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(paths.getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The library answers with a cursor of display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The library deletes the file and returns 1 or 0 instead of throwing.
        throw new UnsupportedOperationException("No external deletes");
    }
}
