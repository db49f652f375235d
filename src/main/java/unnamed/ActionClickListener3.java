/*
 * Handles clicks on an operation panel in one of three modes fixed at construction. Mode 0 reads
 * each typed parameter field and the main data text, converts them by the parameter's declared
 * type, builds a JavaScript call to window.runOperation and evaluates it in the WebView, with an
 * OperationResultCallback receiving the result. Mode 1 validates every extra-parameter field
 * through ParamValidator and shows each field's error. Only when all fields pass does it send the
 * values to window.applyExtraParams and dismiss the form. Any other mode restores default values,
 * hides errors, refreshes the form and posts a PanelAction to the panel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

// Click handler for the operation panel: mode 0 runs the selected operation,
// mode 1 validates and applies the extra params, any other mode resets them.
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick, so one listener instance always performs the same
     * action.
     */
    public final byte       mode;
    public final InputFocusHolder target;

    public ActionClickListener3(final InputFocusHolder form , final byte mode) {

        this.mode   = mode;
        this.target = form;
    }

    @Override
    public final void onClick(View v) {

        final byte      mode = this.mode;
        final InputFocusHolder form    = this.target;

        switch (mode) {

            // ── mode 0: run the selected operation in the WebView ─────────────────────
            case 0: {

                // The selected operation; when it is null a mode 0 click does nothing.
                final Operation              operation         = (Operation) form.operations;
                if (operation != null) {

                    // Extract values typed into inner inputs.

                    final ArrayList<OperationParam> opParams = operation.params;
                    // Inputs keyed by parameter name. A parameter with no matching field gets no
                    // entry in params, so the serialization below writes null for it.
                    final LinkedHashMap<String, EditText> fields     = (LinkedHashMap<String, EditText>) form.data;
                    final LinkedHashMap<String, Object>   params  = new LinkedHashMap<>();
                    {
                        final int paramCount = opParams.size();
                        for (int i = 0; i < paramCount; i++) {
                            final OperationParam par = opParams.get(i);
                            final String           key   = par.name;
                            final String           type = par.type;
                            final EditText       field   = fields.get(key);
                            if (field == null) continue;

                            // Text is trimmed first. Types other than integer, numbers, string and
                            // strings add no entry, so they also serialize as null.
                            final String strVal = field.getText().toString().trim();

                            if ("integer".equals(type)) {

                                // For integer parameters, an empty or unparseable value becomes
                                // null rather than 0.
                                if (strVal.isEmpty()) { params.put(key, null); }

                                else {

                                    try            {
                                        // Parsed as a double and then truncated toward zero, so
                                        // "3.9" gives 3, "-2.5" gives -2 and "1e3" gives 1000.
                                        params.put(key, (int) Double.parseDouble(strVal)); }

                                    catch (NumberFormatException x) { params.put(key, null); }
                                }

                            } else if ("numbers".equals(type)) {

                                final ArrayList<Integer> list = new ArrayList<>();
                                // Splits on runs of commas and whitespace, so "1, 2 3" yields
                                // [1,2,3]. Tokens that fail to parse are dropped silently, and
                                // empty text yields an empty list because the lone empty token is
                                // skipped.
                                final String[] parts     = strVal.split("[,\\s]+");
                                final int       pMax      = parts.length;
                                for (int j = 0; j < pMax; j++) {

                                    final String t = parts[j].trim();
                                    if (!t.isEmpty()) try            {
                                        list.add((int) Double.parseDouble(t)); } catch (NumberFormatException x) {}
                                }

                                params.put(key, list);

                            } else if ("string".equals(type)) {

                                // Stored trimmed; an empty field is kept as an empty string, not
                                // null.
                                params.put(key, strVal);

                            } else if ("strings".equals(type)) {

                                final ArrayList<String> list = new ArrayList<>();
                                final String[] parts     = strVal.split("[,\\s]+");
                                final int       pMax      = parts.length;
                                for (int j = 0; j < pMax; j++) {

                                    final String t = parts[j].trim();
                                    if (!t.isEmpty()) list.add(t);
                                }

                                params.put(key, list);
                            }
                        }
                    }

                    // Extract main text field data.

                    final String dataRaw       = (String) form.statusText;
                    // The main text is parsed the same way as a numbers parameter; null or blank
                    // text gives an empty array.
                    final ArrayList<Integer> data          = new ArrayList<>();
                    if (dataRaw != null && !dataRaw.trim().isEmpty()) {

                        final String[] parts = dataRaw.split("[,\\s]+");
                        final int       pMax  = parts.length;
                        for (int j = 0; j < pMax; j++) {

                            final String t = parts[j].trim();
                            if (!t.isEmpty()) try        {
                                data.add((int) Double.parseDouble(t)); } catch (NumberFormatException x) {}
                        }
                    }

                    // Build the operation call and run it in the WebView.

                    final WebController bridge  = ((WebViewRecorder) form.recorder).host;
                    // Receives the value returned by the evaluated script.
                    final OperationResultCallback run = new OperationResultCallback(form , (byte) 0);

                    final String opName = operation.name;

                    // Serialize target data (raw number array).
                    final StringBuilder dArr = new StringBuilder("[");
                    {
                        final int dmax = data.size();
                        for (int j = 0; j < dmax; j++) {
                            if (j > 0) dArr.append(",");
                            dArr.append(data.get(j));
                        }
                    }
                    // For example, data [4,1,3] becomes the text [4,1,3].
                    dArr.append("]");

                    // Serialize configuration parameters as map string.
                    final StringBuilder sB = new StringBuilder("{");
                    {
                        // Builds a JavaScript object literal rather than JSON: names are appended
                        // unquoted, and every declared parameter appears once in declaration
                        // order. For example, count=3, list=[1,2] and name=a give
                        // {count:3,list:[1,2],name:'a'}.
                        final int paramCount = opParams.size();
                        boolean first = true;
                        for (int i = 0; i < paramCount; i++) {
                            final OperationParam par = opParams.get(i);
                            final Object           val = params.get(par.name);
                            if (!first) sB.append(",");
                            first = false;
                            sB.append(par.name).append(":");
                            if (val == null) sB.append("null");

                            else if (val instanceof Integer) {

                                sB.append(val);

                            } else if (val instanceof String) {

                                final String sv = (String) val;
                                // Backslashes are escaped first, so the backslashes added for
                                // quotes and newlines are not doubled again. Carriage returns are
                                // dropped, which keeps the value inside one single-quoted literal.
                                sB.append("'").append(sv.replace("\\", "\\\\").replace("'", "\\'")
                                        .replace("\n", "\\n").replace("\r", "")).append("'");

                            } else if (val instanceof List) {

                                final List<?> items = (List<?>) val;
                                sB.append("[");
                                {
                                    final int itemCount = items.size();
                                    for (int k = 0; k < itemCount; k++) {
                                        if (k > 0) sB.append(",");
                                        final Object e = items.get(k);
                                        // List strings are JSON-quoted, while integers are
                                        // appended as plain digits.
                                        sB.append(e instanceof String ? JSONObject.quote((String) e) : e);
                                    }
                                }

                                sB.append("]");
                            }
                        }
                    }

                    sB.append("}");
                    // The && guard makes the expression evaluate to false instead of throwing when
                    // the page has not defined runOperation. A resulting script looks like
                    // window.runOperation && window.runOperation("sort",[3,1],{k:2}).
                    final String script = "window.runOperation && window.runOperation("
                            + JSONObject.quote(opName) + "," + dArr + "," + sB + ")";
                    ((WebView) bridge.webView).evaluateJavascript(script, run);
                }
                break;
            }

            // ── mode 1: validate the extra params and apply them ──
            case 1: {

                final ArrayList<ExtraParamField> list    = (ArrayList<ExtraParamField>) form.extraParams;
                final int            size    = list.size();
                boolean              all     = true;

                for (int i = 0; i < size; i++) {

                    final ExtraParamField    par = list.get(i);
                    final TextView            in  = par.input;
                    final String              val = in.getText().toString();
                    // An empty result means valid; any other text is the error message. Every
                    // field is validated even after a failure, so all errors show at once.
                    final String                  err = ParamValidator.validate(
                            par.type , val , par.min , par.max , par.options , par.required);

                    final boolean                 ok  = err.isEmpty();
                    // The error view is optional, but its result still counts toward all.
                    if (par.error != null) {
                        par.error.setText(err);
                        par.error.setVisibility(ok ? View.GONE : View.VISIBLE);
                    }
                    all &= ok;
                }

                // On any failure the form stays open with its errors shown, and nothing is sent.
                if (!all) break;

                // All fields valid — apply to simulation.

                final WebController bridge  = ((WebViewRecorder) form.recorder).host;
                final StringBuilder sB      = new StringBuilder("{");

                for (int i = 0; i < list.size(); i++) {
                    final ExtraParamField    par = list.get(i);
                    final TextView            in  = par.input;
                    // The key comes from the input's tag; untagged inputs are validated but not
                    // sent.
                    final String              key = (String) in.getTag();
                    if (key != null) {
                        // A length of 1 means only the opening brace is present, so the comma goes
                        // only before the second and later entries.
                        if (sB.length() > 1) sB.append(",");

                        final String val = in.getText().toString();
                        // Unlike mode 0, keys are single-quoted and every value is sent as its
                        // raw, untrimmed text, escaped the same way.
                        sB.append("'").append(key).append("':'")
                                .append(val.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", ""))
                                .append("'");
                    }
                }
                sB.append("}");
                bridge.evaluate("window.applyExtraParams && window.applyExtraParams(" + sB + ")");
                form.dismiss(); // only on successful apply
                break;
            }

            // ── other modes: restore default values and clear errors ─
            default: {

                final ArrayList<ExtraParamField> list = (ArrayList<ExtraParamField>) form.extraParams;
                final int            nMax = list.size();
                for (int i = 0; i < nMax; i++) {

                    final ExtraParamField par = list.get(i);
                    final TextView         in  = par.input;
                    // Default text stores line breaks as the two characters backslash and n, and
                    // these are turned back into real line breaks. Fields with a null default keep
                    // their current text.
                    if (par.defaultValue != null) in.setText(par.defaultValue.replace("\\n", "\n"));
                    final TextView            err = par.error;
                    if (err != null) err.setVisibility(View.GONE);
                }

                form.refresh();

                final LinearLayout panel = (LinearLayout) form.panel;
                // Posting runs the PanelAction later on the panel's message queue, after this
                // click has returned.
                if (panel != null) panel.post(new PanelAction(panel , (byte) 12));
                break;
            }
        }
    }
}
