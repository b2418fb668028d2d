package app.functions;

/**
 * invoke takes four Object arguments and returns an SQLiteCursor result.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    android.database.sqlite.SQLiteCursor invoke(Object p1, Object p2, Object p3, Object p4);
}
