/*
 * Tracks count, running mean, maximum and median of a stream of long values. Nonzero values are
 * balanced between two priority queues so the median can be read from their heads. Zero values
 * still update count and mean but never enter the queues.
 */
package unnamed;

import java.util.PriorityQueue;

public final class RunningMedian {
    public double average;
    public int count;
    public long max;
    public final PriorityQueue lower = new PriorityQueue(11);
    public final PriorityQueue upper = new PriorityQueue(11, ValueComparator.descending);

    public final void add(long value) {
        if (value != 0) {
            if (this.lower.size() == this.upper.size()) {
                this.upper.offer(Long.valueOf(value));
                this.lower.offer(this.upper.poll());
            } else {
                this.lower.offer(Long.valueOf(value));
                this.upper.offer(this.lower.poll());
            }
        }
        int count = this.count + 1;
        this.count = count;
        if (count == 1) {
            // The first value sets the mean directly, which also avoids dividing by count - 1 = 0
            // below.
            average = value;
        } else {
            // Rescales the old mean by (count-1)/count and adds value/count; mean 4 over 2 values
            // plus 7 gives 5.
            average = (average / ((double) count / (count - 1))) + ((double) value / count);
        }
        // max starts at 0, so it never drops below 0 even if every value is negative.
        if (value > this.max) {
            this.max = value;
        }
    }

    public final double median() {
        Object peek;
        if (this.lower.isEmpty() && this.upper.isEmpty()) {
            return 0.0d;
        }
        if (this.lower.size() > this.upper.size()) {
            peek = this.lower.peek();
        } else {
            Long lowerTop = (Long) this.lower.peek();
            long longValue = lowerTop != null ? lowerTop.longValue() : 0L;
            Long upperTop = (Long) this.upper.peek();
            // With equal sizes the median is the two heads averaged by long division: adding 3
            // then 8 leaves 8 in lower and 3 in upper, so the median is (8 + 3) / 2 = 5.
            peek = Long.valueOf((longValue + (upperTop != null ? upperTop.longValue() : 0L)) / 2);
        }
        return ((Long) peek).longValue();
    }
}
