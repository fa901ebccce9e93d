package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A bitmap result, set once, with a latch released when it is set. */
public final class BitmapResultHolder {
    /**
     * Count 1: a single countDown releases every waiter. Set bitmap or error first so waiters see
     * it.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile ExecutionException error;
    public volatile Bitmap bitmap;
}
