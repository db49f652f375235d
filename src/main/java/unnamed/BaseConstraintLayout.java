/*
 * Abstract ConstraintLayout base that also implements ConstraintHost and defines a default state
 * constant of zero.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout  implements ConstraintHost{
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  protected BaseConstraintLayout() {
    super(null);
  }
}
