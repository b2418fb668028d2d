package coroutines;

import app.functions.p;

import ma.i_2;
import ma.j_2;

public final class CombineContexts extends j_2 implements p {
    public static final CombineContexts INSTANCE = new CombineContexts();

    public CombineContexts() {
        super(2);
    }

    @Override
    public final Object k(Object o, Object o1) {
        CombinedContext combinedContext;
        CoroutineContext coroutineContext2 = (CoroutineContext) o;
        CoroutineContext.Element element2 = (CoroutineContext.Element) o1;
        i_2.e("acc", coroutineContext2);
        i_2.e("element", element2);
        // Any element with the same key is dropped first, so the incoming element replaces it.
        CoroutineContext minusKey = coroutineContext2.minusKey(element2.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (minusKey == emptyCoroutineContext) {
            return element2;
        }
        int noResult = ContinuationInterceptor.NO_RESULT;
        ContinuationInterceptor.InterceptorKey key = ContinuationInterceptor.InterceptorKey.INSTANCE;
        // If an interceptor is present, it is taken out and wrapped around the rest, so it stays
        // at the outer level of the chain.
        ContinuationInterceptor continuationInterceptor = minusKey.get(key);
        if (continuationInterceptor == null) {
            combinedContext = new CombinedContext(element2, minusKey);
        } else {
            CoroutineContext minusKey2 = minusKey.minusKey(key);
            // When only the interceptor remained, the result pairs it directly with the new
            // element.
            if (minusKey2 == emptyCoroutineContext) {
                combinedContext = new CombinedContext(continuationInterceptor, element2);
            } else {
                CombinedContext combinedContext2 = new CombinedContext(element2, minusKey2);
                combinedContext = new CombinedContext(continuationInterceptor, combinedContext2);
            }
        }
        return combinedContext;
    }
}
