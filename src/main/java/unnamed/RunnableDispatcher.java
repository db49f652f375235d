/*
 * Runnable in which kind picks one of eleven jobs, run on four untyped fields. The jobs are:
 * closing a cascading submenu and running an item's action; starting a prepared view animation;
 * loading interstitial, app-open, rewarded-interstitial or rewarded ads; launching an activity for
 * a result; fetching a cache entry through a binder service; draining two queues; building a
 * locale config and submitting a task; or calling a remote show service. Each case casts first to
 * fourth to its own types, so a creator must pass objects that match kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class RunnableDispatcher implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public RunnableDispatcher(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The menu variant stores holder in fourth, not first, and fixes kind to 0.
    */
   public RunnableDispatcher(AppSettingsHolder holder, CascadingMenuEntry entry, MenuEntry item, MenuModel menu) {
      this.kind = 0;
      this.fourth = holder;
      this.first = entry;
      this.second = item;
      this.third = menu;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         CascadingPopup popup = (CascadingPopup)((AppSettingsHolder)this.fourth).popup;
         MenuEntry item = (MenuEntry)this.second;
         CascadingMenuEntry entry = (CascadingMenuEntry)this.first;
         // closeImmediately is raised only around close(false) and cleared right after, so it
         // affects only this close.
         if(entry != null) {
            popup.closeImmediately = true;
            entry.menu.close(false);
            popup.closeImmediately = false;
         }

         // The item's action runs only for an item that is enabled and has a submenu.
         if(item.isEnabled() && item.hasSubMenu()) {
            ((MenuModel)this.third).performItemAction(item, null, 4);
         }
         return;
      }
      case 1:
         // prepare runs before start, so the view already holds the prepared values when the
         // animator begins.
         ViewAnimations.prepare((View)this.first, (AnimationTarget)this.second, (AnimationValues)this.third);
         ((ValueAnimator)this.fourth).start();
         return;
      case 2: {
         BaseTask callback = (BaseTask)this.fourth;
         BannerLoadCallback request = (BannerLoadCallback)this.third;
         Context context = (Context)this.first;
         String adUnitId = (String)this.second;

         // An IllegalStateException from the loader is reported under the "InterstitialAd.load"
         // label and not rethrown. Any other exception still escapes run.
         try {
            (new InterstitialAdLoader(context, adUnitId)).load(request.params, callback);
         } catch (IllegalStateException e) {
            PrepSearchController.from(context).report("InterstitialAd.load", e);
         }
         return;
      }
      case 3: {
         BaseTask callback = (BaseTask)this.fourth;
         BannerLoadCallback request = (BannerLoadCallback)this.third;
         Context context = (Context)this.first;
         String adUnitId = (String)this.second;

         // Same reporting pattern as the interstitial case, here under the "AppOpenAd.load" label.
         try {
            (new ComponentBuilder(context, adUnitId, request.params, callback)).load();
         } catch (IllegalStateException e) {
            PrepSearchController.from(context).report("AppOpenAd.load", e);
         }
         return;
      }
      case 4: {
         // The intent is built from name, value and the extras map in fourth, then started with
         // request code 0.
         String name = (String)this.second;
         String value = (String)this.third;
         ((Activity)this.first).startActivityForResult(IntentFactory.create(name, value, (HashMap)this.fourth), 0);
         return;
      }
      case 5: {
         RewardedLoadCallback callback = (RewardedLoadCallback)this.fourth;
         BannerLoadCallback request = (BannerLoadCallback)this.third;
         Context context = (Context)this.first;
         String adUnitId = (String)this.second;

         // Same reporting pattern, here under the "RewardedInterstitialAd.load" label.
         try {
            (new RewardedInterstitialLoader(context, adUnitId)).load(request.params, callback);
         } catch (IllegalStateException e) {
            PrepSearchController.from(context).report("RewardedInterstitialAd.load", e);
         }
         return;
      }
      case 6: {
         ResultFuture future = (CacheLoadFuture)this.fourth;
         CacheClient client = (CacheClient)this.second;
         CacheRequestContext requestContext = (CacheRequestContext)this.first;
         Exception error;

         // IOException and RemoteException both leave the try and go to the shared failure path
         // below. That path logs, fails the future and finishes the connection.
         try {
            BinderProxyBase service = (CacheService)client.getService();
            boolean useV2 = client.supportsV2();
            CacheKey key = (CacheKey)this.third;
            CacheEntryParcel entry;
            // The two paths differ only in the transaction code, 2 or 1. Each writes the key,
            // reads a CacheEntryParcel from the reply and recycles the reply.
            if(useV2) {
               Parcel request = service.obtainParcel();
               ParcelUtils2.writeParcelable(request, key);
               Parcel reply = service.transact(request, 2);
               entry = (CacheEntryParcel)ParcelUtils2.readParcelable(reply, CacheEntryParcel.CREATOR);
               reply.recycle();
            } else {
               Parcel request = service.obtainParcel();
               ParcelUtils2.writeParcelable(request, key);
               Parcel reply = service.transact(request, 1);
               entry = (CacheEntryParcel)ParcelUtils2.readParcelable(reply, CacheEntryParcel.CREATOR);
               reply.recycle();
            }

            // An entry without contents fails the future and finishes the connection here, before
            // any stream is opened.
            if(!entry.hasContents()) {
               future.fail(new RuntimeException("No entry contents."));
               ((TaskHolder)requestContext.connection).finish();
               return;
            }

            CacheInputStream stream = new CacheInputStream(requestContext, entry.getContents());
            // Reading one byte and pushing it back checks that the stream has data without
            // consuming any. A result of -1 becomes an IOException and takes the failure path.
            int firstByte = stream.read();
            if(firstByte == -1) {
               throw new IOException("Unable to read from cache.");
            }

            stream.unread(firstByte);
            boolean cached;
            // isCached and size are read under the entry's own lock.
            synchronized(entry) {
               cached = entry.isCached;
            }
            boolean complete = entry.isComplete();
            long size;
            synchronized(entry) {
               size = entry.size;
            }
            boolean compressed = entry.isCompressed();
            future.complete(new CacheReadResult(stream, cached, complete, size, compressed));
            return;
         } catch (IOException | RemoteException e) {
            error = e;
         }

         int level = AdLog.level;
         AdLog.warn("Unable to obtain a cache service instance.", error);
         future.fail(error);
         ((TaskHolder)requestContext.connection).finish();
         return;
      }
      case 7: {
         RewardedLoadCallback callback = (RewardedLoadCallback)this.fourth;
         BannerLoadCallback request = (BannerLoadCallback)this.third;
         Context context = (Context)this.first;
         String adUnitId = (String)this.second;

         // Same reporting pattern, here under the "RewardedAd.load" label.
         try {
            (new RewardedAdLoader(context, adUnitId)).load(request.params, callback);
         } catch (IllegalStateException e) {
            PrepSearchController.from(context).report("RewardedAd.load", e);
         }
         return;
      }
      case 8: {
         DequeSink sink = (DequeSink)this.first;
         Token token = (Token)this.second;
         ArrayDeque firstQueue = (ArrayDeque)this.third;
         ArrayDeque secondQueue = (ArrayDeque)this.fourth;
         // Both queues go into the same sink with the same token, first queue before second.
         sink.drain(token, firstQueue, "");
         sink.drain(token, secondQueue, "");
         return;
      }
      case 9: {
         LocaleResolver resolver = (LocaleResolver)this.first;
         TaskHolder holder = (TaskHolder)this.second;
         SettingsStore settings = (SettingsStore)this.third;
         String requestId = (String)this.fourth;
         ComponentBuilder builder = (ComponentBuilder)holder.builder;
         builder.settingsStore = settings;
         Repository repository = (Repository)builder.repository;
         String identifier;
         // The identifier is the repository's when one exists and its identifier is non-empty;
         // otherwise it is the empty string.
         if(repository != null && !com.google.common.base.Strings.isNullOrEmpty(identifier = repository.identifier)) {
            Checks.checkNotNull(identifier);
         } else {
            identifier = "";
         }

         LocaleConfig config = new LocaleConfig(0);
         config.clientName = resolver.clientName;
         config.clientVersion = resolver.clientVersion;
         LanguageTagList languageTags;
         // The language tags are built once from the system locales and kept in a static field.
         // The class lock lets one thread build the list while others wait and reuse it.
         synchronized(LocaleResolver.class) {
            languageTags = LocaleResolver.cachedLanguageTags;
            if(languageTags == null) {
               LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
               LocaleListWrapper wrapper = new LocaleListWrapper(new LocaleListImpl(locales));
               Object[] tags = new Object[4];
               int count = 0;
               for(int index = 0; index < wrapper.size(); index++) {
                  Locale locale = wrapper.impl.locales.get(index);
                  LocaleListWrapper defaults = LocaleListWrapper.DEFAULT;
                  String tag = locale.toLanguageTag();
                  int needed = count + 1;
                  int length = tags.length;
                  // grow the tag array by about half when it is full
                  if(length < needed) {
                     // Example: a full array of 4 grows to 4 + 2 + 1 = 7 when the fifth tag
                     // arrives. If that is still short, the length becomes twice the highest one
                     // bit of count. An overflowed, negative length is clamped to
                     // Integer.MAX_VALUE.
                     int newLength = length + (length >> 1) + 1;
                     if(newLength < needed) {
                        int highestOneBit = Integer.highestOneBit(count);
                        newLength = highestOneBit + highestOneBit;
                     }
                     if(newLength < 0) {
                        newLength = Integer.MAX_VALUE;
                     }
                     tags = Arrays.copyOf(tags, newLength);
                  }
                  tags[count] = tag;
                  count = needed;
               }
               // Only the first count slots become the list, so unused capacity left by growth is
               // dropped.
               languageTags = ListFactory.fromArray(tags, count);
               LocaleResolver.cachedLanguageTags = languageTags;
            }
         }

         config.languageTags = languageTags;
         config.enabled = Boolean.TRUE;
         config.identifier = identifier;
         config.requestId = requestId;
         // An override locale, when present, wins over the fallback value.
         config.locale = resolver.override.isPresent() ? (String)resolver.override.get() : resolver.fallback.value();
         config.platform = 10;
         config.options = resolver.options;
         holder.config = config;
         // The config is attached to holder before holder is submitted, so the task sees it when
         // it runs.
         resolver.executor.submit(holder);
         return;
      }
      default: {
         HsdpHost host = (HsdpHost)this.first;
         String name = (String)this.second;
         String value = (String)this.third;
         Bundle extras = (Bundle)this.fourth;

         try {
            // No call is made while the service is not connected and the field is null.
            IHsdpService service = (IHsdpService)(IInterface)host.connection.service;
            if(service != null) {
               String packageName = host.context.getPackageName();
               ShowCallback callback = host.callback;
               ((HsdpServiceStub)service).show(packageName, name, value, extras, callback);
            }
         } catch (DeadObjectException e) {
            // DeadObjectException is caught before its parent RemoteException, so a dead service
            // gets its own log message. Neither is rethrown.
            Log.e("HsdpClientImpl", "hsdpService is dead", e);
         } catch (RemoteException e) {
            Log.e("HsdpClientImpl", "Failed to call hsdpService.show", e);
         }
         return;
      }
      }
   }
}
