/*
 * Mutable holder for a start and top padding, two flags and two parent groups.
 */
package unnamed;

import android.view.ViewGroup;

public final class PaddingState {
  public int start;
  public int top;
  public boolean isTop;
  public boolean isStart;
  public ViewGroup startParent;
  public ViewGroup endParent;
}
