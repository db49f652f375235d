package unnamed;

import android.view.View;

// Stands for RecyclerView's ViewBoundsCheck.Callback: the parent's and each child's start and end along the layout axis.
public interface ViewBoundsHelper {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
