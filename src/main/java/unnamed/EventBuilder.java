package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Several small builders and holders that R8 merged, picked by kind:
 * 0 decrypts a recorded video file in the background (value is the file);
 * 1 builds a transport request context (backendName, priority, extras);
 * 2 reads styled drawable attributes (typedArray);
 * 23 carries a detection metrics event (event);
 * 30 holds the player's device-id listener (contextRef, callback).
 * An error reporter's builder carries its listener.
 */
public final class EventBuilder {
    public final byte kind;
    public Object value;
    public Object event;
    public Object listener;
    public Object contextRef;
    public Object callback;
    public String backendName;
    public EventPriority priority;
    public byte[] extras;
    public TintTypedArray typedArray;
    public Future<Object> task;

    public EventBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public EventBuilder(File encryptedFile) {
        this.kind = 0;
        this.value = encryptedFile;
    }

    /** Starts decrypting the file on the file executor. */
    @SuppressWarnings("unchecked")
    public void init() {
        task = FileStore.EXECUTOR.submit(new FileDecryptTask(this, (byte) 0));
    }

    /** Waits for the decrypted bytes of the file. */
    public byte[] decrypted() throws IOException {
        try {
            return (byte[]) task.get();
        } catch (ExecutionException e) {
            throw new IOException("Could not decrypt " + value, e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while decrypting " + value, e);
        }
    }

    public static EventBuilder builder() {
        return new EventBuilder((byte) 1, false);
    }

    public EventBuilder setBackendName(String name) {
        if (name == null) throw new NullPointerException("Null backendName");
        this.backendName = name;
        return this;
    }

    public RequestContext build() {
        if (backendName == null) throw new IllegalStateException("Missing required properties: backendName");
        return new RequestContext(backendName, extras, priority);
    }

    public static EventBuilder obtain(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        EventBuilder typed = new EventBuilder((byte) 2, false);
        typed.typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, attrIds, defStyleAttr, 0);
        return typed;
    }

    public Drawable getDrawable(int index) {
        return typedArray.getDrawableIfKnown(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
