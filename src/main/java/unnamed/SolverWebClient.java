/*
 * One WebViewClient whose behaviour is selected by the kind byte, which also fixes the type that
 * target is cast to: 0 expects a SolverPanel, 1 an AceState, 2 a FeatureDelegate and any other
 * value a WebViewRecorder. onPageFinished runs the per-kind post-load setup, which mostly flushes
 * work the target buffered while the page was loading and injects scripts into the page.
 * shouldInterceptRequest hands every resource request to the shared ResourceInterceptor, and
 * shouldOverrideUrlLoading blocks page navigation only for kind 2. A kind that does not match the
 * target's real type fails with ClassCastException on the first callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SolverWebClient extends WebViewClient {
    // Selects which kind of target this client serves
    public final byte kind;

    /**
     * Supplies the responses for resource requests for every kind.
     */
    public final ResourceInterceptor resolver;
    /**
     * The kind-specific object that page-load events update; it is cast on each callback, never
     * stored typed.
     */
    public final Object target;

    /**
     * Callers must pair kind with a target of the matching type, because nothing is checked until
     * a callback casts it.
     */
    public SolverWebClient(Object target, ResourceInterceptor resolver, byte kind) {
        this.kind = kind;
        this.target = target;
        this.resolver = resolver;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {

        switch (kind) {
            // Configures the editor and injects the overlay script before setting editorReady, so
            // a deferred solution load only runs against a prepared editor.
            case 0 -> {
                super.onPageFinished(view, url);
                SolverPanel panel = (SolverPanel) target;
                panel.editorBridge.setLanguage(panel.language);
                panel.pushSnippetToEditor();
                panel.applyEditorSettings2();

                // The window.__aceIntercepted guard makes the script install once per page even if
                // it is evaluated again. It disables text selection through CSS and adds a
                // transparent fixed overlay at the maximum z-index that swallows touches. On
                // touchend it sends the editor's selected text, prefixed with '__show__', to the
                // bridge's showEditorTextMenu. syncOv places the overlay over the editor's mobile
                // menu with 30px padding on every side, e.g. a menu at left 100, top 200, 120×40
                // gives an overlay at 70, 170, sized 180×100, and hides it when the menu is absent
                // or has zero size.
                String js = "(function(){" +
                        "if(window.__aceIntercepted)return;" +
                        "window.__aceIntercepted=true;" +
                        "var css=document.createElement('style');" +
                        "css.textContent='*{-webkit-user-select:none!important;user-select:none!important;}';" +
                        "(document.head||document.documentElement).appendChild(css);" +
                        "var ov=document.createElement('div');" +
                        "ov.style.cssText='position:fixed;z-index:2147483647;background:transparent;display:none;touch-action:none;';" +
                        "ov.addEventListener('touchstart',function(e){e.preventDefault();e.stopImmediatePropagation();},true);" +
                        "ov.addEventListener('touchend',function(e){" +
                        "e.preventDefault();e.stopImmediatePropagation();" +
                        "var s=window.aceEditor?window.aceEditor.getSelectedText():'';" +
                        "try{DSAlgoBridge.showEditorTextMenu('__show__'+(s||''));}catch(ex){}" +
                        "},true);" +
                        "function syncOv(){" +
                        "var m=document.querySelector('.ace_mobile-menu');" +
                        "if(!m){ov.style.display='none';return;}" +
                        "var r=m.getBoundingClientRect();" +
                        "if(!r.width&&!r.height){ov.style.display='none';return;}" +
                        "var p=30;" +
                        "ov.style.left=(r.left-p)+'px';ov.style.top=(r.top-p)+'px';" +
                        "ov.style.width=(r.width+p*2)+'px';ov.style.height=(r.height+p*2)+'px';" +
                        "ov.style.display='block';}" +
                        "function init(){" +
                        "if(!document.body){setTimeout(init,50);return;}" +
                        "document.body.appendChild(ov);" +
                        "new MutationObserver(function(){setTimeout(syncOv,0);})" +
                        ".observe(document.body,{subtree:true,attributes:true,attributeFilter:['style','class'],childList:true});" +
                        "document.addEventListener('scroll',syncOv,true);" +
                        "window.addEventListener('resize',syncOv);" +
                        "}" +
                        "init();" +
                        "})();";
                // init retries every 50ms until document.body exists, then resyncs the overlay on
                // style, class or child changes and on scroll and resize; the null callback
                // discards the script's result.
                view.evaluateJavascript(js, null);

                // solutionLoadPending is cleared before ensureSolutionFetched, so a deferred
                // request is replayed once, not on every later page load.
                panel.editorReady = true;
                if (panel.solutionLoadPending) {
                    panel.solutionLoadPending = false;
                    panel.ensureSolutionFetched();
                }
            }
            // Marks the page loaded and replays the id queued while loading, but only if it
            // differs from currentId; e.g. pending "a" with current "a" is not replayed.
            case 1 -> {
                super.onPageFinished(view, url);
                AceState ace = (AceState) target;
                WebController activity = ace.host;
                // The && guard makes this a no-op on pages that do not define injectAppHideStyles.
                activity.evaluate("window.injectAppHideStyles && window.injectAppHideStyles()");
                ace.pageLoaded = true;
                String pendingEditorCommand = ace.pendingId;
                if (pendingEditorCommand != null && !pendingEditorCommand.equals(ace.currentId)) {
                    ace.currentId = pendingEditorCommand;
                    activity.play(pendingEditorCommand);
                }
                // Cleared whether or not it was played, so a stale id is never replayed on the
                // next load.
                ace.pendingId = null;
            }
            // Unlike the other kinds this branch skips the superclass call; it marks the delegate
            // active and sends buffered ResumeData exactly once, so state must hold a ResumeData
            // or null here.
            case 2 -> {
                FeatureDelegate delegate = (FeatureDelegate) target;
                delegate.active = true;
                ResumeData pending = (ResumeData) delegate.state;
                if (pending != null) {
                    delegate.sendResumeData(pending);
                    delegate.state = null;
                }
            }
            // Runs a stored-data key migration and a one-time dialog, applies the hide styles,
            // then installs the same overlay script as kind 0.
            default -> {
                super.onPageFinished(view, url);
                WebViewRecorder recorder = (WebViewRecorder) target;
                Activity activity = recorder.activity;

                SharedPreferences migrationPrefs = activity.getSharedPreferences("dsalgo_migrations", Context.MODE_PRIVATE);
                // This method only reads local_storage_v1_done and never sets it, so the migration
                // script is evaluated on every finished load until something else stores true.
                if (!migrationPrefs.getBoolean("local_storage_v1_done", false)) {
                    // Returns at once when no old key is present. For each pair, the value is
                    // copied only when the old key exists and the new key is absent, and then the
                    // old key is removed. An existing new value is therefore never overwritten and
                    // its old key stays, e.g. old "[1]" with new absent moves, while old "[1]"
                    // with new "[2]" leaves both. Each pair has its own try, so a storage error
                    // skips just that pair.
                    String migrateJs = "(function() {"
                            + "var keys = ["
                            + "  ['algovision-bookmarks-v1',       'dsalgo-bookmarks-v1'],"
                            + "  ['algovision-viewed-v1',           'dsalgo-viewed-v1'],"
                            + "  ['algovision-view-count-v1',       'dsalgo-view-count-v1'],"
                            + "  ['algovision-animation-speed-v1',  'dsalgo-animation-speed-v1'],"
                            + "  ['algovision-narration-v1',        'dsalgo-narration-v1'],"
                            + "  ['algovision-narration-text-v1',   'dsalgo-narration-text-v1'],"
                            + "  ['algovision-primary-language-v1', 'dsalgo-primary-language-v1'],"
                            + "  ['algovision-show-code-v1',        'dsalgo-show-code-v1'],"
                            + "  ['algovision-editor-theme-v1',     'dsalgo-editor-theme-v1'],"
                            + "  ['algovision-editor-font-size-v1', 'dsalgo-editor-font-size-v1'],"
                            + "  ['algovision-editor-line-wrap-v1', 'dsalgo-editor-line-wrap-v1'],"
                            + "  ['algovision-search-history-v2',   'dsalgo-search-history-v2'],"
                            + "  ['algovision_projects',            'dsalgo_projects'],"
                            + "  ['av_game_xp',                     'dsalgo_game_xp'],"
                            + "  ['av_game_monthly_xp',             'dsalgo_game_monthly_xp'],"
                            + "  ['av_game_monthly_reset',          'dsalgo_game_monthly_reset'],"
                            + "  ['av_game_league',                 'dsalgo_game_league'],"
                            + "  ['av_game_completed',              'dsalgo_game_completed'],"
                            + "  ['av_game_badges',                 'dsalgo_game_badges'],"
                            + "  ['av_game_bots',                   'dsalgo_game_bots'],"
                            + "  ['av_game_last_sim',               'dsalgo_game_last_sim'],"
                            + "  ['av_game_quiz_',                  'dsalgo_game_quiz_'],"
                            + "  ['av_prep_lists',                  'dsalgo_prep_lists']"
                            + "];"
                            + "var hasOldData=keys.some(function(p){try{return localStorage.getItem(p[0])!==null;}catch(e){return false;}});"
                            + "if(!hasOldData)return;"
                            + "keys.forEach(function(pair) {"
                            + "  try {"
                            + "    var val = localStorage.getItem(pair[0]);"
                            + "    if (val !== null && localStorage.getItem(pair[1]) === null) {"
                            + "      localStorage.setItem(pair[1], val);"
                            + "      localStorage.removeItem(pair[0]);"
                            + "    }"
                            + "  } catch(e) {}"
                            + "});"
                            + "})();";
                    // The migration's result is handed to a LocalStorageMigration built around the
                    // recorder.
                    view.evaluateJavascript(migrateJs, new LocalStorageMigration(recorder, (byte) 2));
                }

                // The static flag stops repeats within the process and the preference stops them
                // across launches; setting both before posting means a second page finish cannot
                // queue the dialog again, even though apply() writes the preference
                // asynchronously.
                if (!WebViewRecorder.recordingActive && !migrationPrefs.getBoolean("rebrand_dialog_v1_shown", false)) {
                    WebViewRecorder.recordingActive = true;
                    migrationPrefs.edit().putBoolean("rebrand_dialog_v1_shown", true).apply();
                    // The dialog task is posted to the activity's UI thread.
                    activity.runOnUiThread(new RebrandDialogTask(recorder, (byte) 0));
                }

                recorder.host.evaluate("window.injectAppHideStyles && window.injectAppHideStyles()");

                // Same overlay script as kind 0; its window.__aceIntercepted guard keeps repeated
                // page loads from stacking overlays.
                String js = "(function(){" +
                        "if(window.__aceIntercepted)return;" +
                        "window.__aceIntercepted=true;" +
                        "var css=document.createElement('style');" +
                        "css.textContent='*{-webkit-user-select:none!important;user-select:none!important;}';" +
                        "(document.head||document.documentElement).appendChild(css);" +
                        "var ov=document.createElement('div');" +
                        "ov.style.cssText='position:fixed;z-index:2147483647;background:transparent;display:none;touch-action:none;';" +
                        "ov.addEventListener('touchstart',function(e){e.preventDefault();e.stopImmediatePropagation();},true);" +
                        "ov.addEventListener('touchend',function(e){" +
                        "e.preventDefault();e.stopImmediatePropagation();" +
                        "var s=window.aceEditor?window.aceEditor.getSelectedText():'';" +
                        "try{DSAlgoBridge.showEditorTextMenu('__show__'+(s||''));}catch(ex){}" +
                        "},true);" +
                        "function syncOv(){" +
                        "var m=document.querySelector('.ace_mobile-menu');" +
                        "if(!m){ov.style.display='none';return;}" +
                        "var r=m.getBoundingClientRect();" +
                        "if(!r.width&&!r.height){ov.style.display='none';return;}" +
                        "var p=30;" +
                        "ov.style.left=(r.left-p)+'px';ov.style.top=(r.top-p)+'px';" +
                        "ov.style.width=(r.width+p*2)+'px';ov.style.height=(r.height+p*2)+'px';" +
                        "ov.style.display='block';}" +
                        "function init(){" +
                        "if(!document.body){setTimeout(init,50);return;}" +
                        "document.body.appendChild(ov);" +
                        "new MutationObserver(function(){setTimeout(syncOv,0);})" +
                        ".observe(document.body,{subtree:true,attributes:true,attributeFilter:['style','class'],childList:true});" +
                        "document.addEventListener('scroll',syncOv,true);" +
                        "window.addEventListener('resize',syncOv);" +
                        "}" +
                        "init();" +
                        "})();";
                view.evaluateJavascript(js, null);
            }
        }
    }

    /**
     * Every kind returns the resolver's answer; a null response makes the WebView load the
     * resource itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0 -> {
                // Kind 0 also logs each requested URL at debug level before resolving it.
                Log.d("SolverWebView", "Requesting URL: " + request.getUrl().toString());
                return resolver.intercept(request.getUrl());
            }
            default -> {
                return resolver.intercept(request.getUrl());
            }
        }
    }

    /**
     * Returning true cancels the navigation, so a kind 2 page cannot move away; other kinds keep
     * the WebView's default handling.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 2 -> {
                return true;
            }
            default -> {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }
}
