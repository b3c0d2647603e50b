/*
 * Test helper that launches whatever activity the manifest marks as launcher. It drives the home
 * strip by scrolling a position into view and clicking its row, idling the main looper after each
 * step.
 */
package org.solrilin.hakslifestyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as the launcher does and taps the home screen strip, as a user would. */
final class App {

    private App() {
    }

    static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent ties the tests to the manifest rather than to
        // a named activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        settle();
        return activity;
    }

    /** Lets queued work, layout passes and animations run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tapStrip(Activity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.br_recycleview);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled in and the layout is run before clicking.
        strip.scrollToPosition(position);
        settle();
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
