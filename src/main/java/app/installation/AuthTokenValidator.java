package app.installation;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {
    public static AuthTokenValidator instance;
    public final h5.a_2 clock;
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long ONE_HOUR_IN_SECS = TimeUnit.HOURS.toSeconds(1L);

    public AuthTokenValidator(h5.a_2 clock) {
        this.clock = clock;
    }

    public final boolean isAuthTokenExpired(e9.a_2 installationEntry) {
        if (TextUtils.isEmpty(installationEntry.d)) {
            return true;
        }
        // fails fast when no clock was given
        this.clock.getClass();
        // Counts as expired once it lapses within the next hour. For example, a token created at
        // 1000 s and lasting 3600 s is expired as soon as now passes 1000 s.
        return installationEntry.f + installationEntry.g < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ONE_HOUR_IN_SECS;
    }
}
