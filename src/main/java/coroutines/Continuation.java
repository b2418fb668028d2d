package coroutines;

/**
 * Receives the outcome of a suspended computation through resumeWith.
 */
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
