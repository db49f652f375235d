package unnamed;

// Stands for the ads SDK's callback told when its JavaScript engine has loaded.
public interface lz4 {
    void zza();
}
