/*
 * Contract for a request that can be begun, paused, cleared and queried for its state.
 */
package unnamed;

public interface ResourceRequest {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isRunning();

    boolean isEquivalentTo(ResourceRequest request);

    void pause();

    boolean isResourceSet();
}
