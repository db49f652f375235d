package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.calraren.algorithms.R;

/**
 * A panel in one of three roles: a resume list section (owner, section, state, renderer, editor,
 * reorder actions, adapter, body, chevron); a panel resized by dragging its handle (host, content,
 * handle, recorder); and a collapsible header/content pair (headerView, contentView).
 */
public final class ResizablePanel {
    public Object owner;
    public Object section;
    public Object state;
    public Object renderer;
    public Object editor;
    public SectionMoveAction moveUpAction;
    public SectionMoveAction moveDownAction;
    public Object adapter;
    public Object body;
    public ImageView chevron;

    public Object host;
    public Object content;
    public Object handle;
    public WebViewRecorder recorder;

    public Object headerView;
    public Object contentView;

    public ResizablePanel(Activity owner, ResumeSection section, ResumeData state, ScreenHelper renderer, SectionEditListener editor) {
        this.owner = owner;
        this.section = section;
        this.state = state;
        this.renderer = renderer;
        this.editor = editor;
    }

    /** Dragging handle resizes content inside host; the WebView of recorder follows the new size. */
    public ResizablePanel(View host, View content, View handle, WebViewRecorder recorder) {
        this.host = host;
        this.content = content;
        this.handle = handle;
        this.recorder = recorder;
        handle.setOnTouchListener(new DragResizeTouchListener(this));
    }

    public ResizablePanel(View headerView, View contentView) {
        this.headerView = headerView;
        this.contentView = contentView;
    }

    /** Shows the expanded or collapsed toggle icon; container is marked while expanded. */
    public void applyState(ImageView icon, boolean expanded, boolean animate, View container) {
        if (icon != null) {
            icon.setImageResource(expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            if (animate) {
                icon.setAlpha(0f);
                icon.animate().alpha(1f).setDuration(150L).start();
            }
        }
        if (container != null) {
            container.setActivated(expanded);
        }
    }
}
