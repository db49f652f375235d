/*
 * Relays surface lifecycle events from a TextureView or a SurfaceHolder to one VideoRenderer. A
 * new surface is attached and its size passed on, destruction attaches null and reports a 0 by 0
 * size, and size changes only update the size. The TextureView path always attaches, while the
 * holder path attaches and detaches only when the renderer's usesHolder flag is set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class EventDispatcher2 implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoRenderer target;

    public EventDispatcher2(VideoRenderer videoRenderer) {
        this.target = videoRenderer;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture is wrapped in a new Surface, which is attached first and then also stored in
        // the renderer's surface field.
        Surface surface = new Surface(surfaceTexture);
        VideoRenderer videoRenderer = this.target;
        videoRenderer.attachSurface(surface);
        videoRenderer.surface = surface;
        videoRenderer.setSurfaceSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoRenderer videoRenderer = this.target;
        videoRenderer.attachSurface(null);
        videoRenderer.setSurfaceSize(0, 0);
        // Returning true tells TextureView that it may release the SurfaceTexture itself after
        // this callback.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.target.setSurfaceSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.target.setSurfaceSize(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        VideoRenderer videoRenderer = this.target;
        if (videoRenderer.usesHolder) {
            videoRenderer.attachSurface(surfaceHolder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        VideoRenderer videoRenderer = this.target;
        if (videoRenderer.usesHolder) {
            videoRenderer.attachSurface(null);
        }
        // The 0 by 0 size is reported even when usesHolder is false and no surface was detached.
        videoRenderer.setSurfaceSize(0, 0);
    }
}
