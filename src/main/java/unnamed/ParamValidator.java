/*
 * Validates one trimmed parameter string against its declared type, bounds and allowed options,
 * and returns the first failing message or an empty string.
 */
package unnamed;

import java.util.List;

/** Checks one extra parameter value; an empty message means it is valid. */
public final class ParamValidator {
    public static String validate(String type, String value, Double min, Double max, List<String> options, boolean required) {
        String text = value.trim();
        if (text.isEmpty()) {
            // Blank input skips every later check, so an optional field passes even when it has a
            // type or options.
            return required ? "This field is required" : "";
        }
        if ("integer".equals(type) || "number".equals(type)) {
            double number;
            try {
                number = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return "Enter a number";
            }
            // rint gives the nearest whole double, so 2.5 fails here while 3.0 passes.
            if ("integer".equals(type) && number != Math.rint(number)) {
                return "Enter a whole number";
            }
            if (min != null && number < min) {
                // longValue truncates the bound for display, so a min of 1.5 reads as 1.
                return "Must be at least " + min.longValue();
            }
            if (max != null && number > max) {
                return "Must be at most " + max.longValue();
            }
        }
        if (options != null && !options.isEmpty() && !options.contains(text)) {
            return "Choose one of: " + String.join(", ", options);
        }
        return "";
    }
}
