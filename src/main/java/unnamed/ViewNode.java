package unnamed;

import java.util.ArrayList;

/** A node of a view tree with its children, null when it has none. */
public class ViewNode {
    /**
     * null rather than empty for a leaf; check before iterating.
     */
    public final ArrayList<ViewNode> children;

    public ViewNode(ArrayList<ViewNode> children) {
        this.children = children;
    }
}
