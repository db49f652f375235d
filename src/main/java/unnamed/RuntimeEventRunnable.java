package unnamed;

import android.view.View;

import com.calraren.algorithms.R;

// UI side of the editor page's runtime calls: 0 a language runtime started loading, 1 it is
// ready, 2 the page asked for the editor menu.
public final class RuntimeEventRunnable implements Runnable {
    public final JavaCompilerBridge bridge;
    public final byte kind;

    public RuntimeEventRunnable(JavaCompilerBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        SolverPanel panel = bridge.host;
        switch (kind) {
            case 0:
                if (panel.loadingBar != null) panel.loadingBar.setVisibility(View.VISIBLE);
                ToastUtil.show(panel.context, panel.context.getString(R.string.runtime_loading), 0);
                break;
            case 1:
                if (panel.loadingBar != null) panel.loadingBar.setVisibility(View.GONE);
                break;
            default:
                EditorTextMenu.show(panel, "");
                break;
        }
    }
}
