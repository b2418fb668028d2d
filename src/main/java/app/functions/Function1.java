package app.functions;

/**
 * One-argument function; invoke maps a P1 value to an R result.
 */
public interface Function1<P1, R> extends z9.a_2<R> {
    R invoke(P1 p1);
}
