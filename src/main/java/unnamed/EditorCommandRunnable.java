/*
 * Maps a byte command id to one action on the editor's WebView host, reached through ed.secondary.
 * Ids 0, 1, 12 and 13 drive the Ace editor: undo, tab, select all and find. Ids 2 to 11 and 18 to
 * 22 insert a single symbol through insertText. Ids 14 to 17 call page hooks. Any other id runs
 * redo. Each script checks that its page object exists first, so a missing object makes the call
 * do nothing instead of throwing.
 */
package unnamed;

// Runs one editor toolbar command, selected by id, against the editor's WebView bridge.
public final class EditorCommandRunnable implements Runnable {

    /**
     * Chooses the command; any value not matched by a case, including negative ids and ids above
     * 22, runs redo.
     */
    public final byte id;
    public final AiPanel editor;

    public EditorCommandRunnable(final AiPanel ed , final byte id) {

        this.id     = id;
        this.editor = ed;
    }

    @Override
    public final void run() {

        final byte      id = this.id;
        final AiPanel ed = this.editor;

        switch (id) {

            /* ── Unified Control Macros ── */

            case 0 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(window.aceEditor) window.aceEditor.undo();"
                );
                break;

            // The Java text \\t becomes \t inside the JavaScript string, so the editor inserts a
            // real tab character.
            case 1 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(window.aceEditor) window.aceEditor.insert('\\t');"
                );
                break;

            case 12 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(window.aceEditor) window.aceEditor.selectAll();"
                );
                break;

            case 13 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(window.aceEditor) window.aceEditor.execCommand('find');"
                );
                break;

            /* ── High-Frequency Coding Symbols ── */

            case 2 :
                ((WebViewRecorder) ed.secondary).host.insertText(";");
                break;

            case 3 :
                ((WebViewRecorder) ed.secondary).host.insertText(":");
                break;

            case 4 :
                ((WebViewRecorder) ed.secondary).host.insertText("=");
                break;

            // Inserts a single double-quote character.
            case 5 :
                ((WebViewRecorder) ed.secondary).host.insertText("\"");
                break;

            case 6 :
                ((WebViewRecorder) ed.secondary).host.insertText("'");
                break;

            case 7 :
                ((WebViewRecorder) ed.secondary).host.insertText("#");
                break;

            case 8 :
                ((WebViewRecorder) ed.secondary).host.insertText("/");
                break;

            case 9 :
                ((WebViewRecorder) ed.secondary).host.insertText(",");
                break;

            case 10 :
                ((WebViewRecorder) ed.secondary).host.insertText(".");
                break;

            case 11 :
                ((WebViewRecorder) ed.secondary).host.insertText("!");
                break;

            case 18 :
                ((WebViewRecorder) ed.secondary).host.insertText("&");
                break;

            case 19 :
                ((WebViewRecorder) ed.secondary).host.insertText("|");
                break;

            case 20 :
                ((WebViewRecorder) ed.secondary).host.insertText("?");
                break;

            case 21 :
                ((WebViewRecorder) ed.secondary).host.insertText("@");
                break;

            // The Java literal is one backslash character, which is the text inserted.
            case 22 :
                ((WebViewRecorder) ed.secondary).host.insertText("\\");
                break;

            /* ── Core Feature & Guide Actions ── */

            case 14 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "window.requestNativeGuide && window.requestNativeGuide()"
                );
                break;

            case 15 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "window.requestNativeSamples && window.requestNativeSamples()"
                );
                break;

            // The typeof test avoids a ReferenceError when the DSAlgoBridge object has not been
            // injected into the page.
            case 16 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(typeof DSAlgoBridge!=='undefined') DSAlgoBridge.scanCodeFromCamera();"
                );
                break;

            case 17 :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "window.toggleSandboxComplexityAnalyzer && window.toggleSandboxComplexityAnalyzer()"
                );
                break;

            // Redo is the fall-through for every unlisted id.
            default :
                ((WebViewRecorder) ed.secondary).host.evaluate(
                        "if(window.aceEditor) window.aceEditor.redo();"
                );
                break;
        }
    }
}
