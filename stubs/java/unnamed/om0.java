package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// Stands for the ads SDK's listenable future, over Guava's.
public interface om0 extends ListenableFuture {
}
