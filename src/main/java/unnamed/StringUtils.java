/*
 * Static helpers that keep no state. The concatenation overloads either return a new string or
 * append into a caller's StringBuilder, some also returning the builder's whole content. The rest
 * wrap layout inflation, list and map building, reverse release of pooling listeners, and a family
 * of functions that each subtract one from a stored enum value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * String building, inflation and enum-ordinal helpers shared by many classes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Java concatenation writes a null argument as the text "null", so concat("id=", null) gives
     * "id=null".
     */
    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns the builder's entire content, not just a plus b: a builder holding "x", given "y"
     * and 1, returns "xy1" and keeps it.
     */
    public static String concat(StringBuilder sb, String a, Object b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * Behaves exactly like the StringBuilder form of concat.
     */
    public static String append(StringBuilder sb, String a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String surround(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * Appends only and returns nothing; the caller reads the builder afterwards, and s below does
     * the same.
     */
    public static void u(StringBuilder sb, String a, Object b, String c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void s(StringBuilder sb, String a, Object b, String c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * The time is appended as plain decimal digits, with no formatting.
     */
    public static void appendTimed(StringBuilder sb, String a, long time, String b) {
        sb.append(a).append(time).append(b);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater uses parent's context, while root and attach decide layout params and
        // attachment; with attach true and a non-null root, the returned view is root itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void addCheck(String label, ArrayList items, boolean passed) {
        // Appends a CheckItem to the raw list; items must accept CheckItem objects.
        items.add(new CheckItem(label, passed));
    }

    public static Map copyMap(HashMap map) {
        // The map is copied before wrapping, so later changes to the argument don't show, and any
        // put on the result throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** Releases the listeners from the last (index last) to the first. */
    public static void listenerFailure(int last, List listeners) {
        // Walks down from index last to 0: last 2 releases items 2, 1, 0 in that order, last -1
        // releases none, and last must be below the list size.
        for (int i = last; i >= 0; i--) {
            ((PoolingContainerListener) listeners.get(i)).onRelease();
        }
    }

    // Unboxed enum values are ordinal + 1 (0 stands for null); these give the ordinal back.
    public static int ordinalOf(int value) {
        // A stored 3 gives ordinal 2; a stored 0 (null) gives -1, so callers must test for 0
        // first. The six functions below compute the same value.
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }

    public static int toOrdinal(int value) {
        return value - 1;
    }

    public static int toMethodIndex(int value) {
        return value - 1;
    }

    public static int methodOrdinal(int value) {
        return value - 1;
    }

    public static int methodKind(int value) {
        return value - 1;
    }

    public static int z(int value) {
        return value - 1;
    }
}
