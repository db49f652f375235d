/*
 * Dialog that hands its content, title, menu and lifecycle handling to a lazily created
 * ActionBarState delegate. The constructor resolves the theme, stores it on that delegate and
 * calls its onCreate. The content and lookup overrides make the delegate build its sub-decor
 * before they touch views. Key events are routed through KeyEvents together with a back-press
 * target built from this dialog. Every override reaches the delegate through getDelegate, so the
 * same instance is used for the dialog's whole life.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calraren.algorithms.R;

public abstract class DelegatingDialog extends BaseDialog implements DelegateCallback {

    public ActionBarState delegate;
    public final KeyEventTarget backPressed = new KeyEventTarget(this);

    public DelegatingDialog(Context context, int themeResId) {
        // The theme must be resolved inside a static helper because nothing can run before the
        // super constructor call. A themeResId of 0 means "use the dialogTheme attribute of the
        // context's theme".
        super(context, resolveTheme(context, themeResId));
        // This is the first getDelegate call, so it creates the ActionBarState here, before any
        // content or title call can reach it.
        UiDelegate delegate = getDelegate();

        // Repeats the same 0-to-dialogTheme resolution as resolveTheme, because the resolved value
        // returned there cannot be kept across the super call.
        int themed = themeResId;
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            themed = outValue.resourceId;
        }

        ((ActionBarState) delegate).themeResId = themed;
        // The delegate's onCreate runs here at construction, and onCreate(Bundle) below calls it
        // again once the dialog itself is created.
        delegate.onCreate();
    }

    private static int resolveTheme(Context context, int resId) {
        if (resId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            return outValue.resourceId;
        } else {
            return resId;
        }
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // The sub-decor must exist before android.R.id.content can be found inside it. Without
        // ensureSubDecor, findViewById on subDecor would have nothing to search.
        initViewTreeOwners();
        ActionBarState delegate = (ActionBarState) getDelegate();
        delegate.ensureSubDecor();
        ViewGroup contentParent = delegate.subDecor.findViewById(android.R.id.content);
        contentParent.addView(view, params);
        // The window callback is told about the content change directly, so the wrapping callback
        // on the delegate skips its own content-changed handling.
        delegate.windowCallback.bypassContentChanged(delegate.window.getCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view factory is installed before super.onCreate so that it is in place for anything
        // the platform creates during that call. The delegate's own onCreate runs only afterwards.
        getDelegate().installViewFactory();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActionBarState delegate = (ActionBarState) getDelegate();
        // initActionBar populates the actionBar field, so the null check below only sees null when
        // the delegate has no action bar at all.
        delegate.initActionBar();
        DialogActionBar actionBar = delegate.actionBar;
        // Disable show/hide animations and cancel a running one
        if (actionBar != null) {
            actionBar.animationEnabled = false;
            ViewAnimationSet animation = actionBar.currentAnimation;
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        getDelegate().setContentView(view, params);
    }

    @Override
    public final void setTitle(int subtitleId) {
        super.setTitle(subtitleId);
        // The resource ID is turned into text here because the delegate's setTitle takes a
        // CharSequence, not a resource ID.
        getDelegate().setTitle(getContext().getString(subtitleId));
    }

    @Override
    public void setTitle(CharSequence subtitle) {
        super.setTitle(subtitle);
        getDelegate().setTitle(subtitle);
    }

    /**
     * Calls the platform's dispatchKeyEvent directly and so skips the KeyEvents routing in the
     * override below.
     */
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Creates the delegate on first use and caches it in the public field; afterwards, every call
     * returns that same instance.
     */
    public final UiDelegate getDelegate() {
        if (delegate == null) {
            DelegateConfig defaults = UiDelegate.defaultConfig;
            delegate = new ActionBarState(getContext(), getWindow(), this, this);
        }

        return delegate;
    }

    @Override
    public final View findViewById(int id) {
        ActionBarState delegate = (ActionBarState) getDelegate();
        // Without ensureSubDecor, a lookup made before setContentView could miss views that belong
        // to the delegate's decor. The search runs on the whole window, not only on the content
        // area.
        delegate.ensureSubDecor();
        return delegate.window.findViewById(id);
    }

    @Override
    public final void invalidateOptionsMenu() {
        ActionBarState delegate = (ActionBarState) getDelegate();
        // The panel menu is invalidated with or without an action bar.
        if (delegate.actionBar != null) {
            delegate.initActionBar();
            delegate.actionBar.getClass();
        }
        // The panel menu with ID 0 is invalidated in every case.
        delegate.invalidatePanelMenu(0);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the platform dismiss has run.
        getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // Passes the back-press target, the decor view, the dialog and the event to KeyEvents,
        // which decides how the event is delivered.
        return KeyEvents.dispatch(backPressed, decor, this, event);
    }
}
