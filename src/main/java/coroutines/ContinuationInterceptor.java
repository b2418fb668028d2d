package coroutines;

import ab.i_2;

import ea.c_2;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int NO_RESULT = beginNoResult();

    static int beginNoResult() {
        return 0;
    }

    i_2 interceptContinuation(c_2 continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * Shared key under which a context stores its interceptor.
     */
    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
