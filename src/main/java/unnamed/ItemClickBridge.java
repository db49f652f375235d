package unnamed;

/** Item taps of a list: 28 the progress detail grid, 19 the games list. */
public final class ItemClickBridge implements Callback {
    public final Object target;
    public final byte kind;

    public ItemClickBridge(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(Object item, int position) {
        onItemClick(item);
    }

    public void onItemClick(Object item) {
        if (kind == 19) ((GameLauncherPanel) target).launch((GameEntry) item);
        else ((ScreenHandler) target).handle(item);
    }
}
