// Stands for AppCompat's ShowableListMenu.
package unnamed;

public interface mi1 {
    void show();

    void dismiss();

    boolean isShowing();
}
