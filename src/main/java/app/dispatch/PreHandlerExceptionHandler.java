package app.dispatch;

import android.os.Build;

import concurrent.ExceptionHandler;

import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Coroutine context element that passes an exception to the platform's uncaught-exception
 * pre-handler, only on API 26 and 27.
 */
public final class PreHandlerExceptionHandler extends CoroutineContextElement implements ExceptionHandler {

    // Holds this until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    @Override
    public void handleException(final CoroutineContext ctx, final Throwable ex) throws IllegalAccessException, InvocationTargetException {
        // Outside API 26..27 nothing happens and the exception is not reported here.
        if ((Build.VERSION.SDK_INT >= 26) && (Build.VERSION.SDK_INT < 28)) {
            final Object cached = _preHandler;
            Method preHandler;
            // The field starts as this, so it can tell "never looked up" apart from "looked up,
            // found nothing" (null).
            if (cached != this) {
                preHandler = (Method) cached;
            } else {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method can be called with a null receiver below;
                    // anything else is treated as absent.
                    if ((!Modifier.isPublic(preHandler.getModifiers())) || (!Modifier.isStatic(preHandler.getModifiers()))) {
                        preHandler = null;
                    }
                } catch (Throwable lookupError) {
                    preHandler = null;
                }
                // Caches the result, null included, so the reflective lookup runs at most once per
                // successful write; two racing threads may both look it up.
                this._preHandler = preHandler;
            }
            Object obj = ((preHandler != null) ? preHandler.invoke(null) : null);
            // A null result or a non-handler object means the exception is dropped silently.
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                Thread.UncaughtExceptionHandler handler = ((Thread.UncaughtExceptionHandler) obj);
                Thread thread = Thread.currentThread();
                handler.uncaughtException(thread, ex);
            }
        }
    }

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }

}
