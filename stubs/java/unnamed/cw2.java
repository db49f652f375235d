package unnamed;

// Stands for the ads SDK's flag table.
public final class cw2 {
    public static final zv2 d = new zv2("gads:js_engine_followup_delay_ms", 1000);
    public static final zv2 Cb = new zv2("gads:preload_url_validation", Boolean.FALSE);
}
