package sqltypes;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import o9.h_2;
import o9.x_2;
import o9.y_2;
import v9.a_2;
import v9.b_2;

/**
 * Adapts {@link Timestamp java sql Timestamps}.
 */
public final class SqlTimestampAdapter extends x_2 {
    public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();

    /**
     * Works on java.util.Date values and is supplied by the factory.
     */
    public final x_2<Date> dateAdapter;

    public SqlTimestampAdapter(x_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object a(a_2 in) throws MalformedURLException, UnknownHostException {
        Date date = (Date) dateAdapter.a(in);
        // Null passes through. Only the milliseconds are carried over into the Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void b(b_2 out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends java.util.Date, so it is handed to the date adapter as is, null
        // included.
        dateAdapter.b(out, timestamp);
    }

    public static final class SqlTimestampFactory implements y_2 {
        @Override
        public final <T> x_2<T> a(h_2 gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() != Timestamp.class) {
                return null;
            } else {
                // Fetched once per created adapter and kept for both reads and writes.
                x_2 dateTypeAdapter = gson.b(TypeToken.get(Date.class));
                return (x_2<T>) new SqlTimestampAdapter(dateTypeAdapter);
            }
        }
    }
}
