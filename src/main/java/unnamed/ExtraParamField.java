package unnamed;

import android.widget.TextView;

import java.util.List;

/**
 * An extra simulation parameter in the form: its input (tagged with the page key), error text and
 * the rules ParamValidator checks.
 */
public final class ExtraParamField {
    public final TextView input;
    public final TextView error;
    public final String type;
    public final Double min;
    public final Double max;
    public final List<String> options;
    public final boolean required;
    public final String defaultValue;

    public ExtraParamField(TextView input, TextView error, String type, Double min, Double max, List<String> options, boolean required, String defaultValue) {
        this.input = input;
        this.error = error;
        this.type = type;
        this.min = min;
        this.max = max;
        this.options = options;
        this.required = required;
        this.defaultValue = defaultValue;
    }
}
