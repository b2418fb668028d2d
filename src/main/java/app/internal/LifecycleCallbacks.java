package app.internal;

/**
 * Declares only start, resume and stop; there is no pause hook.
 */
public interface LifecycleCallbacks {

    void onResume();
    void onStart();
    void onStop();

}
