package sqltypes;

/**
 * The java.sql factories are null when java.sql.Date cannot be loaded, so check SUPPORTED or null
 * before registering them.
 */
public final class SqlTypeSupport {
    public static final boolean SUPPORTED;
    public static SqlTimeAdapter.SqlTimeFactory SQL_TIME_FACTORY;
    public static SqlDateAdapter.SqlDateFactory SQL_DATE_FACTORY;
    public static final SqlTimestampAdapter.SqlTimestampFactory SQL_TIMESTAMP_FACTORY;

    static {
        boolean isSqlSupported = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
            isSqlSupported = false;
        }
        SUPPORTED = isSqlSupported;
        SqlTimestampAdapter.SqlTimestampFactory typeFactory = null;

        // The adapter classes are only touched when java.sql is present.
        if (SUPPORTED) {
            SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeAdapter.FACTORY;
            typeFactory = SqlTimestampAdapter.FACTORY;
        } else {
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
        }
        SQL_TIMESTAMP_FACTORY = typeFactory;
    }
}
