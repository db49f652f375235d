// Stands for AppCompat's CascadingMenuPopup type: its item clicks close every open menu level.
package unnamed;

public interface ck {
}
