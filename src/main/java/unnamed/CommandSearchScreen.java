package unnamed;

import android.view.View;

import com.calraren.algorithms.R;

/**
 * The home search bar: a tap opens the search panel. Code found by the scanner (detector) is
 * delivered to onResult, and the code editor opens with it.
 */
public final class CommandSearchScreen {
    public final View root;
    public final CallbackOwner owner;
    public DetectionMetadata detector;
    public ToolbarCallback onResult;
    public Object resultsAdapter;
    public Object suggestionsAdapter;

    public CommandSearchScreen(View root, CallbackOwner owner) {
        this.root = root;
        this.owner = owner;
        View bar = root.findViewById(R.id.homeSearchBar);
        if (bar != null) bar.setOnClickListener(new SearchOpenClick(owner.controller().headerActions, (byte) 3));
    }

    public void deliver(String code) {
        if (code == null || code.trim().isEmpty()) return;
        MainContentController m = owner.controller();
        ContentItem editor = new ContentItem("code", m.hostActivity.getString(R.string.code_editor_title), "</>",
                -15817239, -16612153, "", "");
        m.navigateByRoute(editor);
        onResult.onResult(code);
    }
}
