/*
 * Stateless handler whose byte id picks one behavior: it builds media extractors, sets a view's
 * bottom padding from window insets, and logs a failure's message, alongside static helpers that
 * throw various exceptions. Five preset instances carry ids 0 through 4, and only createListeners
 * reads the id.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;

import java.security.GeneralSecurityException;

public final class AppUpdateManager
        implements ExtractorsFactory, OnApplyWindowInsetsListener, OnFailureListener {
    public static final AppUpdateManager DEFAULT
            = new AppUpdateManager((byte) 0);
    public static final AppUpdateManager SECOND
            = new AppUpdateManager((byte) 1);
    public static final AppUpdateManager THIRD
            = new AppUpdateManager((byte) 2);
    public static final AppUpdateManager FOURTH
            = new AppUpdateManager((byte) 3);
    public static final AppUpdateManager FIFTH
            = new AppUpdateManager((byte) 4);
    public final byte id;

    public AppUpdateManager(byte id) {
        this.id = id;
    }

    /**
     * Routes the checked RemoteException through rethrow, so the method needs no throws clause.
     */
    public static void throwRemoteException() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is str, then o, then o2; with str "bad: ", o 3 and o2 "x" it reads "bad: 3x",
     * and a null argument appends the text null.
     */
    public static void throwInvalidArguments(Object o, Object o2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(o).append(o2).toString());
    }

    public static void throwInvalidArgument(Object o, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(o).toString());
    }

    public static void throwInvalidData(String errorMessage) throws InvalidDataException {
        throw new InvalidDataException(errorMessage);
    }

    public static void throwWrapped(Throwable th) {
        throw new WrappedException(th);
    }

    public static void throwValidationException() throws ValidationException {
        throw new ValidationException();
    }

    public static void throwSecurityException(String errorMessage) {
        try {
            throw new GeneralSecurityException(errorMessage);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwValidationFailure(String errorMessage) {
        try {
            throw new ValidationFailure(errorMessage);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onCheckFailed(Exception cause) {
        Log.d("UpdateManager", "App update check failed: " + cause.getMessage());
    }

    @Override
    public MediaExtractor2[] createListeners() {
        // Id 6 returns one PesParser built from fixed default settings; any other id returns one
        // DefaultExtractor. A new array and new extractors are made on each call.
        switch (this.id) {
            case 6: {
                TrackGroupArray trackGroups = new TrackGroupArray(0L);
                ExtractorConfig config = ExtractorConfigs.DEFAULT;
                AudioSettings audioSettings = AudioSettings.DEFAULT;
                PayloadReaderFactory readerFactory = new PayloadReaderFactory(audioSettings);
                ParserFactory parserFactory = ParserFactories.DEFAULT;
                return new MediaExtractor2[]{
                        new PesParser(
                                1,
                                parserFactory,
                                trackGroups,
                                readerFactory
                        )
                };
            }
            default: {
                return new MediaExtractor2[]{
                        new DefaultExtractor()
                };
            }
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets systemBars = windowInsets.impl.getInsets(2);
        Insets systemNavigation = windowInsets.impl.getInsets(8);

        // Only the bottom padding changes: it takes the bottom inset of type mask 8 when that is
        // positive, else the bottom inset of mask 2, so with 0 and 48 the padding becomes 48. The
        // insets object is returned as received.
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                systemNavigation.bottom > 0 ? systemNavigation.bottom : systemBars.bottom
        );
        return windowInsets;
    }

    /**
     * Throws x as T; generic casts are unchecked and erased, so a checked exception leaves without
     * being declared. It never returns, and callers write throw rethrow(...) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
