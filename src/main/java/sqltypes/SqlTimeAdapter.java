package sqltypes;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import o9.h_2;
import o9.s_2;
import o9.x_2;
import o9.y_2;
import v9.a_2;
import v9.b_2;

/**
 * Adapts {@link java.sql.Time java sql Times}.
 */
public final class SqlTimeAdapter extends x_2 {
    public static final SqlTimeFactory FACTORY = new SqlTimeFactory();

    // 12-hour clock with AM/PM marker
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object a(a_2 in) {
        // 9 is the reader's null token
        if (in.a0() == 9) {
            in.U();
            return null;
        }

        String s = in.X();
        try {
            // SimpleDateFormat keeps mutable state, so parsing and formatting both lock this
            // adapter.
            synchronized (this) {
                Date date = format.parse(s);
                // With only time fields, the date part falls back to the epoch day in the default
                // time zone. For example, "01:05:09 PM" becomes 13:05:09 on that day.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new s_2("Failed parsing '" + s + "' as SQL Time; at path " + in.y(), e);
        }
    }

    @Override
    public final void b(b_2 out, Object value) throws IOException {
        Time timestamp = (Time) value;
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

    public static final class SqlTimeFactory implements y_2 {
        @Override
        public final <T> x_2<T> a(h_2 gson, TypeToken<T> typeToken) {
            // Only an exact java.sql.Time matches. Each call builds a separate adapter and format.
            return typeToken.getRawType() == Time.class ? (x_2<T>) new SqlTimeAdapter() : null;
        }
    }
}
