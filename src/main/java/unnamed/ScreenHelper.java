/*
 * Groups many unrelated helpers behind one class whose two untyped slots, first and second, hold
 * whatever state a given role needs: view bounds with a scan state, a position array with a span
 * list, a context with a wake lock, an extractor loader with a failure flag, and so on. A
 * constructor fills the slots, and each method casts them back to the types it expects, so an
 * instance only works with the methods that match how it was built. A few static methods use no
 * slots: locating a content root, finding a list row by id, and filtering config keys. applyConfig
 * calls filterKeys, and removeItems and deleteItems call ensureCapacity to grow the shared array
 * before shifting it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every method casts first and second to its own types, so calling a method on an instance built
 * for a different role fails with a ClassCastException.
 */
public class ScreenHelper implements ViewListener, EventSource, TourCallback { public Object first; public Object second;

/**
 * Unwraps the context chain looking for an Activity. If one is found, its android.R.id.content
 * view is returned. Otherwise the result is the view's root, or null when that root is not a
 * ViewGroup.
 */
public static ViewGroup findContentRoot(View view) {
Context context = view.getContext();
Activity activity = null;
// Stops at the first Activity or at the first context that is not a ContextWrapper, which is where
// getBaseContext can no longer be followed.
while (true) {
if (!(context instanceof ContextWrapper)) {
break;
} else {
if (context instanceof Activity) {
activity = (Activity) context;
break;
} else {
ContextWrapper contextWrapper = (ContextWrapper) context;
context = contextWrapper.getBaseContext();
}
}
}
if (activity != null) {
ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
if (rootView != null) return rootView;
}
// Fallback: walk up the view hierarchy
View rootView = view.getRootView();
if (rootView instanceof ViewGroup) {
return (ViewGroup) rootView;
}
return null;
}@Override public void bindArguments(StatementBinder binder) {
// Binds each element of the Object[] in second to a 1-based slot, chosen by runtime type. A null
// array binds nothing. Booleans bind as 1L or 0L.
Object[] objArr = (Object[]) second;if (objArr == null) {
return;
}for (int i = 0; i < objArr.length; i++) {
Object obj = objArr[i];
// Bind indexes start at 1
int bindIndex = i + 1;if (obj == null) {
binder.bindNull(bindIndex);
} else if (obj instanceof byte[]) {
binder.bindBlob(bindIndex, (byte[]) obj);
} else if (obj instanceof Float) {
// Float has no bind of its own, so it is widened to double. Short, Byte and Integer are likewise
// widened to long below.
binder.bindDouble(bindIndex, ((Float) obj).floatValue());
} else if (obj instanceof Double) {
binder.bindDouble(bindIndex, ((Double) obj).doubleValue());
} else if (obj instanceof Long) {
binder.bindLong(bindIndex, ((Long) obj).longValue());
} else if (obj instanceof Integer) {
binder.bindLong(bindIndex, ((Integer) obj).intValue());
} else if (obj instanceof Short) {
binder.bindLong(bindIndex, ((Short) obj).shortValue());
} else if (obj instanceof Byte) {
binder.bindLong(bindIndex, ((Byte) obj).byteValue());
} else if (obj instanceof String) {
binder.bindString(bindIndex, (String) obj);
} else if (obj instanceof Boolean) {binder.bindLong(bindIndex, ((Boolean) obj).booleanValue() ? 1L : 0L);
} else {
// Any other type, for example a Character or a List, aborts binding. Slots already bound before
// the failing index stay bound.
throw new IllegalArgumentException("Cannot bind " + obj + " at index " + bindIndex + " Supported types: null, byte[], float, double, long, int, short, byte, string");
}
}
}

/**
 * Scans the tag's attributes for "id". On the first one found, it reads the rest of the document
 * from the parser's current event into a ConstraintSetBuilder and stores that builder in the
 * SparseArray held in second, keyed by the resolved id.
 */
public void buildConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
int attributeCount = xmlResourceParser.getAttributeCount();
for (int index = 0; index < attributeCount; index++) {
String attributeName = xmlResourceParser.getAttributeName(index);
String attributeValue = xmlResourceParser.getAttributeValue(index);
if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
int identifier = -1;
// A resource-style value such as "@+id/header" is resolved by the part after the slash ("header")
// against this package's id resources.
if (attributeValue.contains("/")) {
String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
identifier = context.getResources().getIdentifier(substring, "id", context.getPackageName());
}
// A value with no slash falls back to parsing everything after its first character as an int, so
// "x42" yields 42. A one-character value only logs an error, and -1 is used as the key.
if (identifier == -1) {
if (attributeValue.length() > 1) {
identifier = Integer.parseInt(attributeValue.substring(1));
} else {
Log.e("ConstraintLayoutStates", "error in parsing id");
}
}
try {
int eventType = xmlResourceParser.getEventType();
ConstraintHolder holder = null;
// The loop runs until XmlPullParser's END_DOCUMENT (1). Start tags (2) open or fill a holder, and
// end tags (3) file it. The labelled break leaves early at the closing constraintset tag.
parsing:
for (; eventType != 1; eventType = xmlResourceParser.next()) {
if (eventType == 0) {
xmlResourceParser.getName();
} else if (eventType == 2) {
// Start-tag names are matched case-sensitively here, but end tags are lowercased before matching.
switch (xmlResourceParser.getName()) {
case "Layout":
// Child tags only add detail to the holder opened by an enclosing Constraint, Guideline, Barrier
// or ConstraintOverride. Outside such a tag they throw, reporting the parser's line number.
if (holder == null) {
throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
}
holder.layout.load(context, Xml.asAttributeSet(xmlResourceParser));
break;
case "Motion":
if (holder == null) {
throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
}
holder.motion.load(context, Xml.asAttributeSet(xmlResourceParser));
break;
case "ConstraintOverride":
// Passing true makes the holder an override. The three other opening tags pass false.
holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xmlResourceParser), true);
break;
case "PropertySet":
if (holder == null) {
throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
}
holder.propertySet.load(context, Xml.asAttributeSet(xmlResourceParser));
break;
case "Transform":
if (holder == null) {
throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
}
holder.transform.load(context, Xml.asAttributeSet(xmlResourceParser));
break;
case "Guideline":
holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xmlResourceParser), false);
// A Guideline is built like a Constraint, then flagged so its layout is treated as a guideline.
holder.layout.guideline = true;
break;
case "Barrier":
holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xmlResourceParser), false);
holder.layout.barrierDirection = 1;
break;
case "Constraint":
holder = ConstraintSetBuilder.create(context, Xml.asAttributeSet(xmlResourceParser), false);
break;
case "CustomMethod":
case "CustomAttribute":
if (holder == null) {
throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
}
ConstraintParser.parse(context, xmlResourceParser, holder.custom);
break;
default:
break;
}
} else if (eventType == 3) {
switch (xmlResourceParser.getName().toLowerCase(Locale.ROOT)) {
case "guideline":
case "constraint":
case "constraintoverride":
// The finished holder is filed under its own id, and an earlier holder with the same id is
// replaced. The holder is cleared so that stray child tags after this point throw.
constraintSet.constraints.put(holder.id, holder);
holder = null;
break;
case "constraintset":
break parsing;
default:
break;
}
}
}
} catch (XmlPullParserException e) {
// Parse errors are only logged. Whatever was collected before the error is still stored below.
Log.e("ConstraintSet", "Error parsing XML resource", e);
} catch (IOException e2) {
Log.e("ConstraintSet", "Error parsing XML resource", e2);
}
((SparseArray) second).put(identifier, constraintSet);
// Returning here means any attributes after the first "id" are never examined.
return;
}
}
}

@Override public String getTitle() {
return (String) first;
}

/**
 * Walks children from fromIndex toward toIndex, excluding toIndex, in whichever direction toIndex
 * lies. A child that matches preferredMode is returned at once. Otherwise the last child seen that
 * matches acceptableMode is returned, or null if none matched or the range is empty. A mode of 0
 * skips that test.
 */
public View findFirstMatch(int fromIndex, int toIndex, int preferredMode, int acceptableMode) {
ScanState state = (ScanState) second;
ViewBoundsHelper bounds = (ViewBoundsHelper) first;
int parentStart = bounds.getParentStart();
int parentEnd = bounds.getParentEnd();
int step = toIndex > fromIndex ? 1 : -1;
View view = null;
while (fromIndex != toIndex) {
View childAt = bounds.getChildAt(fromIndex);
int childStart = bounds.getChildStart(childAt);
int childEnd = bounds.getChildEnd(childAt);
// ScanState is shared, so all four bounds are rewritten for every child before each matches()
// call.
state.parentStart = parentStart;
state.parentEnd = parentEnd;
state.childStart = childStart;
state.childEnd = childEnd;
if (preferredMode != 0) {
state.mode = preferredMode;
if (state.matches()) {
return childAt;
}
}
if (acceptableMode != 0) {
state.mode = acceptableMode;
if (state.matches()) {
view = childAt;
}
}
fromIndex += step;
}
return view;
}

/**
 * Loads the parent's and this view's bounds into the shared ScanState, then tests them with a
 * fixed mode mask. The previous mode is overwritten, not restored.
 */
public boolean isFullyVisible(View view) {
ScanState state = (ScanState) second;
ViewBoundsHelper bounds = (ViewBoundsHelper) first;
int parentStart = bounds.getParentStart();
int parentEnd = bounds.getParentEnd();
int childStart = bounds.getChildStart(view);
int childEnd = bounds.getChildEnd(view);
state.parentStart = parentStart;
state.parentEnd = parentEnd;
state.childStart = childStart;
state.childEnd = childEnd;
state.mode = 24579;
return state.matches();
}

// Grows the position array, filling new slots with -1
public void ensureCapacity(int position) {
int[] positions = (int[]) first;
// The first call allocates max(position, 10) + 1 slots, so position 3 gives 11 slots and position
// 40 gives 41.
if (positions == null) {
int[] created = new int[Math.max(position, 10) + 1];
first = created;
Arrays.fill(created, -1);
} else if (position >= positions.length) {
int length = positions.length;
// Doubles until the index fits. For example, length 11 and position 30 go 11 → 22 → 44. Only the
// slots past the old length are filled with -1.
while (length <= position) {
length *= 2;
}
int[] grown = new int[length];
first = grown;
System.arraycopy(positions, 0, grown, 0, positions.length);
// first was just replaced by the grown array, so it is read again here to fill the new tail.
int[] current = (int[]) first;
Arrays.fill(current, positions.length, current.length, -1);
}
}

/**
 * Finds the adapter position whose ContentItem id equals str, for either of the two supported
 * adapter types. Any other adapter, or no match, gives null.
 */
public static View findViewByTag(RecyclerView recyclerView, String str) {
RecyclerView.Adapter adapter = recyclerView.getAdapter();
int index = -1;
if (adapter instanceof ItemAdapter) {
ArrayList items = ((ItemAdapter) adapter).items;
for (int i = 0; i < items.size(); i++) {
if (((ContentItem) items.get(i)).id.equals(str)) {
index = i;
break;
}
}
} else if (adapter instanceof ListAdapter2) {
List list = ((ListAdapter2) adapter).items;
for (int i = 0; i < list.size(); i++) {
if (((ContentItem) list.get(i)).id.equals(str)) {
index = i;
break;
}
}
}
if (index >= 0) {
// When no holder is bound at that position, the list scrolls to the index and null is returned.
RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
if (holder != null) {
return holder.itemView;
}
// Because of this, a null result for a known id means "retry after layout", not "absent".
recyclerView.scrollToPosition(index);
}
return null;
}

public static ConfigValues filterKeys(ConfigValues config, List list) {
Map values = config.values;
HashMap hashMap = new HashMap<>(values);
HashSet hashSet = new HashSet<>(list);
// Keys are read from the original map while removed from the copy, so the iteration is not
// disturbed. With values {a=1, b=2} and list [a], the result holds {a=1}.
for (String key : (Set<String>) values.keySet()) {
if (!hashSet.contains(key)) {
hashMap.remove(key);
}
}
return new ConfigValues(hashMap);
}

/**
 * Deletes count slots starting at position by shifting later slots left and padding the tail with
 * -1. It also drops span entries inside the removed range and moves later ones down. It does
 * nothing when there is no array or position is past its end.
 */
public void removeItems(int position, int count) {
int[] positions = (int[]) first;
if (positions != null && position < positions.length) {
int end = position + count;
// Growing to at least end first keeps the copy's source range inside the array.
ensureCapacity(end);
int[] current = (int[]) first;
System.arraycopy(current, end, current, position, current.length - position - count);
int[] updated = (int[]) first;
Arrays.fill(updated, updated.length - count, updated.length, -1);
ArrayList arrayList = (ArrayList) second;
if (arrayList != null) {
// Walking backwards lets entries be removed without skipping the one that slides into the removed
// index.
for (int size = arrayList.size() - 1; size >= 0; size--) {
SpanEntry entry = (SpanEntry) ((ArrayList) second).get(size);
if (entry.index >= position) {
if (entry.index < end) {
((ArrayList) second).remove(size);
} else {
entry.index = entry.index - count;
}
}
}
}
}
}

/**
 * Opens a gap of count slots at position. Slots from position onward move right by count, the gap
 * is filled with -1, and span entries at or after position move up by count. Slots pushed past the
 * end are lost.
 */
public void deleteItems(int position, int count) {
int[] positions = (int[]) first;
if (positions != null && position < positions.length) {
int end = position + count;
ensureCapacity(end);
int[] current = (int[]) first;
System.arraycopy(current, position, current, end, current.length - position - count);
Arrays.fill((int[]) first, position, end, -1);
ArrayList arrayList = (ArrayList) second;
if (arrayList != null) {
for (int size = arrayList.size() - 1; size >= 0; size--) {
SpanEntry entry = (SpanEntry) ((ArrayList) second).get(size);
if (entry.index >= position) {
entry.index = entry.index + count;
}
}
}
}
}

/**
 * Requests fresh window insets, then forwards the prepare call to the wrapped framework callback
 * using a wrapped mode and menu.
 */
public boolean onPrepareActionMode(ActionModeRequest actionModeRequest, Menu menu) {
View subDecor = ((ActionBarState) second).subDecor;
WeakHashMap weakHashMap = ViewSupport.sTransitions;
subDecor.requestApplyInsets();
AudioRouteManager audioRouteManager = (AudioRouteManager) first;
ActionMode.Callback callback = (ActionMode.Callback) audioRouteManager.callback;
ActionModeWrapper createActionMode = audioRouteManager.createActionMode(actionModeRequest);
MenuMap menuMap = (MenuMap) audioRouteManager.menuMap;
// The wrapper for each menu is cached in menuMap, so repeated prepares of the same menu reuse one
// wrapper.
Menu menu2 = (Menu) menuMap.get(menu);
if (menu2 == null) {
menu2 = new MenuWrapper((Context) audioRouteManager.context, (InternalMenu) menu);
menuMap.put(menu, menu2);
}
return callback.onPrepareActionMode(createActionMode, menu2);
}

/**
 * The flag defaults to false, so this returns true until the tour-completed flag has been saved as
 * true.
 */
public boolean isFirstTimeTour() {
Context context = (Context) first;
return !context.getSharedPreferences("dsalgo_prefs", 0).getBoolean("first_time_tour_completed", false);
}

/**
 * Keeps the array's length but marks every slot empty with -1, and drops the span list.
 */
public void reset() {
int[] positions = (int[]) first;
if (positions != null) {
Arrays.fill(positions, -1);
}
second = null;
}

@Override
public void onDataReady(TimeAdjuster timeAdjuster, DataSpec3 output, DataCallback callback) {
}

/**
 * On the first enabled call, a partial wake lock is created lazily and kept in second. Later calls
 * then acquire it when both flags are true and release it otherwise. Calls made before creation
 * succeeds are no-ops.
 */
public synchronized void updateWakeLock(boolean enabled, boolean active) {
if (enabled && second == null) {
// A permission check or PowerManager failure returns before second is set, so the next enabled
// call tries again.
if (((Context) first).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
Logs.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
return;
}
PowerManager powerManager = (PowerManager) ((Context) first).getSystemService("power");
if (powerManager == null) {
Logs.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
return;
} else {
PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
second = newWakeLock;
// Not reference counted: one release undoes any number of acquires, and repeated acquires do not
// stack.
newWakeLock.setReferenceCounted(false);
}
}
PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) second;
if (wakeLock == null) {
return;
}
if (enabled && active) {
wakeLock.acquire();
} else {
wakeLock.release();
}
}

/**
 * Reads a table section into the parser's stream map. Each 4-byte entry whose leading 16-bit field
 * is non-zero registers a reader for its 13-bit id, unless that id is already present.
 */
@Override
public void parseSections(ParsableBuffer parsableBuffer) {
TrackIdentifier trackIdentifier = (TrackIdentifier) first;
PesParser parser = (PesParser) second;
SparseArray sparseArray = parser.streams;
// The first byte must be 0 and the next byte must have its top bit set. Otherwise the section is
// ignored.
if (parsableBuffer.readUnsignedByte() == 0 && (parsableBuffer.readUnsignedByte() & 128) != 0) {
parsableBuffer.skipBytes(6);
// Integer division drops any trailing partial entry, so 14 bytes left gives 3 entries.
int entryCount = parsableBuffer.bytesLeft() / 4;
int i = 0;
while (true) {
if (i >= entryCount) {
break;
}
parsableBuffer.readBytes(trackIdentifier.data, 0, 4);
trackIdentifier.setPosition(0);
// Bit layout per entry: a 16-bit number, 3 skipped bits, then a 13-bit id. The id is read only
// when the number is non-zero.
int readBits = trackIdentifier.readBits(16);
trackIdentifier.skipBits(3);
if (readBits != 0) {
int streamId = trackIdentifier.readBits(13);
if (sparseArray.get(streamId) == null) {
sparseArray.put(streamId, new PesReader(new IndexCallback(parser, streamId)));
parser.streamCount++;
}
} else {
trackIdentifier.skipBits(13);
}
i++;
}
// Whatever was registered under id 0 is removed once the table has been read.
sparseArray.remove(0);
}
}

/**
 * Tells the wrapped callback the mode is destroyed, cancels a pending popup show, fades any mode
 * view to alpha 0, then clears the mode and refreshes the bar state.
 */
public void finishActionMode(ActionModeRequest actionModeRequest) {
AudioRouteManager audioRouteManager = (AudioRouteManager) first;
((ActionMode.Callback) audioRouteManager.callback).onDestroyActionMode(audioRouteManager.createActionMode(actionModeRequest));
ActionBarState actionBarState = (ActionBarState) second;
if (actionBarState.actionModePopup != null) {
actionBarState.window.getDecorView().removeCallbacks(actionBarState.showActionModePopup);
}
if (actionBarState.actionModeView != null) {
ViewAnimator viewAnimator = actionBarState.fadeAnimation;
if (viewAnimator != null) {
viewAnimator.cancel();
}
ViewAnimator fadeAnimation = ViewSupport.animate(actionBarState.actionModeView);
fadeAnimation.alpha(0.0f);
actionBarState.fadeAnimation = fadeAnimation;
// A newer fade cancels the previous one above, so only the latest fade's listener runs to
// completion.
fadeAnimation.setListener(new ActionBarListener(this, (byte) 2));
}
actionBarState.actionMode = null;
View view = actionBarState.subDecor;
WeakHashMap weakHashMap = ViewSupport.sTransitions;
view.requestApplyInsets();
actionBarState.refreshState();
}

/**
 * Resolves the title, message and button texts from resources. The button reads "got it" on the
 * last step and "next" otherwise. The listener receives the step index, last flag, runnable and
 * container.
 */
public TourStep buildTourStep(int step, String tag, int titleRes, int messageRes, boolean last, ViewGroup viewGroup, Runnable runnable) {
Context context = (Context) first;
return new TourStep(null, tag, context.getString(titleRes), context.getString(messageRes), context.getString(last ? R.string.tour_btn_got_it : R.string.tour_btn_next), new TourStepListener(this, step, last, runnable, viewGroup));
}

/**
 * Checks the new config against the stored one before replacing second. It iterates over a copy of
 * the map in first.
 */
public void applyConfig(ConfigValues config) {
HashMap hashMap = new HashMap<>((HashMap) first);
for (Object item : hashMap.entrySet()) {
Map.Entry entry = (Map.Entry) item;
// A HashMap holds at most one null key. For that key, both configs are reduced to the key list it
// maps to, and they must agree on those keys.
if (entry.getKey() == null) {
List list = (List) entry.getValue();
if (!filterKeys(config, list).equals(filterKeys((ConfigValues) second, list))) {
throw null;
}
} else {
// Any non-null key leaves the method here, so second is only replaced when every key is null or
// the map is empty.
ExtensionLoader.throwSessionException();
return;
}
}
second = config;
}

/**
 * Sets up the bounds-scanning role used by findFirstMatch and isFullyVisible, starting with a mode
 * of 0.
 */
public ScreenHelper(ViewBoundsHelper bounds) {
first = bounds;
ScanState state = new ScanState();
state.mode = 0;
second = state;
}

/**
 * Returns a new extractor built by the loaded constructor, or null when the extension class is
 * unavailable.
 */
public MediaExtractor2 createExtractor(Object... objArr) {
Constructor constructorLoadExtractorClass;
AtomicBoolean loadFailed = (AtomicBoolean) second;
// The check and the load run under the flag's lock, so concurrent callers never load the class at
// the same time. Once a ClassNotFoundException has set the flag, loading is never tried again.
synchronized (loadFailed) {
if (!((AtomicBoolean) second).get()) {
try {
constructorLoadExtractorClass = ((ExtensionLoader) first).loadExtractorClass();
} catch (ClassNotFoundException e) {
((AtomicBoolean) second).set(true);
constructorLoadExtractorClass = null;
} catch (Exception e) {
// Any other load failure is not remembered, so a later call will try again.
throw new RuntimeException("Error instantiating extension", e);
}
} else {
constructorLoadExtractorClass = null;
}
}
if (constructorLoadExtractorClass == null) {
return null;
}
// Instantiation runs outside the lock, so several extractors can be created at once.
try {
return (MediaExtractor2) constructorLoadExtractorClass.newInstance(objArr);
} catch (Exception e2) {
throw new IllegalStateException("Unexpected error creating extractor", e2);
}
}

/**
 * Removes the binding held in first from the registry in second, whichever ref is passed.
 */
@Override
public void removeListener(LockObject ref) {
((ListenerRegistry) second).listeners.remove((ListenerBinding) first);
}

/**
 * Posts the event to first's Handler thread. With no handler, the event is dropped.
 */
public void dispatchEvent(TourEvent s) {
Handler handler = (Handler) first;
if (handler != null) {
handler.post(new HandlerTask(this, s, (byte) 11));
}
}

/**
 * Builds one clickable dialog row from a JSON entry's "name" and "desc". Either key missing throws
 * JSONException, and an unparseable accentColor throws from Color.parseColor.
 */
public LinearLayout buildDialogItem(JSONObject jSONObject, int position, String accentColor, Dialog dialog) throws JSONException {
MainActivity mainActivity = (MainActivity) first;
Typeface typefaceLoad = FontLoader.load(mainActivity, R.font.space_grotesk_bold);
String string = jSONObject.getString("name");
String string2 = jSONObject.getString("desc");
LinearLayout linearLayout = new LinearLayout(mainActivity);
linearLayout.setOrientation(0);
linearLayout.setGravity(16);
linearLayout.setPadding(DimenUtil.dpToPx(mainActivity, 14), DimenUtil.dpToPx(mainActivity, 12), DimenUtil.dpToPx(mainActivity, 14), DimenUtil.dpToPx(mainActivity, 12));
GradientDrawable gradientDrawable = new GradientDrawable();
gradientDrawable.setShape(0);
gradientDrawable.setCornerRadius(DimenUtil.dpToPx(mainActivity, 8));
gradientDrawable.setColor(-2145441481);
gradientDrawable.setStroke(1, mainActivity.getResources().getColor(R.color.panel_border, null));
// Accent color with a fixed low alpha for the ripple
int rippleColor = Color.parseColor(accentColor) & 0xffffff | 0x26000000;
linearLayout.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), gradientDrawable, null));
linearLayout.setClickable(true);
linearLayout.setFocusable(true);
LinearLayout linearLayout2 = new LinearLayout(mainActivity);
linearLayout2.setOrientation(1);
// Width 0 with weight 1 lets the text column take all space left after the fixed-size button.
linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
TextView textView = new TextView(mainActivity);
textView.setText(string);
textView.setTextColor(-1);
textView.setTextSize(14.0f);
textView.setTypeface(typefaceLoad, 1);
linearLayout2.addView(textView);
TextView textView2 = new TextView(mainActivity);
textView2.setText(string2);
textView2.setTextColor(mainActivity.getResources().getColor(R.color.text_muted, null));
textView2.setTextSize(11.0f);
LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
layoutParams.topMargin = DimenUtil.dpToPx(mainActivity, 2);
textView2.setLayoutParams(layoutParams);
linearLayout2.addView(textView2);
linearLayout.addView(linearLayout2);
TextView textView3 = new TextView(mainActivity);
textView3.setText(mainActivity.getString(R.string.dialog_button_load));
textView3.setTextColor(-16777216);
textView3.setGravity(17);
textView3.setTextSize(13.0f);
textView3.setTypeface(typefaceLoad, 1);
GradientDrawable gradientDrawable2 = new GradientDrawable();
gradientDrawable2.setShape(0);
gradientDrawable2.setCornerRadius(DimenUtil.dpToPx(mainActivity, 6));
gradientDrawable2.setColor(Color.parseColor(accentColor));
textView3.setBackground(gradientDrawable2);
LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DimenUtil.dpToPx(mainActivity, 70), DimenUtil.dpToPx(mainActivity, 32));
layoutParams2.leftMargin = DimenUtil.dpToPx(mainActivity, 12);
textView3.setLayoutParams(layoutParams2);
linearLayout.addView(textView3);
// The same listener is set on the row and the button, so tapping either one runs the same action
// for this position and dialog.
MultiActionClickListener actionTarget = new MultiActionClickListener(this, position, dialog, (byte) 1);
linearLayout.setOnClickListener(actionTarget);
textView3.setOnClickListener(actionTarget);
return linearLayout;
}

public ScreenHelper(Object obj, Object obj2) {
first = obj;
this.second = obj2;
}

/**
 * The boolean only selects this overload. Its value is ignored, and the two objects are stored in
 * reverse order.
 */
public ScreenHelper(Object obj, Object obj2, boolean swapped) {
second = obj;
first = obj2;
}

/**
 * Routes an intent carrying "route_id" through the controller in first. Sandbox routes get a
 * synthetic item. Other routes are matched by id against the item list in second, with a generic
 * item used when no match exists.
 */
public void handleRouteIntent(Intent intent) {
MainContentController controller = (MainContentController) first;
if (intent == null || !intent.hasExtra("route_id")) return;
String routeId = intent.getStringExtra("route_id");
if (controller == null) return;
// The language badge is chosen case-insensitively from the sublanguage. A missing or unrecognised
// value gets the JavaScript badge, matching the "javascript" default used below.
if (routeId != null && routeId.startsWith("project-sandbox")) {
String projectName = intent.getStringExtra("route_project_name");
String projectCategory = intent.getStringExtra("route_project_category");
String projectSublang = intent.getStringExtra("route_project_sublang");
String dataType;
String queryType;
int badgeBg, badgeFg;
if ("python".equalsIgnoreCase(projectSublang)) {
dataType = "PY";
badgeFg = -16612153;
badgeBg = -13058568;
} else if ("cpp".equalsIgnoreCase(projectSublang)) {
dataType = "C+";
badgeFg = -15763858;
badgeBg = -15419226;
} else if ("java".equalsIgnoreCase(projectSublang)) {
dataType = "JV";
badgeFg = -11581723;
badgeBg = -8286984;
} else {
dataType = "JS";
badgeFg = -2525434;
badgeBg = -278748;
}
// Missing extras fall back to defaults, so a bare sandbox route still produces a complete item.
String name = projectName != null ? projectName : "Project Sandbox";
queryType = projectCategory != null ? projectCategory : "language";
String sublang = projectSublang != null ? projectSublang : "javascript";
ContentItem contentItem = new ContentItem(routeId, name, dataType, badgeBg, badgeFg, queryType, sublang);
controller.browseByCategory(routeId, contentItem);
return;
}
List<ContentItem> items = (List<ContentItem>) second;
ContentItem matchedItem = null;
if (items != null) {
for (ContentItem it : items) {
if (routeId != null && routeId.equals(it.id)) { matchedItem = it; break; }
}
}
if (matchedItem != null) {
controller.navigateByRoute(matchedItem);
} else {
// An unmatched id, or a missing item list, still navigates, using a generic item with category
// "arrays".
controller.browseByCategory(routeId, new ContentItem(routeId, "Visualization", "VZ", -15817239, -16612153, "arrays", ""));
}
}

public ScreenHelper() {
}

public ScreenHelper(Context context) {
first = context;
}

/**
 * Forwards the stopped notice to the parent page's dispatcher, always with true. It then looks
 * only at the first element of the listener list in first. An empty list ends the call after the
 * parent is notified.
 */
public void notifyStopped(boolean recursive) {
TourController controller = (TourController) second;
AppContext hostContext = controller.host.context;
Page parent = controller.parent;
if (parent != null) {
parent.getManager().dispatcher.notifyStopped(true);
}
// Only one element is examined; the list is not walked in full. Every notifyX method below follows
// this same pattern for its own event.
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyPaused(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyPaused(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyResume(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyResume(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyRepeat(boolean recursive) {
TourController controller = (TourController) second;
AppContext hostContext = controller.host.context;
Page parent = controller.parent;
if (parent != null) {
parent.getManager().dispatcher.notifyRepeat(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyEnded(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyEnded(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyReady(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyReady(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifySeeking(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifySeeking(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyBuffering(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyBuffering(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyError(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyError(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyIdle(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyIdle(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyShuffle(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyShuffle(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

public void notifyMute(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyMute(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

/**
 * Like the others, recursive affects nothing here, because both branches take the same path.
 */
public void notifyVolume(boolean recursive) {
Page parent = ((TourController) second).parent;
if (parent != null) {
parent.getManager().dispatcher.notifyVolume(true);
}
Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
if (iterator.hasNext()) {
if (iterator.next() == null) {
if (recursive) {
throw null;
}
throw null;
}
ExtensionLoader.throwSessionException();
}
}

/**
 * Sets up the extension-loading role used by createExtractor. The flag starts false, so the first
 * call attempts a load.
 */
public ScreenHelper(ExtensionLoader extensionLoader) {
first = extensionLoader;
second = new AtomicBoolean(false);
}

/**
 * Kind 29 pairs a byte buffer, initially 512 bytes, with a DataOutputStream that writes into it.
 * Any other kind creates an empty map and ConfigValues.EMPTY, which is the starting state for
 * applyConfig.
 */
public ScreenHelper(byte kind) {
switch (kind) {
case 29: {
ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
first = byteArrayOutputStream;
second = new DataOutputStream(byteArrayOutputStream);
return;
}
default:
first = new HashMap<>();
second = ConfigValues.EMPTY;
return;
}
}
}
