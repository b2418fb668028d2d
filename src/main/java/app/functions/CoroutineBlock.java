package app.functions;

/**
 * Two-argument function; invoke takes a P1 and a P2, returns R.
 */
public interface CoroutineBlock<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
