package unnamed;

import java.util.PriorityQueue;

/**
 * Tracks count, running mean, maximum and an approximate median split across two heaps.
 */
public final class RunningMedian {
    public double average;
    public int count;
    public long max;
    public final PriorityQueue lower = new PriorityQueue(11);
    public final PriorityQueue upper = new PriorityQueue(11, ValueComparator.descending);

    public final void add(long j) {
        PriorityQueue priorityQueue;
        // Zero values update count, mean and max but are kept out of the median heaps.
        if (j != 0) {
            // Equal sizes route the new value through upper into lower, so lower is never smaller
            // than upper.
            if (this.lower.size() == this.upper.size()) {
                this.upper.offer(Long.valueOf(j));
                priorityQueue = this.lower;
                priorityQueue.offer(this.upper.poll());
            } else {
                this.lower.offer(Long.valueOf(j));
                priorityQueue = this.upper;
                priorityQueue.offer(this.lower.poll());
            }
        }
        int i = this.count + 1;
        this.count = i;
        if (i == 1) {
            average = j;
        } else {
            // Rescales the old mean by (i-1)/i and adds j/i; mean 4 over 2 values plus 7 gives 5.
            average = (average / ((double) i / (i - 1))) + ((double) j / i);
        }
        long j2 = this.max;
        if (j > j2) {
            j2 = j;
        }
        this.max = j2;
    }

    public final double median() {
        Object peek;
        // With no nonzero values recorded, the median is 0.
        if (this.lower.isEmpty() && this.upper.isEmpty()) {
            return 0.0d;
        }
        if (this.lower.size() > this.upper.size()) {
            peek = this.lower.peek();
        } else {
            Long l = (Long) this.lower.peek();
            long longValue = l != null ? l.longValue() : 0L;
            Long l2 = (Long) this.upper.peek();
            // Even count averages the two tops with integer division, so 3 and 4 give 3.
            peek = Long.valueOf((longValue + (l2 != null ? l2.longValue() : 0L)) / 2);
        }
        return ((Long) peek).longValue();
    }
}
