package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// Stands for Material's NavigationBarView with its selected (m) and reselected (n) listeners. Every tap goes
// through DataHolder.a, the menu callback, which picks the selection or reselection path.
public class vx0 extends BottomNavigationView {
    public tx0 m;
    public sx0 n;

    public vx0(Context context) {
        this(context, null);
    }

    public vx0(Context context, AttributeSet attrs) {
        super(context, attrs);
        DataHolder callback = new DataHolder(this, (byte) 29);
        setOnItemSelectedListener(item -> !callback.a(null, item));
        setOnItemReselectedListener(item -> callback.a(null, item));
    }

    /** The same listener takes both taps and reselections. */
    public void setNavListener(NavItemListener listener) {
        m = listener;
        n = listener;
    }
}
