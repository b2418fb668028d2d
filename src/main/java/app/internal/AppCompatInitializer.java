package app.internal;

import startup.ContextReadyListener;

public final class AppCompatInitializer implements ContextReadyListener {
    public final ComponentActivity2 activity;

    public AppCompatInitializer(ComponentActivity2 componentActivity) {
        activity = componentActivity;
    }

    /**
     * Keeps this order: view factory first, then the "androidx:appcompat" call on t.b, then the
     * delegate's onCreate.
     */
    @Override
    public final void onContextReady() {
        ComponentActivity2 componentActivity = activity;
        CompatDelegate delegate = componentActivity.getDelegate();
        delegate.installViewFactory();
        componentActivity.t.b.a("androidx:appcompat");
        delegate.onCreate();
    }
}
