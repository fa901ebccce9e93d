package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A node of a lock-free doubly linked list; its next is null, a node, or the list's closed marker. */
public abstract class LinkedNode {
    private final AtomicReference<Object> next = new AtomicReference<>();
    private final AtomicReference<LinkedNode> prev;

    protected LinkedNode(LinkedNode prev) {
        this.prev = new AtomicReference<>(prev);
    }

    public Object getNext() {
        return next.get();
    }

    public boolean trySetNext(LinkedNode node) {
        return next.compareAndSet(null, node);
    }

    public abstract boolean isRemoved();

    /** Links the nearest live neighbours past this node; the tail stays. */
    public void remove() {
        // A next that is null or the closed marker marks the tail, which stays linked.
        if (!(getNext() instanceof LinkedNode)) {
            return;
        }
        LinkedNode left = prev.get();
        // Skip removed predecessors; left ends null when none is live.
        while (left != null && left.isRemoved()) {
            left = left.prev.get();
        }
        LinkedNode right = (LinkedNode) getNext();
        // Skip removed successors, but stop at the tail even if it is removed.
        while (right.isRemoved() && right.getNext() instanceof LinkedNode) {
            right = (LinkedNode) right.getNext();
        }
        // The back link is set before the forward link; both are plain sets, not compare-and-set.
        right.prev.set(left);
        if (left != null) {
            left.next.set(right);
        }
    }
}
