/*
 * Bundles several unrelated roles in one class, each chosen by the constructor used: filtering and
 * sorting content entries, forwarding media clock calls to a renderer's clock or a standalone
 * clock, loading and running a text recognizer over binder, rebuilding panel control buttons, and
 * collecting RTB signals from an adapter. The shared fields host, source, state, renderer,
 * spaceFilterOn and bookmarkOnly hold different types in each role. Every method casts them to the
 * types its own constructor stored, so a method can fail with a ClassCastException on an instance
 * built by another constructor. For text recognition, recognize loads the recognizer on first use
 * and sends a one-time init call before detecting; release drops the recognizer and clears that
 * init flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextRecognitionDelegate implements MediaClock, TextDelegate, SignalCollector, RenderMediaClock {

    /**
     * Standalone clock, app context, Android context, activity or RTB adapter host, depending on
     * the constructor; final, so it is set once.
     */
    public final Object host;
    /**
     * Sort mode string, the adopted renderer clock, the remote recognizer proxy or the extras
     * bundle; in the clock and recognizer roles, null means nothing has been adopted or loaded
     * yet.
     */
    public Object renderer;
    /**
     * Tier filter string, the renderer owning the adopted clock, the event logger, the list of
     * added control buttons or the adapter class name.
     */
    public Object state;
    /**
     * Time source, progress repository, recognizer options, panel views or the list of input
     * bundles.
     */
    public final Object source;
    /**
     * Space filter when filtering; while true, the clock getters read the standalone clock; in
     * recognition, true once the init call has succeeded; in the panel role, refreshControls does
     * nothing while it is false; in RTB, it chooses how signals are collected.
     */
    public boolean spaceFilterOn;
    /**
     * Bookmark filter when filtering; in recognition, records that a module install has already
     * been requested; in RTB, it selects the cached-adapter path.
     */
    public boolean bookmarkOnly;

    /**
     * Returns a new list of the entries that pass every active filter, keeping their input order
     * unless the sort mode is ALPHA. Example: with state FREE, spaceFilterOn true and bookmarkOnly
     * false, a non-premium entry tagged "Time O(n), Space O(1)" is kept, while a premium entry or
     * one with a null tag is dropped.
     */
    public ArrayList filterAndSort(List entries) {
        ArrayList filtered = new ArrayList<>();
        for (ContentItem entry : (List<ContentItem>) entries) {
            // "FREE" hides premium entries, "" hides non-premium ones
            if ("FREE".equals((String) state) && entry.proOnly || "".equals((String) state) && !entry.proOnly) {
                continue;
            }
            if (spaceFilterOn) {
                String complexity = entry.tag;
                // A null tag counts as not matching, so untagged entries are dropped while the
                // space filter is on.
                if (complexity == null || !complexity.contains("Space O(1)")) {
                    continue;
                }
            }
            // The bookmark lookup runs only when that filter is on, and only after the cheaper
            // checks have passed.
            if (bookmarkOnly && !((ProgressRepository) source).isBookmarked(entry.id)) {
                continue;
            }
            filtered.add(entry);
        }
        // Any other sort mode, such as DEFAULT, keeps the input order.
        if ("ALPHA".equals((String) renderer)) {
            Collections.sort(filtered, new VoiceComparator((byte) 2));
        }
        return filtered;
    }

    /**
     * Clock role with a time source: builds a standalone clock in mode 0 with default playback
     * parameters and sets spaceFilterOn, so the getters start out reading the standalone clock.
     */
    public TextRecognitionDelegate(TimeSource default_) {
        this.source = default_;
        StandaloneMediaClock standaloneClock = new StandaloneMediaClock((byte) 0);
        standaloneClock.parameters = PlaybackParameters.DEFAULT;
        this.host = standaloneClock;
        this.spaceFilterOn = true;
    }

    /**
     * Clock role with a clock source: same as above, but in mode 2 with default clock parameters.
     */
    public TextRecognitionDelegate(ClockSource spaceOn) {
        this.source = spaceOn;
        StandaloneMediaClock standaloneClock = new StandaloneMediaClock((byte) 2);
        standaloneClock.parameters = ClockParameters.DEFAULT;
        this.host = standaloneClock;
        this.spaceFilterOn = true;
    }

    /**
     * Filtering role: starts with no tier restriction (ALL), no space or bookmark filter and
     * DEFAULT sort order.
     */
    public TextRecognitionDelegate(AppContext app, ProgressRepository progress) {
        this.state = "ALL";
        this.spaceFilterOn = false;
        this.bookmarkOnly = false;
        this.renderer = "DEFAULT";
        this.host = app;
        this.source = progress;
    }

    /**
     * Recognition role; renderer stays null until loadRecognizer creates the recognizer.
     */
    public TextRecognitionDelegate(Context host, TextRecognizerOptions moduleName, EventLogger settings) {
        this.host = host;
        this.source = moduleName;
        this.state = settings;
    }

    /**
     * Panel role; state holds the buttons that addControlButton adds, so refreshControls can
     * remove them again.
     */
    public TextRecognitionDelegate(Activity activity, PanelViews views) {
        this.state = new ArrayList<ImageView>();
        this.host = activity;
        this.source = views;
    }

    /**
     * Adopts the renderer's clock when it has one. A null clock, or the clock already held,
     * changes nothing; a different clock while one is held fails with code 1000. The new clock
     * receives the standalone clock's current parameters, so both start out with the same
     * settings.
     */
    public void enableMediaClock(MediaRenderer renderer) {
        try {
            RenderMediaClock mediaClock = renderer.getRenderMediaClock();
            if (mediaClock != null) {
                RenderMediaClock current = (RenderMediaClock) this.renderer;
                if (mediaClock != current) {
                    if (current != null) {
                        throw EventFactory.createException(new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                    }
                    this.renderer = mediaClock;
                    this.state = renderer;
                    ClockParameters playbackParameters = (ClockParameters) ((StandaloneMediaClock) this.host).parameters;
                    ((RenderClockImpl) mediaClock).setClockParameters(playbackParameters);
                }
            }
        } catch (Throwable exception) {
            // Any throwable, checked ones included, passes through unchanged via rethrow without
            // being declared.
            throw rethrow(exception);
        }
    }

    /**
     * Applies the parameters to the renderer clock first, then copies whatever that clock reports
     * back into the standalone clock, so both hold the same values; with no renderer clock, the
     * given value goes straight to the standalone clock.
     */
    @Override
    public void setClockParameters(ClockParameters playbackParameters) {
        RenderMediaClock renderMediaClock = (RenderMediaClock) this.renderer;
        if (renderMediaClock != null) {
            renderMediaClock.setClockParameters(playbackParameters);
            playbackParameters = ((RenderMediaClock) this.renderer).getClockParameters();
        }
        ((StandaloneMediaClock) this.host).setClockParameters(playbackParameters);
    }

    @Override
    public long getClockPositionUs() {
        // While spaceFilterOn is true the standalone clock answers; otherwise a renderer clock
        // must have been adopted.
        if (this.spaceFilterOn) {
            return ((StandaloneMediaClock) this.host).getClockPositionUs();
        }
        RenderMediaClock renderer = (RenderMediaClock) this.renderer;
        // getClass() serves as a null check: with no renderer clock it throws a
        // NullPointerException here.
        renderer.getClass();
        return renderer.getClockPositionUs();
    }

    /**
     * Sends call code 2 to the recognizer if one is loaded, then drops it and clears the init
     * flag, so the next recognize loads and initializes again. A remote failure is only logged,
     * and the proxy is dropped either way.
     */
    @Override
    public void release() {
        TextRecognizerProxy textModule = (TextRecognizerProxy) this.renderer;
        if (textModule != null) {
            try {
                Parcel p = textModule.obtainParcel();
                textModule.callVoid(p, 2);
            } catch (RemoteException remoteException) {
                Log.e("DecoupledTextDelegate", "Failed to release text recognizer ".concat(((TextRecognizerOptions) this.source).getName()), remoteException);
            }
            this.renderer = null;
        }
        this.spaceFilterOn = false;
    }

    @Override
    public boolean hasClockSkippedSilence() {
        // The standalone clock never reports skipped silence.
        if (this.spaceFilterOn) {
            return false;
        }
        RenderMediaClock mediaClock = (RenderMediaClock) this.renderer;
        mediaClock.getClass();
        return mediaClock.hasClockSkippedSilence();
    }

    @Override
    public ClockParameters getClockParameters() {
        // The renderer clock's parameters take precedence; otherwise the standalone clock's stored
        // parameters are returned.
        RenderMediaClock renderMediaClock = (RenderMediaClock) this.renderer;
        if (renderMediaClock != null) {
            return renderMediaClock.getClockParameters();
        }
        return (ClockParameters) ((StandaloneMediaClock) this.host).parameters;
    }

    /**
     * Same two-step sync as setClockParameters, here through the MediaClock interface and playback
     * parameters.
     */
    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        MediaClock renderMediaClock = (MediaClock) this.renderer;
        if (renderMediaClock != null) {
            renderMediaClock.setPlaybackParameters(playbackParameters);
            playbackParameters = ((MediaClock) this.renderer).getPlaybackParameters();
        }
        ((StandaloneMediaClock) this.host).setPlaybackParameters(playbackParameters);
    }

    /**
     * Same source choice as getClockPositionUs; getClass() below again throws if no renderer clock
     * is set.
     */
    @Override
    public long getPositionUs() {
        if (this.spaceFilterOn) {
            return ((StandaloneMediaClock) this.host).getPositionUs();
        }
        MediaClock mediaClock = (MediaClock) this.renderer;
        mediaClock.getClass();
        return mediaClock.getPositionUs();
    }

    @Override
    public boolean hasSkippedSilenceSinceLastCall() {
        // With the standalone clock this always returns false.
        if (this.spaceFilterOn) {
            return false;
        }
        MediaClock mediaClock = (MediaClock) this.renderer;
        mediaClock.getClass();
        return mediaClock.hasSkippedSilenceSinceLastCall();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        // The renderer clock's value is preferred; otherwise the standalone clock's stored
        // parameters are returned.
        MediaClock renderMediaClock = (MediaClock) this.renderer;
        if (renderMediaClock != null) {
            return renderMediaClock.getPlaybackParameters();
        }
        return (PlaybackParameters) ((StandaloneMediaClock) this.host).parameters;
    }

    /**
     * Builds a 42 dp square icon button with a 4 dp start margin, tinted with the primary text
     * color. It inserts the button into the control container just before the anchor view, or at
     * the end when there is no anchor. The button is recorded in state so refreshControls can
     * remove it later.
     */
    public void addControlButton(int iconRes, View.OnClickListener listener) {
        Activity activity = (Activity) this.host;
        ImageView btn = new ImageView(activity);
        btn.setImageResource(iconRes);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.dpToPx(activity, 42), DimenUtil.dpToPx(activity, 42));
        params.setMarginStart(DimenUtil.dpToPx(activity, 4));
        btn.setLayoutParams(params);
        btn.setBackgroundResource(R.drawable.btn_control);
        int h;
        // The same 9 dp padding is applied to all four sides.
        btn.setPadding(h = DimenUtil.dpToPx(activity, 9),
                h,
                h,
                h);
        btn.setColorFilter(activity.getResources().getColor(R.color.text_primary, null));
        btn.setClickable(true);
        btn.setFocusable(true);
        btn.setOnClickListener(listener);
        PanelViews panelViews = (PanelViews) this.source;
        ViewGroup parent = (ViewGroup) panelViews.controlContainer;

        View panel = panelViews.anchorView;
        int childIndex;
        if (panel != null) {
            childIndex = parent.indexOfChild(panel);
        } else {
            childIndex = parent.getChildCount();
        }
        // indexOfChild returns -1 when the anchor is not in this container; the button is then
        // appended instead of using an invalid index.
        if (childIndex < 0) {
            childIndex = parent.getChildCount();
        }

        parent.addView(btn, childIndex);
        ((ArrayList) this.state).add(btn);
    }

    /**
     * RTB role: stores the adapter host, adapter class name, input bundles, extras and the two
     * mode flags that createRtbSignals reads.
     */
    public TextRecognitionDelegate(RtbAdapterHost adapter, String cls, List configs, Bundle extras, boolean sign, boolean useCache) {
        this.host = adapter;
        this.state = cls;
        this.source = configs;
        this.renderer = extras;
        this.spaceFilterOn = sign;
        this.bookmarkOnly = useCache;
    }

    /**
     * Same adoption rule as enableMediaClock, for the MediaClock interface; a conflicting clock
     * raises a RendererException with code 1000.
     */
    public void enableRendererClock(BaseRenderer renderer) {
        try {
            MediaClock mediaClock = renderer.getMediaClock();
            if (mediaClock != null && mediaClock != this.renderer) {
                if (this.renderer != null) {
                    IllegalStateException cause = new IllegalStateException("Multiple renderer media clocks enabled.");
                    throw new RendererException(2, cause, 1000);
                }
                this.renderer = mediaClock;
                this.state = renderer;
                // The newly adopted clock takes the standalone clock's current playback
                // parameters.
                PlaybackParameters playbackParameters = (PlaybackParameters) ((StandaloneMediaClock) this.host).parameters;
                RendererClock clock = (RendererClock) mediaClock;
                clock.setPlaybackParameters(playbackParameters);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Loads the recognizer if needed and runs the one-time init call (code 1). It then sends the
     * bitmap and its size with call code 3 and wraps the decoded reply in a TextResult.
     */
    @Override
    public TextResult recognize(BitmapImage mediaImage) throws TextRecognitionException {
        if ((TextRecognizerProxy) this.renderer == null) {
            loadRecognizer();
        }
        TextRecognizerProxy textModule = (TextRecognizerProxy) this.renderer;
        Checks.checkNotNull(textModule);
        // Init is sent once per loaded recognizer; on failure the flag stays false, so the next
        // call tries again.
        if (!this.spaceFilterOn) {
            try {
                Parcel p = textModule.obtainParcel();
                textModule.callVoid(p, 1);
                this.spaceFilterOn = true;
            } catch (RemoteException remoteException) {
                String name = ((TextRecognizerOptions) this.source).getName();
                throw new TextRecognitionException("Failed to init text recognizer ".concat(name), remoteException);
            }
        }
        int width = mediaImage.width;
        int height = mediaImage.height;
        // The timestamp is milliseconds since boot, taken from elapsedRealtime.
        long timeUs = SystemClock.elapsedRealtime();
        ImageConverter.INSTANCE.getClass();
        Bitmap bitmap = mediaImage.bitmap;
        Checks.checkNotNull(bitmap);
        // The bitmap is wrapped in a holder so it can be written as a strong binder.
        ObjectHolder imageWrapper = new ObjectHolder(bitmap);
        try {
            Parcel p2 = textModule.obtainParcel();
            int flags = ParcelCodec.FLAGS;
            p2.writeStrongBinder(imageWrapper);
            // The 1 marks that a non-null object follows, the same convention the reply uses,
            // where 0 means null.
            p2.writeInt(1);
            // The metadata is written as a length-prefixed block of five numbered fields: 1 is -1,
            // 2 is width, 3 is height, 4 is zero and 5 is the timestamp. Fields 1 to 4 take 4
            // bytes and field 5 takes 8; finishObject fills in the block length from start.
            int start = ParcelWriter.beginObject(p2, 20293);
            ParcelWriter.writeFieldHeader(p2, 1, 4);
            p2.writeInt(-1);
            ParcelWriter.writeFieldHeader(p2, 2, 4);
            p2.writeInt(width);
            ParcelWriter.writeFieldHeader(p2, 3, 4);
            p2.writeInt(height);
            ParcelWriter.writeFieldHeader(p2, 4, 4);
            p2.writeInt(0);
            ParcelWriter.writeFieldHeader(p2, 5, 8);
            p2.writeLong(timeUs);
            ParcelWriter.finishObject(p2, start);
            Parcel reply = textModule.callForReply(p2, 3);
            Parcelable.Creator<RecognizedText> creator = RecognizedText.CREATOR;
            // A leading 0 in the reply means no result, which gives a TextResult wrapping null.
            RecognizedText textProto = (RecognizedText) (reply.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(reply));
            // The reply parcel is recycled only after the result has been fully read from it.
            reply.recycle();
            return new TextResult(textProto);
        } catch (RemoteException remoteException2) {
            String name = ((TextRecognizerOptions) this.source).getName();
            throw new TextRecognitionException("Failed to run text recognizer ".concat(name), remoteException2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Removes every previously added control button from its parent, then adds one button for each
     * visible panel button, in the order info, code, settings, so repeated calls do not pile up
     * duplicates.
     */
    public void refreshControls() {
        ArrayList controls = (ArrayList) this.state;
        if (!this.spaceFilterOn) {
            return;
        }
        int size = controls.size();
        int index = 0;
        // Loops by index over a size taken up front; the list is cleared only after all buttons
        // have been detached.
        while (index < size) {
            Object item = controls.get(index);
            index++;
            View btn = (View) item;
            ViewGroup parent = (ViewGroup) btn.getParent();
            if (parent != null) {
                parent.removeView(btn);
            }
        }
        controls.clear();
        PanelViews views = (PanelViews) this.source;
        // Visibility 0 is View.VISIBLE; hidden or gone panel buttons get no matching control.
        if (views.infoButton.getVisibility() == 0) {
            addControlButton(R.drawable.ic_info, new ControlClickListener(this, (byte) 0));
        }
        if (views.codeButton.getVisibility() == 0) {
            addControlButton(R.drawable.ic_code, new ControlClickListener(this, (byte) 1));
        }
        if (views.settingsButton.getVisibility() == 0) {
            addControlButton(R.drawable.ic_settings, new ControlClickListener(this, (byte) 2));
        }
    }

    /**
     * Opens the filter dialog preloaded with the current sort, tier, bookmark and space settings.
     * The cancel button dismisses it; reset and apply get this object, the dialog and onApply, and
     * apply also receives the controls and the algoOrEmpty flag.
     */
    public void showFilterDialog(Runnable onApply, String currentCategory) {
        AppContext app = (AppContext) this.host;
        Dialog dialog = DialogUtils.createDialog(app, R.layout.dialog_filter_options);
        // -2 is the Android WRAP_CONTENT value, used here for the height.
        DialogUtils.applyDialogWindow(app, dialog, 0.85f, -2);
        RadioGroup sortGroup = (RadioGroup) dialog.findViewById(R.id.filterSortGroup);
        RadioGroup tierGroup = (RadioGroup) dialog.findViewById(R.id.filterTierGroup);
        CheckBox bookmarkCheckbox = (CheckBox) dialog.findViewById(R.id.filterBookmarkCheckbox);
        CheckBox spaceCheckbox = (CheckBox) dialog.findViewById(R.id.filterSpaceCheckbox);
        View cancelButton = dialog.findViewById(R.id.btnFilterCancel);
        View resetButton = dialog.findViewById(R.id.btnFilterReset);
        View applyButton = dialog.findViewById(R.id.btnFilterApply);

        String category = currentCategory;
        // The space checkbox is shown only for the empty category or algo; 8 is View.GONE and 0 is
        // View.VISIBLE.
        boolean algoOrEmpty = "".equals(category) || "algo".equals(category);

        if (spaceCheckbox != null) {
            spaceCheckbox.setVisibility(algoOrEmpty ? 0 : 8);
        }

        // Any sort mode other than DEFAULT is shown as alphabetical.
        if ("DEFAULT".equals((String) this.renderer)) {
            sortGroup.check(R.id.sortDefault);
        } else {
            sortGroup.check(R.id.sortAlpha);
        }

        String tierFilter = (String) this.state;
        // A tier value other than the three known ones leaves the group unchecked.
        if ("ALL".equals(tierFilter)) {
            tierGroup.check(R.id.tierAll);
        } else if ("FREE".equals(tierFilter)) {
            tierGroup.check(R.id.tierFree);
        } else if ("".equals(tierFilter)) {
            tierGroup.check(R.id.tierPro);
        }

        bookmarkCheckbox.setChecked(this.bookmarkOnly);
        if (spaceCheckbox != null) {
            spaceCheckbox.setChecked(this.spaceFilterOn);
        }

        cancelButton.setOnClickListener(new DialogDismissListener(dialog, (byte) 4));

        if (resetButton != null) {
            resetButton.setOnClickListener(new TemplateClickListener(this, dialog, onApply, (byte) 2));
        }

        Dialog dialogRef = dialog;
        applyButton.setOnClickListener(new FilterApplyListener(this, sortGroup, tierGroup, bookmarkCheckbox, algoOrEmpty, spaceCheckbox, dialogRef, onApply));

        dialog.show();
    }

    /**
     * Returns a result that completes with the adapter's signals, or with an error JSON when no
     * adapter can be created. With bookmarkOnly set and adapter caching not disabled by flag, a
     * new adapter is created and cached under the class name, and the cache entry is then used;
     * otherwise a fresh adapter comes from the factory.
     */
    @Override
    public PendingValue createRtbSignals() {
        RtbAdapterHost outerAdapter = (RtbAdapterHost) this.host;
        String adapterClass = (String) this.state;
        List inputs = (List) this.source;
        Bundle rtbExtras = (Bundle) this.renderer;
        boolean isTailored = this.spaceFilterOn;
        boolean isSpaceTailored = this.bookmarkOnly;
        SettableResult clearContext = new SettableResult();
        RtbAdapter adapter;
        resolve:
        {
            if (isSpaceTailored) {
                Flag cacheFlag = Flags.DISABLE_ADAPTER_CACHE;
                if (!(Boolean) ClientSingletons.INSTANCE.flagReader.read(cacheFlag)) {
                    KeyedRegistry adapterCreator = outerAdapter.adapterCache;
                    adapterCreator.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        RtbAdapter newAdapter = adapterCreator.registry.createAdapter(adapterClass);
                        adapterCreator.cache.put(adapterClass, newAdapter);
                    } catch (RemoteException e) {
                        AdLog.error("Couldn't create RTB adapter : ", e);
                    }
                    ConcurrentHashMap cache = adapterCreator.cache;
                    // If creation failed, an adapter cached earlier under the same class name is
                    // still used; with no such entry, adapter is null.
                    if (cache.containsKey(adapterClass)) {
                        adapter = (RtbAdapter) cache.get(adapterClass);
                        break resolve;
                    }
                    adapter = null;
                    break resolve;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adapter = outerAdapter.adapterFactory.createAdapter(adapterClass);
            } catch (RemoteException e) {
                AdLog.error("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }

        if (adapter != null) {
            AppGlobals.INSTANCE.getClass();
            long currentTimeMillis = SystemClock.elapsedRealtime();
            SignalCallback rtbCallback = new SignalCallback(adapterClass, adapter, clearContext, currentTimeMillis);
            Flag timeLimit = Flags.ENABLE_SIGNAL_TIMEOUT;
            ClientSingletons singletons = ClientSingletons.INSTANCE;
            // When the timeout flag is on, a timeout task for the callback is scheduled after the
            // flag's delay in milliseconds, running alongside signal collection.
            if ((Boolean) singletons.flagReader.read(timeLimit)) {
                ScheduledExecutorService scheduler = outerAdapter.scheduler;
                TimeoutRunnable timeout = new TimeoutRunnable(rtbCallback, (byte) 17);
                Flag timeoutMs = Flags.SIGNAL_TIMEOUT_MS;
                scheduler.schedule(timeout, ((Long) singletons.flagReader.read(timeoutMs)).longValue(), TimeUnit.MILLISECONDS);
            }

            // spaceFilterOn true collects signals, either in a background task or inline depending
            // on a flag; false completes the callback at once with its current payload.
            if (isTailored) {
                Flag asyncFlag = Flags.COLLECT_SIGNALS_ASYNC;
                if ((Boolean) singletons.flagReader.read(asyncFlag)) {
                    outerAdapter.executor.submit(new AsyncSignalTask(outerAdapter, adapter, rtbExtras, inputs, rtbCallback, clearContext));
                } else {
                    Context ctx = outerAdapter.context;
                    ObjectHolder ctxWrapper = new ObjectHolder(ctx);
                    // Inline collection uses only the first input bundle; an empty list throws
                    // IndexOutOfBoundsException here.
                    Bundle firstInput = (Bundle) inputs.get(0);
                    adapter.collectSignals(ctxWrapper, outerAdapter.signalParams, rtbExtras, firstInput, outerAdapter.config.format, rtbCallback);
                }
            } else {
                // The completed check under the callback's lock means a callback that has already
                // finished is left untouched.
                synchronized (rtbCallback) {
                    if (!rtbCallback.completed) {
                        try {
                            Flag codeFlag = Flags.INCLUDE_SIGNAL_ERROR_CODE;
                            if ((Boolean) singletons.flagReader.read(codeFlag)) {
                                // Error code 0 is added only when its flag is on; a JSONException
                                // just skips adding the code.
                                rtbCallback.payload.put("signal_error_code", 0);
                            }
                        } catch (JSONException e) {
                        }
                        rtbCallback.result.complete(rtbCallback.payload);
                        rtbCallback.completed = true;
                    }
                }
            }
        } else {
            Flag errorCheckFlag = Flags.REPORT_ADAPTER_FAILURE;
            ClientSingletons singletons = ClientSingletons.INSTANCE;
            if (!(Boolean) singletons.flagReader.read(errorCheckFlag)) {
                throw null;
            }
            int instanceCount = SignalCallback.instanceCount;

            // The failure JSON carries the adapter name, an error message and, when flagged, code
            // 1, and it completes the returned result so callers still receive an entry.
            synchronized (SignalCallback.class) {
                JSONObject json = new JSONObject();
                try {
                    json.put("name", adapterClass);
                    json.put("signal_error", "Adapter failed to instantiate");
                    Flag codeFlag = Flags.INCLUDE_SIGNAL_ERROR_CODE;
                    if ((Boolean) singletons.flagReader.read(codeFlag)) {
                        json.put("signal_error_code", 1);
                    }
                    clearContext.complete(json);
                } catch (JSONException e) {
                }
            }
        }

        // The result may still be pending here when collection or the timeout runs later on
        // another thread.
        return clearContext;
    }

    /**
     * Creates the remote recognizer once, choosing the bundled or the thin module from the
     * options, and logs the load outcome through the event logger. If the module cannot be loaded,
     * the bundled case fails outright; the thin case requests installation once and throws a wait
     * error with code 14.
     */
    @Override
    public void loadRecognizer() throws TextRecognitionException {
        EventLogger callback = (EventLogger) this.state;
        Context context = (Context) this.host;
        TextRecognizerOptions moduleName = (TextRecognizerOptions) this.source;
        // An already loaded recognizer makes this a no-op, so recognize can call it on every
        // request.
        if ((TextRecognizerProxy) this.renderer != null) {
            return;
        }

        try {
            if (moduleName.usesBundledModel()) {
                Log.d("DecoupledTextDelegate", "Start loading thick OCR module.");
                // In this branch usesBundledModel is true, so the first module name is the one
                // loaded.
                IBinder moduleCreator = ModuleLoader.load(context, ModuleLoader.THICK_STRATEGY, moduleName.usesBundledModel() ? "com.google.mlkit.dynamite.text.latin" : "com.google.android.gms.vision.ocr")
                        .instantiate("com.google.mlkit.vision.text.bundled.common.BundledTextRecognizerCreator");
                int creatorVersion = TextRecognizerCreatorStub.VERSION;

                TextRecognizerCreator textCreator = null;
                if (moduleCreator != null) {
                    // A binder from this process yields its local interface, any other binder is
                    // wrapped in a proxy, and a null binder leaves the creator null.
                    IInterface iface = moduleCreator.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
                    if (iface instanceof TextRecognizerCreator) {
                        textCreator = (TextRecognizerCreator) iface;
                    } else {
                        textCreator = new TextRecognizerCreatorProxy(moduleCreator, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", (byte) 2);
                    }
                }

                ObjectHolder contextWrapper = new ObjectHolder(context);
                TextRecognizerProxy bundledModule = ((TextRecognizerCreatorProxy) textCreator).createBundled(contextWrapper, new ParcelableRecord(
                        "taser_tflite_gocrlatin_mbv2_scriptid_aksara_layout_gcn_mobile",
                        "optional-module-text-latin",
                        null, true, 1, "", false));
                this.renderer = bundledModule;
            } else {
                Log.d("DecoupledTextDelegate", "Start loading thin OCR module.");
                // In this branch usesBundledModel is false, so the second module name is the one
                // loaded.
                IBinder thinCreator = ModuleLoader.load(context, ModuleLoader.THIN_STRATEGY, moduleName.usesBundledModel() ? "com.google.mlkit.dynamite.text.latin" : "com.google.android.gms.vision.ocr")
                        .instantiate("com.google.android.gms.vision.text.mlkit.TextRecognizerCreator");
                int creatorVersion = TextRecognizerCreatorStub.VERSION;

                TextRecognizerCreator thinTextCreator = null;
                if (thinCreator != null) {
                    IInterface iface2 = thinCreator.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
                    if (iface2 instanceof TextRecognizerCreator) {
                        thinTextCreator = (TextRecognizerCreator) iface2;
                    } else {
                        thinTextCreator = new TextRecognizerCreatorProxy(thinCreator, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", (byte) 2);
                    }
                }

                ObjectHolder ctxWrapper2 = new ObjectHolder(context);
                TextRecognizerProxy thinModuleInstance = ((TextRecognizerCreatorProxy) thinTextCreator).createThin(ctxWrapper2);
                this.renderer = thinModuleInstance;
            }

            // A successful load is logged as NO_ERROR, together with the module kind.
            AppSettings settings = new AppSettings(moduleName.usesBundledModel(), ModuleLoadStatus.NO_ERROR);
            callback.logEvent(settings, SettingsStore.ON_DEVICE_TEXT_LOAD);
        } catch (ModuleLoadException loadException) {
            AppSettings errorSettings = new AppSettings(moduleName.usesBundledModel(), ModuleLoadStatus.OPTIONAL_MODULE_NOT_AVAILABLE);
            callback.logEvent(errorSettings, SettingsStore.ON_DEVICE_TEXT_LOAD);

            if (moduleName.usesBundledModel()) {
                throw new TextRecognitionException("Failed to load text module " + moduleName.getName() + ". " + loadException.getMessage(), loadException);
            }

            // Request the optional module download only once
            if (!this.bookmarkOnly) {
                // In this branch the bundled test is false, so only the OCR feature is requested.
                ModuleInstaller.requestInstall(context, moduleName.usesBundledModel() ? ModuleInstaller.ALL_FEATURES : new LeagueVersion[]{ModuleInstaller.OCR_FEATURE});
                this.bookmarkOnly = true;
            }

            // Thrown on every call until the module loads, including calls after the install
            // request.
            throw new TextRecognitionException("Waiting for the text optional module to be downloaded. Please wait.", 14);
        } catch (RemoteException remoteEx) {
            // A binder failure while creating the recognizer is logged as an init error and
            // rethrown with the recognizer's name.
            AppSettings errorSettings2 = new AppSettings(moduleName.usesBundledModel(), ModuleLoadStatus.OPTIONAL_MODULE_INIT_ERROR);
            callback.logEvent(errorSettings2, SettingsStore.ON_DEVICE_TEXT_LOAD);
            String recognizerName = moduleName.getName();
            throw new TextRecognitionException("Failed to create text recognizer ".concat(recognizerName), remoteEx);
        }
    }
}
