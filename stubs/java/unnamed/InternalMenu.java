package unnamed;

import androidx.core.internal.view.SupportMenu;

// Stands for AndroidX's SupportMenu.
public interface InternalMenu extends SupportMenu {
}
