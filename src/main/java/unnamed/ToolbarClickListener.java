/*
 * Routes toolbar taps for a ToolbarHost by action code. Code 0 collapses the host; code 1 opens
 * the AI tools behind a Pro check; code 2 opens the project picker; any other value runs a sandbox
 * script or shows and hides the resizable panel. Host state such as header, currentMode,
 * selectedItem and the panel views is read at click time, not when the listener is built. Code 1
 * builds the AI menu and gives each row an AiMenuItemClickListener coded 0 to 4.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calraren.algorithms.R;

/**
 * View.OnClickListener used to wire the toolbar actions. The actionType
 * byte selects which toolbar action runs on click.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Every branch reads its views and state from this host.
     */
    public final ToolbarHost owner;
    public final byte actionType;

    public ToolbarClickListener(ToolbarHost owner, byte actionType) {
        this.owner = owner;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                owner.collapse();
                return;
            }
            case 1: {
                // The header's root view supplies the Context for the billing check, the gate's
                // strings and its Activity cast.
                ChallengeHeaderHolder headerHolder = owner.header;
                String courseId = owner.currentMode;
                View root = headerHolder.rootView;
                // Users without Pro see PremiumGate and nothing else; its payload is cast to
                // EmptyQueueAction.
                if (!BillingUtils.isPro(root.getContext())) {
                    PremiumGate.show((AppContext) root.getContext(),
                            root.getContext().getString(R.string.pro_feature),
                            root.getContext().getString(R.string.ai_pro_unlock_message),
                            (EmptyQueueAction) headerHolder.payload);
                    return;
                }
                AiPanel host = (AiPanel) headerHolder.attachment;
                // The mode is matched ignoring case, so "HLD" and "hld" both open the design menu
                // with true, "lld" with false, and any other mode gets the general menu.
                if ("hld".equalsIgnoreCase(courseId)) {
                    host.showDesignMenu(true);
                } else if ("lld".equalsIgnoreCase(courseId)) {
                    host.showDesignMenu(false);
                } else {
                    Dialog menuDialog = host.createBottomDialog(R.layout.dialog_ai_menu, 0.88f);
                    // Menu rows missing from the layout are skipped, so their taps do nothing.
                    View item1 = menuDialog.findViewById(R.id.menuItemExplainCode);
                    if (item1 != null) {
                        item1.setOnClickListener(new AiMenuItemClickListener(host, menuDialog, (byte) 0));
                    }
                    View item2 = menuDialog.findViewById(R.id.menuItemBugFix);
                    if (item2 != null) {
                        item2.setOnClickListener(new AiMenuItemClickListener(host, menuDialog, (byte) 1));
                    }
                    View item3 = menuDialog.findViewById(R.id.menuItemTranslateCode);
                    if (item3 != null) {
                        item3.setOnClickListener(new AiMenuItemClickListener(host, menuDialog, (byte) 2));
                    }
                    View item4 = menuDialog.findViewById(R.id.menuItemOptimizeCode);
                    if (item4 != null) {
                        item4.setOnClickListener(new AiMenuItemClickListener(host, menuDialog, (byte) 3));
                    }
                    View item5 = menuDialog.findViewById(R.id.menuItemGenerateCode);
                    if (item5 != null) {
                        item5.setOnClickListener(new AiMenuItemClickListener(host, menuDialog, (byte) 4));
                    }
                    menuDialog.show();
                }
                return;
            }
            case 2: {
                Activity activity = (Activity) owner.anchorView.getContext();
                TextView nameTv = owner.header.subtitleText;
                // A missing subtitle view yields an empty project name rather than a crash.
                String projectName = nameTv != null ? nameTv.getText().toString() : "";
                ProjectPickListener itemClickListener = new ProjectPickListener(owner, (byte) 1);
                ProjectPickerDialog.show(activity, projectName, itemClickListener);
                return;
            }
            default: {
                ContentItem contentItem = owner.selectedItem;
                if (contentItem != null) {
                    String localPath = contentItem.id;
                    // Projects whose id starts with "project-sandbox" toggle the visualizer in the
                    // page; the script checks that the function exists before calling it.
                    if (localPath != null && localPath.startsWith("project-sandbox")) {
                        owner.evaluate(
                                "window.toggleSandboxVisualizer && window.toggleSandboxVisualizer()");
                        return;
                    }
                }
                ResizablePanel panel = owner.resizablePanel;
                ImageView icon = owner.toggleIcon;
                View container = owner.handleView;
                View contentView = (View) panel.contentView;
                // The panel only toggles when both content and header views exist; the content
                // view's visibility picks the direction.
                if (contentView != null && (View) panel.headerView != null) {
                    if (contentView.getVisibility() == View.VISIBLE) {
                        ((View) panel.contentView).setVisibility(View.GONE);
                        ((View) panel.headerView).setVisibility(View.GONE);
                        // The second argument tells applyState whether the panel is now expanded,
                        // false here and true when showing.
                        panel.applyState(icon, false, false, container);
                        ((View) panel.contentView).post(new PanelRefreshRunnable(panel, (byte) 0));
                    } else {
                        ((View) panel.contentView).setVisibility(View.VISIBLE);
                        ((View) panel.headerView).setVisibility(View.VISIBLE);
                        panel.applyState(icon, true, false, container);
                        ((View) panel.contentView).post(new PanelRefreshRunnable(panel, (byte) 1));
                    }
                }
                // The refresh is posted to the content view's queue after the visibility change,
                // with code 0 after hiding and 1 after showing.
                return;
            }
        }
    }
}
