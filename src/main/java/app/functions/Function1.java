package app.functions;

/**
 * One-argument function; invoke maps a P1 value to an R result.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
