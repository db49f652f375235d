/*
 * Builds the named roots of a FileProvider paths XML; unlike FileProvider, this stub has no
 * external-media-path tag, so such an entry adds no root.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

/**
 * Stand-in for AndroidX FileProvider's SimplePathStrategy, inlined by R8: the named roots of a
 * provider's paths XML.
 */
public final class RootedPathStrategy {

    public final String authority;
    public final HashMap roots = new HashMap();

    public RootedPathStrategy(String authority) {
        this.authority = authority;
    }

    /** Reads the paths from resId, or from the provider's FILE_PROVIDER_PATHS meta-data when 0. */
    public static RootedPathStrategy forAuthority(Context context, String authority, int resId) {
        RootedPathStrategy strategy = new RootedPathStrategy(authority);
        XmlResourceParser parser;
        if (resId != 0) {
            parser = context.getResources().getXml(resId);
        } else {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
        }
        try {
            for (int type = parser.next(); type != XmlResourceParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlResourceParser.START_TAG) continue;
                String tag = parser.getName();
                File base = null;
                if ("root-path".equals(tag)) {
                    base = new File("/");
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    base = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    File[] dirs = context.getExternalFilesDirs(null);
                    base = dirs.length > 0 ? dirs[0] : null;
                } else if ("external-cache-path".equals(tag)) {
                    File[] dirs = context.getExternalCacheDirs();
                    base = dirs.length > 0 ? dirs[0] : null;
                }
                if (base != null) {
                    String name = parser.getAttributeValue(null, "name");
                    String path = parser.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    // FileProvider rejects a root with an empty name and reports a canonical-path
                    // failure under its own message; here a missing name is stored under a null
                    // key, and that failure gets the parse message below.
                    strategy.roots.put(name, root.getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            parser.close();
        }
        return strategy;
    }

    public static String trimSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
