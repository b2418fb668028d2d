package app.installation;

import com.google.auto.value.AutoValue;

/**
 * Immutable value type; the generated subclass supplies fields, getters and equality.
 */
@AutoValue
public abstract class AuthToken {
    public abstract long getCreationTimeSecs();

    public abstract long getExpiresInSecs();

    public abstract String getToken();
}
