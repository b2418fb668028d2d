package sqltypes;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import o9.h_2;
import o9.s_2;
import o9.x_2;
import o9.y_2;
import v9.a_2;
import v9.b_2;

/**
 * Adapts {@link java.sql.Date java sql Dates}.
 */
public final class SqlDateAdapter extends x_2 {
    public static final SqlDateFactory FACTORY = new SqlDateFactory();

    /**
     * Shared by reads and writes of this instance. Every use locks the adapter because
     * SimpleDateFormat keeps mutable state. Month names follow the JVM default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object a(a_2 in) {
        // 9 is the reader's null token
        if (in.a0() == 9) {
            in.U();
            return null;
        }

        String s = in.X();
        try {
            synchronized (this) {
                java.util.Date date = format.parse(s);
                // Only the milliseconds are kept. The parsed value is midnight of that day in the
                // default time zone.
                return new Date(date.getTime());
            }
        } catch (ParseException e) {
            throw new s_2("Failed parsing '" + s + "' as SQL Date; at path " + in.y(), e);
        }
    }

    @Override
    public final void b(b_2 out, Object value) throws IOException {
        Date timestamp = (Date) value;
        if (timestamp == null) {
            out.w();
        } else {
            String dateFormatAsString;
            synchronized (this) {
                dateFormatAsString = format.format(timestamp);
            }
            out.O(dateFormatAsString);
        }
    }

    public static final class SqlDateFactory implements y_2 {
        @Override
        public final <T> x_2<T> a(h_2 gson, TypeToken<T> typeToken) {
            // Only an exact java.sql.Date matches, so subclasses get null. Each call builds a
            // separate adapter with its own format.
            return typeToken.getRawType() == Date.class ? (x_2<T>) new SqlDateAdapter() : null;
        }
    }
}
