/*
 * Exposes methods to a WebView's JavaScript that check for the Java toolchain files under the
 * app's files directory and compile and run submitted code. A run writes Solution.java, compiles
 * it with ECJ, dexes the classes with dx and runs them through SolutionRunner, returning the
 * result or an error as a string. Event callbacks wrap their argument in a runnable tagged with a
 * byte and post it through host.context.runOnUiThread, because JavaScript interface calls arrive
 * on a WebView background thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;

public final class JavaCompilerBridge {

    /**
     * Supplies the context used for the files and cache directories and for posting to the UI
     * thread.
     */
    public final SolverPanel host;

    public JavaCompilerBridge(SolverPanel host) {
        this.host = host;
    }

    /**
     * Checks if the Java compiler files are available.
     *
     * @return true if ecj, dx and rt.jar are present
     */
    @JavascriptInterface
    public boolean isJavaCompilerAvailable() {
        File runtimeDir = new File(host.context.getFilesDir(), "runtimes/java");
        File ecjFile = new File(runtimeDir, "ecj.dex.jar");
        File dxFile = new File(runtimeDir, "dx.dex.jar");
        File rtJar = new File(runtimeDir, "rt.jar");
        // These are the same three files that runJavaNative checks before it compiles.
        return ecjFile.exists() && dxFile.exists() && rtJar.exists();
    }

    @JavascriptInterface
    public void onRuntimeLoading() {
        // The call is posted rather than run here because it arrives off the UI thread; the byte
        // selects the runnable's action.
        host.context.runOnUiThread(new RuntimeEventRunnable(this, (byte) 0));
    }

    @JavascriptInterface
    public void onRuntimeReady() {
        host.context.runOnUiThread(new RuntimeEventRunnable(this, (byte) 1));
    }

    @JavascriptInterface
    public String runJavaNative(String userCode, String testCaseJson) {
        Context context = host.context;
        // The old values are saved so that the outer finally can put them back on every return
        // path, including the error results.
        String oldVersion = System.getProperty("java.version");
        String oldSpecVersion = System.getProperty("java.specification.version");
        String oldJavaHome = System.getProperty("java.home");
        System.setProperty("java.version", "1.8");
        System.setProperty("java.specification.version", "1.8");
        System.getProperties().remove("java.home");
        try {
            File runtimeDir = new File(context.getFilesDir(), "runtimes/java");
            File ecjFile = new File(runtimeDir, "ecj.dex.jar");
            File dxFile = new File(runtimeDir, "dx.dex.jar");
            File rtJar = new File(runtimeDir, "rt.jar");

            if (!ecjFile.exists() || !dxFile.exists() || !rtJar.exists()) {
                return SolutionRunner.errorResult("Java compiler files not found. Please download them in the Compiler Manager.");
            }

            // The name is unique only per millisecond: mkdirs returns false if the directory
            // already exists, and the call then returns an error result.
            File tempDir = new File(context.getCacheDir(), "java_compile_" + System.currentTimeMillis());
            if (!tempDir.mkdirs()) {
                return SolutionRunner.errorResult("Failed to create temporary compile directory.");
            }

            try {
                // The user code and the test JSON become a single source file together with the
                // classes SolutionRunner prepends.
                String classBoilerplate = SolutionRunner.prependNodeClasses(userCode, testCaseJson);
                File solFile = new File(tempDir, "Solution.java");

                try (FileOutputStream fos = new FileOutputStream(solFile)) {
                    // getBytes encodes with the platform default charset.
                    fos.write(classBoilerplate.getBytes());
                }

                // Step 1: Compile with ECJ
                String ecjError = SolutionRunner.compileWithEcj(context, ecjFile, solFile, tempDir);
                // A non-null string is the compiler's error text, and the run stops here so that
                // dexing and running never start.
                if (ecjError != null) {
                    Log.e("JavaCompilerEngine", "ECJ Compilation failed: " + ecjError);
                    return SolutionRunner.errorResult(ecjError);
                }

                // Step 2: Dex using dx
                String dxError = SolutionRunner.dexClasses(context, dxFile, tempDir);
                if (dxError != null) {
                    Log.e("JavaCompilerEngine", "DX Dexing failed: " + dxError);
                    return SolutionRunner.errorResult(dxError);
                }

                // Step 3: Run the compiled solution
                String result = SolutionRunner.runSolution(context, tempDir, testCaseJson);
                Log.d("JavaCompilerEngine", "Execution result: " + result);
                return result;

            } catch (Exception e) {
                java.io.StringWriter sw = new java.io.StringWriter();
                e.printStackTrace(new java.io.PrintWriter(sw));
                Log.e("JavaCompilerEngine", "Java execution crashed:\n" + sw.toString());
                // The loop walks to the innermost cause so that the message names the underlying
                // error. For example, a RuntimeException wrapping an ArithmeticException with the
                // message "/ by zero" yields "ArithmeticException: / by zero". A null message
                // leaves only the class name.
                Throwable rootCause = e;
                while (rootCause.getCause() != null) {
                    rootCause = rootCause.getCause();
                }
                String details = rootCause.getClass().getSimpleName() +
                        (rootCause.getMessage() != null ? ": " + rootCause.getMessage() : "");
                return SolutionRunner.errorResult(details);
            } finally {
                // This runs on every exit from the inner try, including the early error returns,
                // so each run's directory is removed.
                SolutionRunner.deleteRecursive(tempDir);
            }
        } finally {
            if (oldVersion != null) System.setProperty("java.version", oldVersion);
            if (oldSpecVersion != null) System.setProperty("java.specification.version", oldSpecVersion);
            if (oldJavaHome != null) System.setProperty("java.home", oldJavaHome);
        }
    }

    @JavascriptInterface
    public void onSolutionReady(String code) {
        host.context.runOnUiThread(new SolutionEventRunnable(this, code, (byte) 2));
    }

    @JavascriptInterface
    public void onTestResults(String results) {
        // This uses the same runnable type as onSolutionReady, with a different byte selecting the
        // action.
        host.context.runOnUiThread(new SolutionEventRunnable(this, results, (byte) 0));
    }

    @JavascriptInterface
    public void onVisualFrames(String frames) {
        // Visual frames are not handled natively
    }

    @JavascriptInterface
    public void showEditorMenu() {
        host.context.runOnUiThread(new RuntimeEventRunnable(this, (byte) 2));
    }

    @JavascriptInterface
    public void showEditorTextMenu(String prefix) {
        // Only the text after a leading "__show__" marker is forwarded: "__show__abc" sends "abc",
        // while null or any other prefix sends an empty string.
        String text = prefix != null && prefix.startsWith("__show__")
                ? prefix.substring("__show__".length())
                : "";
        host.context.runOnUiThread(new SolutionEventRunnable(this, text, (byte) 1));
    }
}
