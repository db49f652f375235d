package unnamed;

/** The main activity as the screens and dialogs see it: their host context. */
public class AppContext extends AppActivityBase {
}
