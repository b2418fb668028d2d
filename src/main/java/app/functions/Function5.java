package app.functions;

/**
 * Five parameter types plus R; declares no invoke method of its own.
 */
public interface Function5<P1, P2, P3, P4, P5, R>
        extends kotlin.Function<R> {}
