package app.functions;

/**
 * Seven parameter types plus R; declares no invoke method of its own.
 */
public interface Function7<
        P1, P2, P3, P4, P5, P6, P7, R>
        extends kotlin.Function<R> {}
