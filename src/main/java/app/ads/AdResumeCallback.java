package app.ads;

/**
 * A single-method interface, so it can be implemented with a lambda.
 */
public interface AdResumeCallback {
    void onAdDismissed(boolean adResumed);
}
