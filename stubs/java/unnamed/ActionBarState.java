// Stands for AppCompat's AppCompatDelegateImpl as a dialog uses it: night mode, AppCompat's view
// inflater, a sub-decor content frame, the action bar, the options panel and the action mode slots
// (back closes an open action mode).
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.view.ActionMode;

public final class ActionBarState extends UiDelegate implements LayoutInflater.Factory2, BackHandlerOwner {
    public final Context context;
    public final Window window;
    public final DelegateCallback callback;
    public final Object host;
    public final WindowCallback windowCallback = new WindowCallback();
    public int themeResId;
    public ViewGroup subDecor;
    public DialogActionBar actionBar;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewAnimator fadeAnimation;
    public ActionMode actionMode;
    public BackCallbackDispatcher backCallback;

    public ActionBarState(Context context, Window window, DelegateCallback callback, Object host) {
        this.context = context;
        this.window = window;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void onCreate() {
        int mode = defaultConfig.nightMode();
        if (mode == 1 || mode == 2) {
            Resources res = context.getResources();
            Configuration conf = new Configuration(res.getConfiguration());
            conf.uiMode = (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO)
                    | (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(this);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
        return new AppCompatViewInflater().createView(parent, name, ctx, attrs, false, false, true, false);
    }

    @Override
    public View onCreateView(String name, Context ctx, AttributeSet attrs) {
        return onCreateView(null, name, ctx, attrs);
    }

    /** The sub-decor takes over android.R.id.content from the window's own content frame. */
    public void ensureSubDecor() {
        // AppCompat inflates a themed sub-decor layout with its action bar and moves any views
        // already in the window's content frame into it; this stub makes a bare FrameLayout and
        // moves nothing.
        if (subDecor == null) {
            View windowContent = window.getDecorView().findViewById(android.R.id.content);
            windowContent.setId(View.NO_ID);
            subDecor = new FrameLayout(context);
            subDecor.setId(android.R.id.content);
            window.setContentView(subDecor);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureSubDecor();
        subDecor.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, subDecor);
        windowCallback.bypassContentChanged(window.getCallback());
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureSubDecor();
        subDecor.removeAllViews();
        subDecor.addView(view, params);
        windowCallback.bypassContentChanged(window.getCallback());
    }

    @Override
    public void setTitle(CharSequence title) {
        // With no action bar the title is dropped here, while AppCompat keeps it and shows it on
        // its own title view or on an action bar made later.
        if (actionBar != null) {
            actionBar.bar.setTitle(title);
        }
    }

    public void initActionBar() {
        ensureSubDecor();
        if (actionBar == null && host instanceof Dialog && ((Dialog) host).getActionBar() != null) {
            actionBar = new DialogActionBar(((Dialog) host).getActionBar());
        }
    }

    public void invalidatePanelMenu(int featureId) {
        window.invalidatePanelMenu(featureId);
    }

    /** While an action mode is open, back finishes it. */
    public void refreshState() {
        if (!(host instanceof Dialog)) {
            return;
        }
        // Only an open action mode registers here, at priority 0; AppCompat registers at overlay
        // priority and also while its options panel is open.
        if (actionMode != null && backCallback == null) {
            backCallback = new BackCallbackDispatcher(this, (byte) 1);
            ((Dialog) host).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, backCallback);
        } else if (actionMode == null && backCallback != null) {
            ((Dialog) host).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }

    @Override
    public void handleBack() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (actionBar != null && actionBar.currentAnimation != null) {
            actionBar.currentAnimation.cancel();
        }
        actionBar = null;
    }

    /** Stands for AppCompatWindowCallback: content changes reach the window's own callback directly. */
    public static final class WindowCallback {
        public void bypassContentChanged(Window.Callback callback) {
            callback.onContentChanged();
        }
    }
}
