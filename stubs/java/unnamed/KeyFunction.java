package unnamed;

import com.google.common.base.Function;

// Stands for Guava's Function (the real interface).
public interface KeyFunction extends Function {
}
