package dorrotec.privacyscreen.hidescreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric the way Android would: the manifest's launcher activity, or the
 * activity named by -Dstart (".UI.MainActivity" or a full class name), and taps the view named by
 * -Dtap. It runs the main looper for a while and prints what the screen shows, any toast, and
 * what was started next.
 * Not part of the test run: `mvn test-compile exec:java` (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        // Robolectric then instruments the Android jar itself rather than using its
        // preinstrumented copies.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) {
            // A first argument overrides any -Dstart given on the command line.
            System.setProperty("start", args[0]);
        }
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // Exit code is 0 only if the single test passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Robolectric loads this class again in its own class loader: the target comes by property.
        String target = System.getProperty("start", "");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (target.isEmpty()) {
            // Needs a launcher activity in the manifest; without one this is null and the next
            // line throws.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // ".UI.MainActivity" becomes the application's package name followed by
            // ".UI.MainActivity"; any other value is used as a full class name.
            String name = target.startsWith(".") ? app.getPackageName() + target : target;
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        // Set because a launcher starts its activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("start: " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Moves the clock 10 seconds, so delayed posts such as splash timers run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("screen:");
        printTexts(activity.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // -Dtap=<view id name> taps that view, as a user would, before the rest is printed.
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            System.out.println("tap: " + tap);
            // An unknown id name gives 0, findViewById then gives null and the click throws.
            activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        System.out.println("finishing: " + activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // An intent with no component, such as a browser link, is shown by its action.
        System.out.println("next activity: " + (next == null ? "none" : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("next service: " + (service == null ? "none" : service.getComponent().getClassName()));
    }

    static void printTexts(View view, String indent) {
        // A view that is hidden, or sits under a hidden parent, is skipped with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the printout is a flat list of texts.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
