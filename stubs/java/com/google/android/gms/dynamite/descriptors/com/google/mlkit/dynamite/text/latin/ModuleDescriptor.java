package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.latin;

/** Stand-in for the descriptor of ML Kit's bundled Latin text module: marks the module as bundled here. */
public final class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.latin";
    public static final int MODULE_VERSION = 1;
}
