package unnamed;

import android.graphics.Color;

// Stands for Media3's ColorParser: CSS colour values as ARGB ints.
public final class ColorParser {
    public static int parseCssColor(String value, boolean alphaLast) {
        String color = value.replace(" ", "").toLowerCase();
        // With alphaLast false, a nine-character hex value goes to Color.parseColor as AARRGGBB,
        // while Media3 always reads it as RRGGBBAA.
        if (color.startsWith("#") && color.length() == 9 && alphaLast) {
            long rgba = Long.parseLong(color.substring(1), 16);
            return (int) ((rgba & 0xff) << 24 | rgba >>> 8);
        }
        if (color.startsWith("rgb")) {
            String[] parts = color.substring(color.indexOf('(') + 1, color.indexOf(')')).split(",");
            int alpha = parts.length == 4 ? Math.round(Float.parseFloat(parts[3]) * 255) : 255;
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        return Color.parseColor(color);
    }
}
