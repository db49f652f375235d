/*
 * Runs one of many unrelated small jobs, chosen by a tag byte fixed at construction, so one
 * Runnable type can be posted to handlers, executors or the UI thread for all of them. Each branch
 * casts target and argument to the types it expects and then acts on them: it attaches a banner
 * ad, checks extracted text, tracks audio routing, decodes an image for cropping, builds
 * home-screen content lists, classifies connectivity, forwards playback metrics, or shows dialogs
 * and the keyboard. Some branches hand work on by posting another SwitchTask, as routing changes
 * in tag 7 do for tag 8, or by posting result runnables back to a handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.ExifInterface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;
import com.calraren.dsalgo.scan.CropActivity;
import com.calraren.dsalgo.scan.CropImageView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchTask implements Runnable {
	/**
	 * Selects the branch in run; values 0 to 28 have their own case and any other value falls to
	 * the scroll branch.
	 */
	public final byte tag;
	/**
	 * Main object the chosen branch acts on; its runtime type must match what that branch casts
	 * to, otherwise run throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Second input for the branch, cast per tag in the same way as target.
	 */
	public final Object argument;

	/**
	 * Only stores the three values; nothing is checked until run casts them.
	 */
	public SwitchTask(Object target, Object argument, byte tag) {
		this.tag = tag;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Each case returns right after its work, so branches never fall through into one another.
	 */
	@Override
	public final void run() {
		switch(tag) {
			case 0: {
				BannerHolder bannerHolder = (BannerHolder) target;
				ViewGroup container = (ViewGroup) argument;
				((AdRequestHelper) bannerHolder.requestHelper).prepare();
				((AdSlotController) bannerHolder.slotController).prepare();
				if (container == null) {
					return;
				}
				ScreenHelper screenHelper = (ScreenHelper) bannerHolder.screenHelper;
				try {
					// Clears and hides the container first; the listener given the container is
					// what can later show it.
					container.removeAllViews();
					container.setVisibility(View.GONE);
					// The banner view is kept in screenHelper.second, and the later steps read it
					// back from there.
					Activity activity = (Activity) screenHelper.first;
					BannerAdView bannerView = new AdMobBannerView(activity);
					screenHelper.second = bannerView;
					bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					((AdMobBannerView) screenHelper.second).setAdSize(AdSizes.DEFAULT);
					((AdMobBannerView) screenHelper.second).setAdListener(new BannerAdListener(container));
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.gravity = Gravity.CENTER;
					container.addView((AdMobBannerView) screenHelper.second, lp);
					BannerAdView banner = (AdMobBannerView) screenHelper.second;
					// Any Throwable from building, attaching or loading the banner is caught and
					// logged, so a failed ad never reaches the caller.
					BannerLoadOptions bannerLoadOptions = new BannerLoadOptions((byte) 1);
					banner.load(new BannerLoadCallback(bannerLoadOptions));
				} catch (Throwable t) {
					Log.d("BannerAdController", "Banner attach threw: " + t.getMessage());
				}
				return;
			}
			case 1: {
				CareerTabScreen parserUtils = (CareerTabScreen) target;
				String question = (String) argument;
				// Trims before measuring, so text with fewer than 100 non-padding characters
				// counts as a failed extraction; a 99-character body shows the error and is never
				// parsed.
				if (question.trim().length() < 100) {
					parserUtils.showError(parserUtils.context.getString(R.string.ai_resume_review_extraction_failed));
					return;
				}
				parserUtils.parseText(question);
				return;
			}
			case 2: {
				ExecutionGuard progressFlag = (ExecutionGuard) target;
				Runnable action = (Runnable) argument;
				try {
					// finally releases the guard even when action throws, so the guard cannot stay
					// held after a failed action.
					action.run();
					return;
				} finally {
					progressFlag.release();
				}
			}
			case 3: {
				CareerTabScreen parserUtils = (CareerTabScreen) target;
				String extracted = (String) argument;
				// Unlike tag 1, a null result is handled here and shows the ATS error instead of
				// throwing.
				if (extracted == null || extracted.trim().length() < 100) {
					parserUtils.showError(parserUtils.context.getString(R.string.ats_checker_extraction_failed));
					return;
				}
				parserUtils.parseVerifiedText(extracted);
				return;
			}
			case 4: {
				Context context = (Context) target;
				AudioCallback callback = (AudioCallback) argument;
				// The static audio manager is set before the callback fires, so onAudioReady can
				// rely on it.
				AudioHolder.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				callback.onAudioReady();
				return;
			}
			case 5: {
				ScreenStack stack = (ScreenStack) target;
				ConfigMap fetchedParams = (ConfigMap) argument;
				EventDispatcher2 callback = (EventDispatcher2) stack.second;
				String unused = ConstantsHolder.TAG;
				// Passes the fetched parameters to the config handler reached through the stack's
				// second element.
				callback.target.configHandler.applyConfig(fetchedParams);
				return;
			}
			case 6: {
				ScreenStack player = (ScreenStack) target;
				LockObject mediaSession = (LockObject) argument;
				// The empty block only acquires and then releases the lock, so this branch waits
				// while another thread holds it.
				synchronized (mediaSession) {
				}
				EventDispatcher2 exoPlayer = (EventDispatcher2) player.second;
				String unused = ConstantsHolder.TAG;
				EventDispatcher eventListeners = exoPlayer.target.analytics;
				// Sends event 1013 with a tag-15 playback runnable, timed from the period that
				// mediaPeriodQueue currently holds.
				eventListeners.dispatchEvent(
						eventListeners.getEventTime((ds0) eventListeners.mediaPeriodQueue.currentPeriodId),
						1013, new PlaybackEventRunnable((byte) 15));
				return;
			}
			case 7: {
				ActionModeBridge callback = (ActionModeBridge) target;
				AudioRouting audioRouting = (AudioRouting) argument;
				AudioDeviceInfo device = audioRouting.getRoutedDevice();
				// Only a non-null routed device is posted on to the handler as tag 8; a null
				// device is ignored.
				if (device != null) {
					((Handler) callback.handler).post(new SwitchTask(callback, device, (byte) 8));
					return;
				}
				return;
			}
			case 8: {
				ActionModeBridge audioCallback = (ActionModeBridge) target;
				AudioDeviceInfo direct = (AudioDeviceInfo) argument;
				// Skips everything while no callback state is set or no HDMI state exists.
				if ((AudioCallbackState) audioCallback.callbackState != null) {
					HdmiAudioState targetFormat = ((AudioRoutingHolder) ((ChatClient) audioCallback.target).owner).hdmiState;
					// Acts only when the device differs from the one already stored, so the same
					// device routed twice does no second evaluation.
					if (targetFormat != null && !direct.equals((AudioDeviceInfo) targetFormat.routedDevice)) {
						targetFormat.routedDevice = direct;
						Context context = (Context) targetFormat.context;
						AudioCapabilities capabilities = (AudioCapabilities) targetFormat.capabilities;
						List formats = targetFormat.getFormats();
						targetFormat.update(AudioCapabilityChecker.evaluate(context,
								context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
								capabilities, direct, formats));
						return;
					}
					return;
				}
				return;
			}
			case 9: {
				StateUpdater updateUseCase = (StateUpdater) target;
				// The transformer's result replaces the stored state before it is posted.
				updateUseCase.state = ((Transformer) argument).apply(updateUseCase.state);
				Object newState = updateUseCase.state;
				UpdateRunnable updateRunnable = new UpdateRunnable(updateUseCase, newState, (byte) 1);
				HandlerMessenger executor = (HandlerMessenger) updateUseCase.executor;
				// The update is posted only while the executor's looper thread is alive; otherwise
				// the state changes but no update is delivered.
				if (executor.handler.getLooper().getThread().isAlive()) {
					executor.post(updateRunnable);
					return;
				}
				return;
			}
			case 10: {
				AnimatedViewHolder helper = (AnimatedViewHolder) target;
				ViewGroup ad = (ViewGroup) argument;
				ViewTransition animUtils = (ViewTransition) helper.transition;
				// Hides the placeholder, if there is one, and fades the ad in to full opacity over
				// 140 ms.
				animUtils.prepare(ad);
				View container = (View) animUtils.placeholder;
				if (container != null) {
					container.setVisibility(View.GONE);
				}
				ad.setVisibility(View.VISIBLE);
				ad.animate().alpha(1f).setDuration(140).setListener(null).start();
				return;
			}
			case 11: {
				RecyclerHolder restoreStateUseCase = (RecyclerHolder) target;
				Parcelable restoredState = (Parcelable) argument;
				// Hands the saved Parcelable to the layout manager so the list returns to its
				// earlier position.
				restoreStateUseCase.recyclerView.getLayoutManager().onRestoreInstanceState(restoredState);
				return;
			}
			case 12: {
				AppScreenController appScreenController = (AppScreenController) target;
				Uri imageUri = (Uri) argument;
				Context context = (MainActivity) appScreenController.source;
				Bitmap bitmap = null;
				try {
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// This first pass reads only the image size; the stream is then closed and
					// reopened, because decoding uses it up.
					opts.inJustDecodeBounds = true;
					InputStream bounds1Stream = context.getContentResolver().openInputStream(imageUri);
					try {
						BitmapFactory.decodeStream(bounds1Stream, null, opts);
					} catch (Throwable bounds1Throwable) {
						if (bounds1Stream != null) {
							try {
								bounds1Stream.close();
							} catch (Throwable closeBounds1Throwable) {
								bounds1Throwable.addSuppressed(closeBounds1Throwable);
							}
						}
						throw bounds1Throwable;
					}
					if (bounds1Stream != null) {
						bounds1Stream.close();
					}
					// Doubles the sample size until the decoded image is at most about 4000 px per side
					int sampleSize = 1;
					// Example: a 9000x6000 image stops at sampleSize 4, because 9000/8 = 1125 is
					// no longer above 2000, so the decoded bitmap is about 2250x1500.
					while (opts.outWidth / (sampleSize * 2) > 2000
							|| opts.outHeight / (sampleSize * 2) > 2000) {
						sampleSize *= 2;
					}
					BitmapFactory.Options bounds2 = new BitmapFactory.Options();
					bounds2.inSampleSize = sampleSize;
					InputStream bounds2Stream = context.getContentResolver().openInputStream(imageUri);
					try {
						bitmap = BitmapFactory.decodeStream(bounds2Stream, null, bounds2);
					} catch (Throwable bounds2Throwable) {
						if (bounds2Stream != null) {
							try {
								bounds2Stream.close();
							} catch (Throwable closeBounds2Throwable) {
								bounds2Throwable.addSuppressed(closeBounds2Throwable);
							}
						}
						throw bounds2Throwable;
					}
					if (bounds2Stream != null) {
						bounds2Stream.close();
					}
					if (bitmap != null) {
						int rotation = 0;
						try {
							ExifInterface exif;
							// File URIs are read by path; any other scheme gets a fresh content
							// stream for EXIF.
							if ("file".equals(imageUri.getScheme())) {
								String imagePath = imageUri.getPath();
								exif = new ExifInterface(imagePath);
							} else {
								InputStream stream = context.getContentResolver().openInputStream(imageUri);
								try {
									exif = new ExifInterface(stream);
								} catch (Throwable exifThrowable) {
									if (stream != null) {
										try {
											stream.close();
										} catch (Throwable closeExifThrowable) {
											exifThrowable.addSuppressed(closeExifThrowable);
										}
									}
									throw exifThrowable;
								}
								if (stream != null) {
									stream.close();
								}
							}
							int orientation = exif.getAttributeInt("Orientation", 1);
							// EXIF orientation 3 rotates by 180, 6 by 90 and 8 by 270; any other
							// value, or any EXIF failure caught below, leaves the bitmap as it is.
							rotation = (orientation == 3) ? 180 :
									(orientation == 6) ? 90 :
											(orientation == 8) ? 270 : 0;
						} catch (Exception ignored) {
						}
						if (rotation != 0) {
							Matrix m = new Matrix();
							m.postRotate(rotation);
							Bitmap rotated = Bitmap.createBitmap(
									bitmap, 0, 0,
									bitmap.getWidth(), bitmap.getHeight(), m, true);
							// The unrotated bitmap is recycled as soon as the rotated copy exists,
							// so only one full-size bitmap stays in memory.
							bitmap.recycle();
							bitmap = rotated;
						}
					}
				} catch (IOException ignored) {
					// An IOException from any stream step leaves a null bitmap, which still goes
					// through the publish step below.
					bitmap = null;
				}
				// Publishes the bitmap only while no other one is pending
				AtomicReference ref = CropActivity.sPendingBitmap;
				// The loop ends once the bitmap is stored into an empty slot or once another
				// bitmap is seen there; in the second case this one is dropped and not recycled.
				while (!ref.compareAndSet(null, bitmap) && ref.get() == null) {
				}
				return;
			}
			case 13: {
				FlowController stateMachine = (FlowController) target;
				SessionEvent event = (SessionEvent) argument;
				// Wraps the event with the controller so the dispatcher runs it as one unit.
				stateMachine.dispatcher.dispatch(new SessionRunnable(event, stateMachine));
				return;
			}
			case 14: {
				MainActivity a = (MainActivity) target;
				MetadataRequest task = (MetadataRequest) argument;
				// Runs off the UI thread; every list is built here first and handed to the
				// activity only at the end.
				List<ContentItem> topicItems = new ArrayList<>();
				try {
					String json = MetadataLoader.readAsset(a, "data/main-sections-metadata.json");
					JSONArray arr = new JSONArray(json);
					Map<String, List<ContentItem>> allItems = MetadataLoader.loadCategories(a);
					for (int i = 0; i < arr.length(); i++) {
						JSONObject o = arr.getJSONObject(i);
						String key = o.getString("id");
						ContentItem item = MetadataLoader.parseVisualization(o, null);
						List<ContentItem> l2 = allItems.get(key);
						int visibleItemSize = 0;
						// Counts only items whose tag is not "coming-soon"; 3 such items use the
						// plural format with 3, 1 uses the singular one, and 0 shows the
						// coming-soon text.
						if (l2 != null)
							for (ContentItem it : l2)
								if (!"coming-soon".equals(it.tag)) visibleItemSize++;
						item.tag = (visibleItemSize > 0)
								? a.getString(visibleItemSize == 1 ? R.string.section_format_single : R.string.section_format_multiple, visibleItemSize)
								: a.getString(R.string.coming_soon);
						boolean isHighlight = o.optBoolean("highlight", false);
						// Rebuilds the item so it carries the new tag and the joined names of its
						// section items, then copies the highlight flag onto it.
						item = new ContentItem(item.id, item.name, item.icon, item.startColor, item.endColor, item.tag, MetadataLoader.joinNames(l2));
						item.highlight = isHighlight;
						topicItems.add(item);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				List<ContentItem> simulationItems = MetadataLoader.loadSimulations(a);
				Map<String, List<ContentItem>> threeDItems = MetadataLoader.loadSectionsWithCounts(a);
				Map<String, List<ContentItem>> allItems = MetadataLoader.loadCategories(a);
				ProgressRepository progressRepository = new ProgressRepository(a);
				List<CompanyEntry> companyList = CompanyCatalog.loadCompanies(a);
				List<LearningPath> stepList = new ArrayList<>();
				JSONObject visualsJson;
				try {
					String json = MetadataLoader.readAsset(a, "data/visualizations-metadata.json");
					visualsJson = new JSONObject(json);
				} catch (Exception e) {
					// A missing or malformed visuals file becomes an empty object, so paths are
					// still parsed without visual data.
					visualsJson = new JSONObject();
				}
				try {
					Map<String, List<ContentItem>> mainSections = MetadataLoader.loadCategories(a);
					Map<String, List<ContentItem>> algorithmSections = MetadataLoader.loadSectionsWithCounts(a);
					Map<String, String> topicNames = new HashMap<>();
					// Maps each item id to a display name: the name of the item in
					// algorithmSections whose id equals the section key, or the key itself when
					// there is none.
					for (Map.Entry<String, List<ContentItem>> entry : mainSections.entrySet()) {
						String name = entry.getKey();
						for (List<ContentItem> list : algorithmSections.values()) {
							boolean done = false;
							for (ContentItem cl : list)
								if (cl.id.equals(name)) {
									name = cl.name;
									done = true;
									break;
								}
							if (done) break;
						}
						for (ContentItem it : entry.getValue()) topicNames.put(it.id, name);
					}
					String pathsJson = MetadataLoader.readAsset(a, "data/learning-paths.json");
					JSONArray pathsArr = new JSONArray(pathsJson);
					for (int i = 0; i < pathsArr.length(); i++) {
						JSONObject pathObj = pathsArr.getJSONObject(i);
						// Any failure stops path parsing, leaving the paths already added.
						LearningPath path = LearningPathParser.parse(a, pathObj, visualsJson, topicNames);
						stepList.add(path);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				List<ExploreCard> tabList = new ArrayList<>();
				try {
					Map<String, JSONObject> exploreMap = MetadataLoader.loadVisualizations(a);
					for (Map.Entry<String, JSONObject> entry : exploreMap.entrySet()) {
						String id = entry.getKey();
						JSONObject o = entry.getValue();
						String name = o.optString("name");
						String icon = o.optString("icon");
						String bg = o.optString("iconBgStart");
						String bg2 = o.optString("iconBgEnd");
						// Skips any entry with no name, icon or either background colour, so
						// partial cards never reach the explore list.
						if (name.isEmpty() || icon.isEmpty() || bg.isEmpty() || bg2.isEmpty())
							continue;
						String tag = o.optString("tag");
						boolean premium = o.optBoolean("pro", false);
						ExploreCard eCard = new ExploreCard(id, name, icon, bg, bg2, tag, premium);
						eCard.description = o.optString("desc");
						tabList.add(eCard);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The search list is built in order: topics, all 3D section items, simulations,
				// companies, then learning paths.
				List<ContentItem> extraItems = new ArrayList<>(topicItems);
				for (Map.Entry<String, List<ContentItem>> entry : threeDItems.entrySet())
					extraItems.addAll(entry.getValue());
				for (ContentItem si : simulationItems) {
					// A simulation keeps its own tag only if that tag contains "coming-soon" in
					// any case; otherwise it is tagged "Simulation".
					String tag = (si.tag != null && si.tag.toLowerCase(Locale.ROOT).contains("coming-soon"))
							? si.tag : "Simulation";
					extraItems.add(new ContentItem(si.id, si.name, si.icon, si.startColor, si.endColor, tag, si.desc));
				}
				for (CompanyEntry cl : companyList) {
					extraItems.add(new ContentItem(
							StringUtils.prefixed("company-", cl.id), cl.title, cl.iconName, cl.startColor, cl.endColor,
							String.format("%d problems", cl.problems.size()), ""));
				}
				for (LearningPath path : stepList) {
					int count = 0;
					// Sums problems over every module of the path; a total of 0 shows "coming
					// soon" instead of a count.
					for (Object m : path.modules) count += ((LearningModule) m).problems.size();
					String desc = (count > 0) ? String.format("%d problems", count) : "coming soon";
					extraItems.add(new ContentItem(
							StringUtils.prefixed("path-", path.id), path.title, path.iconName, path.startColor, path.endColor,
							desc, path.details));
				}
				MainActivity host = task.activity;
				// All fields are assigned on this thread before the UI update is posted, so the
				// update sees the finished lists.
				host.topicItems = topicItems;
				host.simulationItems = simulationItems;
				host.stringCacheA = threeDItems;
				host.stringCacheB = allItems;
				host.searchState = progressRepository;
				host.flowList = companyList;
				host.stepList = stepList;
				host.threeDItems = tabList;
				host.tabList = extraItems;
				// The index gets its own copy of the list, so later changes to host.tabList do not
				// reach it.
				host.extraHelper = new TextSimilarityIndex(new ArrayList<>(extraItems));
				MainUiUpdate updateTask = new MainUiUpdate(host, (byte) 3);
				host.runOnUiThread(updateTask);
				return;
			}
			case 15: {
				ConnectorHost videoController = (ConnectorHost) target;
				SessionInfo config = (SessionInfo) argument;
				((ServiceStarter) videoController.starter).connector.start(config);
				return;
			}
			case 16: {
				MediaPlayerEngine player = (MediaPlayerEngine) target;
				PlaybackInfoUpdate arg = (PlaybackInfoUpdate) argument;
				// Each update pays off its acknowledged operations; the snapshot is applied only
				// when the count comes back to 0.
				player.pendingOps -= arg.operationAcks;
				// A discontinuity stays pending across updates until a later one brings the count
				// to 0.
				if (arg.hasDiscontinuity) {
					player.pendingSeekValue = arg.discontinuityReason;
					player.pendingSeek = true;
				}
				if (player.pendingOps == 0) {
					boolean positionDiscontinuity = false;
					long discontinuityPositionMs = -9223372036854775807L;
					int seekWindowIndex = -1;
					xr1 timeline = ((PeriodSnapshot) arg.info).timeline;
					// When the old timeline fails p() and the new one passes it, the stored window
					// index and position are reset.
					if (!player.playbackState.timeline.p() && timeline.p()) {
						player.lastWindowIndex = -1;
						player.lastPositionMs = 0L;
					}
					if (!timeline.p()) {
						List timelines = Arrays.asList(((TimelineImpl) timeline).timelines);
						// Checks that there is one timeline per playlist item before giving each
						// item its own timeline.
						g26.n(timelines.size() == player.playlist.size());
						for (int newPlaylistIndex = 0; newPlaylistIndex < timelines.size(); newPlaylistIndex++)
							((PlaylistItem) player.playlist.get(newPlaylistIndex)).timeline = (xr1) timelines.get(newPlaylistIndex);
					}
					if (player.pendingSeek) {
						boolean timelinesEmpty = ((PeriodSnapshot) arg.info).timeline.p() && player.playbackState.timeline.p();
						boolean samePeriod = ((PeriodSnapshot) arg.info).periodId.b(player.playbackState.periodId);
						boolean samePosition = ((PeriodSnapshot) arg.info).startPositionUs == player.playbackState.positionUs;
						// A pending seek is a discontinuity unless both timelines pass p(), or the
						// period id and start position both match the current state.
						boolean discontinuity = !(timelinesEmpty || (samePeriod && samePosition));
						if (discontinuity) {
							seekWindowIndex = player.getCurrentIndex();
							if (!timeline.p() && !((PeriodSnapshot) arg.info).periodId.c()) {
								PeriodSnapshot newPlaybackState = (PeriodSnapshot) arg.info;
								ds0 periodId = newPlaybackState.periodId;
								long newPeriodPositionUs = newPlaybackState.startPositionUs;
								Object uid = periodId.a;
								PeriodInfo period = player.period;
								timeline.g(uid, period);
								// The position sent is the period start plus the window offset
								// that timeline.g writes into the shared period object.
								discontinuityPositionMs = newPeriodPositionUs + period.windowOffsetUs;
							} else {
								discontinuityPositionMs = ((PeriodSnapshot) arg.info).startPositionUs;
							}
						}
						positionDiscontinuity = discontinuity;
						// Clearing the flag here keeps the same seek from being reported by a
						// later update.
						player.pendingSeek = false;
					}
					// Applies the snapshot even when nothing was pending, with the stored seek
					// value and the computed position and index.
					player.applySnapshot((PeriodSnapshot) arg.info, 1, positionDiscontinuity, player.pendingSeekValue, discontinuityPositionMs, seekWindowIndex, false);
				}
				return;
			}
			case 17: {
				ScreenHelper holder = (ScreenHelper) target;
				String html = (String) argument;
				MainActivity activity = (MainActivity) holder.first;
				Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				View v = LayoutInflater.from(activity).inflate(R.layout.dialog_flow_diagram, null);
				WebView webView = v.findViewById(R.id.flowDiagramWebView);
				webView.setBackgroundColor(Color.TRANSPARENT);
				// JavaScript stays off, so the WebView only renders the given HTML.
				webView.getSettings().setJavaScriptEnabled(false);
				webView.setOnLongClickListener(new ViewLongClickListener((byte) 3));
				webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
				v.findViewById(R.id.flowDiagramClose).setOnClickListener(new DialogDismissListener(dialog, (byte) 12));
				dialog.setContentView(v);
				int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
				// Example: on a 2400-pixel-high screen the dialog is 1800 pixels high; 0.92f is
				// passed along with that height.
				int dialogHeight = (int) (screenHeight * 0.75);
				DialogUtils.applyDialogWindow(activity, dialog, 0.92f, dialogHeight);
				dialog.show();
				return;
			}
			case 18: {
				FileLoader nameLoader = (FileLoader) target;
				Uri uri = (Uri) argument;
				Handler handler = nameLoader.handler;
				try {
					InputStream inputStream = nameLoader.context.getContentResolver().openInputStream(uri);
					// A null stream ends the branch with no result posted to the handler.
					if (inputStream != null) {
						StringBuilder builder = new StringBuilder();
						try {
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
						String line;
						while ((line = reader.readLine()) != null) {
							// Adds a newline after every line read, so non-empty content always
							// ends with one.
							builder.append(line).append("\n");
						}
						reader.close();
						} finally {
							inputStream.close();
						}
						nameLoader.contents = builder.toString();
						// The result goes back to the handler as tag 0 on success; any exception
						// posts tag 1 instead.
						handler.post(new LoadResultRunnable(nameLoader, (byte) 0));
					}
				} catch (Exception e) {
					handler.post(new LoadResultRunnable(nameLoader, (byte) 1));
				}
				return;
			}
			case 19: {
				JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
				JobParameters jobParameters = (JobParameters) argument;
				// Passing false tells the scheduler the job finished and should not be
				// rescheduled.
				jobInfoSchedulerService.jobFinished(jobParameters, false);
				return;
			}
			case 20: {
				MetricsReporter reporter = (MetricsReporter) target;
				TrackChangeEvent event = (TrackChangeEvent) argument;
				// Each of the tags 20 to 24 sends one kind of metrics event to the same session
				// object.
				reporter.session.reportTrackChangeEvent(event);
				return;
			}
			case 21: {
				MetricsReporter reporter = (MetricsReporter) target;
				NetworkEvent event = (NetworkEvent) argument;
				reporter.session.reportNetworkEvent(event);
				return;
			}
			case 22: {
				MetricsReporter reporter = (MetricsReporter) target;
				PlaybackErrorEvent event = (PlaybackErrorEvent) argument;
				reporter.session.reportPlaybackErrorEvent(event);
				return;
			}
			case 23: {
				MetricsReporter reporter = (MetricsReporter) target;
				PlaybackMetrics metrics = (PlaybackMetrics) argument;
				reporter.session.reportPlaybackMetrics(metrics);
				return;
			}
			case 24: {
				MetricsReporter reporter = (MetricsReporter) target;
				PlaybackStateEvent event = (PlaybackStateEvent) argument;
				reporter.session.reportPlaybackStateEvent(event);
				return;
			}
			case 25: {
				ResultConsumer builder = (ResultConsumer) target;
				ResultData data = (ResultData) argument;
				// Passes the data to the consumer.
				builder.accept(data);
				return;
			}
			case 26: {
				ConnectivityHolder callback = (ConnectivityHolder) target;
				Context ctx = (Context) argument;
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				// The receiver is given tag 2 and the holder, which its later runs use to report
				// network changes.
				ctx.registerReceiver(new ConnectivityReceiver(callback, (byte) 2), filter);
				return;
			}
			case 27: {
				ConnectivityReceiver receiver = (ConnectivityReceiver) target;
				Context context = (Context) argument;
				ConnectivityHolder callback = (ConnectivityHolder) receiver.observer;
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				int type;
				// No connectivity manager, or a SecurityException when reading the active network,
				// gives type 0.
				if (cm == null) {
					type = 0;
				} else {
					NetworkInfo info;
					boolean permitted = true;
					try {
						info = cm.getActiveNetworkInfo();
					} catch (SecurityException ignored) {
						info = null;
						permitted = false;
					}
					if (!permitted) {
						type = 0;
					} else if (info == null || !info.isConnected()) {
						type = 1;
					} else {
						int netType = info.getType();
						if (netType == ConnectivityManager.TYPE_WIFI) {
							type = 2;
						} else if (netType == ConnectivityManager.TYPE_WIMAX) {
							type = 5;
						} else if (netType == ConnectivityManager.TYPE_ETHERNET) {
							type = 7;
						} else {
							// Mobile, DUN and HIPRI networks are typed by subtype; any other
							// network type that is not Wi-Fi, WiMAX or Ethernet gives 8.
							if (netType == ConnectivityManager.TYPE_MOBILE || netType == ConnectivityManager.TYPE_MOBILE_DUN || netType == ConnectivityManager.TYPE_MOBILE_HIPRI) {
								// Maps the cellular subtype to the observer's network type
								switch (info.getSubtype()) {
									case TelephonyManager.NETWORK_TYPE_GPRS:
									case TelephonyManager.NETWORK_TYPE_EDGE:
									case TelephonyManager.NETWORK_TYPE_CDMA:
									case TelephonyManager.NETWORK_TYPE_1xRTT:
									case TelephonyManager.NETWORK_TYPE_IDEN:
										type = 3;
										break;
									case TelephonyManager.NETWORK_TYPE_UMTS:
									case TelephonyManager.NETWORK_TYPE_EVDO_0:
									case TelephonyManager.NETWORK_TYPE_EVDO_A:
									case TelephonyManager.NETWORK_TYPE_HSDPA:
									case TelephonyManager.NETWORK_TYPE_HSUPA:
									case TelephonyManager.NETWORK_TYPE_HSPA:
									case TelephonyManager.NETWORK_TYPE_EVDO_B:
									case TelephonyManager.NETWORK_TYPE_EHRPD:
									case TelephonyManager.NETWORK_TYPE_HSPAP:
									case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
										type = 4;
										break;
									case TelephonyManager.NETWORK_TYPE_LTE:
										type = 5;
										break;
									case TelephonyManager.NETWORK_TYPE_IWLAN:
										type = 2;
										break;
									case TelephonyManager.NETWORK_TYPE_NR:
										// An NR subtype gives 9 only on Android Q or later and 0
										// below it; subtypes not listed give 6.
										type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? 9 : 0;
										break;
									default:
										type = 6;
										break;
								}
							} else {
								type = 8;
							}
						}
					}
				}
				// On API 31 and later, type 5 is handled through a NetworkTypeCallback on the
				// holder's executor; if that throws a RuntimeException, type 5 is reported
				// directly.
				if (Build.VERSION.SDK_INT >= 31 && type == 5) {
					try {
						TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
						NetworkTypeCallback cb = new NetworkTypeCallback(callback, (byte) 0);
						tm.registerTelephonyCallback(callback.executor, cb);
						tm.unregisterTelephonyCallback(cb);
					} catch (RuntimeException ignored) {
						callback.updateNetworkType(type);
					}
				} else {
					callback.updateNetworkType(type);
				}
				return;
			}
			case 28: {
				InputPanel panelUtils = (InputPanel) target;
				EditText input = (EditText) argument;
				Activity activity = (Activity) panelUtils.owner;
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// Shows the soft keyboard for the field as an implicit request, and does
					// nothing when no input method manager is available.
					imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
				}
				return;
			}
			default:
				// Scrolls smoothly to the container's top offset in the scroll view, which is
				// correct only when the container is a direct child.
				ScrollView scrollView = (ScrollView) target;
				LinearLayout container = (LinearLayout) argument;
				scrollView.smoothScrollTo(0, container.getTop());
		}
	}
}
