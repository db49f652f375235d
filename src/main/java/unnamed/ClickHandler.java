package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * One handler class for several screens; host and payload depend on kind. Kind 0 switches the AI
 * screen's usage and info tabs, 6 is the analytics event of a disabled video renderer, 9 runs a
 * simulation command, 12 sends a chatbot starter topic, 14 opens the code challenge of the viewed
 * visualization and 15 lists the companies that ask it. Kinds 2, 17, 26 and 27 only carry their
 * host (career portals, explore feed's catalog request, notes list, note actions) to the row
 * listeners.
 */
public final class ClickHandler implements View.OnClickListener, IndexCallback.Listener, Runnable {
    public final byte kind;
    public final Object host;
    public final Object payload;

    public ClickHandler(Object host, byte kind) {
        this(host, null, kind);
    }

    public ClickHandler(Object host, Object payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onIndex(int index) {
        View root = (View) ((AppScreenController) host).holder;
        View usage = root.findViewById(R.id.aiUsagePanel);
        View info = root.findViewById(R.id.aiInfoPanel);
        if (usage != null) usage.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        if (info != null) info.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void run() {
        Log.d("Analytics", "video renderer disabled at " + host + " (" + payload + ")");
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                runCommand(view.getContext(), (SimulationPanel) host, (SimulationCommand) payload);
                return;
            case 12:
                ((ChatbotScreen) host).send((String) payload);
                return;
            case 14: {
                MainContentController main = ((MainActivity) view.getContext()).mainScreen;
                main.gamesPanel.openChallenge(0, (String) payload);
                return;
            }
            case 15: {
                List companies = (List) payload;
                String[] names = new String[companies.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = ((CompanyEntry) companies.get(i)).title;
                }
                MainContentController main = ((MainActivity) view.getContext()).mainScreen;
                new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.asked_by_companies_title)
                        .setItems(names, (dialog, which) -> main.companyPathsPanel.openCompany((CompanyEntry) companies.get(which)))
                        .show();
                return;
            }
            default:
        }
    }

    /** Sends the command; one with arguments first asks for their values. */
    public static void runCommand(Context context, SimulationPanel panel, SimulationCommand command) {
        if (command.args == null || command.args.isEmpty()) {
            panel.console.append("> " + command.label);
            panel.webHost.webController.sendCommand(command.name, "{}", null);
            return;
        }
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        int pad = DimenUtil.dpToPx(context, 16);
        fields.setPadding(pad, pad / 2, pad, 0);
        EditText[] inputs = new EditText[command.args.size()];
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = new EditText(context);
            inputs[i].setHint(command.args.get(i).label);
            fields.addView(inputs[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle(command.label)
                .setView(fields)
                .setPositiveButton(R.string.button_apply, (dialog, which) -> {
                    JSONObject args = new JSONObject();
                    try {
                        for (int i = 0; i < inputs.length; i++) {
                            args.put(command.args.get(i).key, inputs[i].getText().toString().trim());
                        }
                    } catch (Exception ignored) {
                    }
                    panel.console.append("> " + command.label + " " + args);
                    panel.webHost.webController.sendCommand(command.name, args.toString(), null);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
