package unnamed;

import com.facebook.react.bridge.UIManager;

import java.util.ArrayList;

/** A view-tree node backed by a native view that its UI manager resolves from the view tag. */
public final class ResolvableViewNode extends ViewNode {
    public final UIManager uiManager;
    public final int viewTag;

    /**
     * Stores the tag, not the view; the view is resolved from viewTag through uiManager.
     */
    public ResolvableViewNode(ArrayList<ViewNode> children, UIManager uiManager, int viewTag) {
        super(children);
        this.uiManager = uiManager;
        this.viewTag = viewTag;
    }
}
