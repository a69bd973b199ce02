package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the device's part, the database's writes and the user's taps. */
final class Screens {

    private static final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    private Screens() {
    }

    /** Installs the content providers and points storage at a fresh folder; returns the folder. */
    static File prepare() throws Exception {
        Launch.installProviders();
        controllers.clear();
        File storage = Files.createTempDirectory("storage").toFile();
        System.setProperty("firebase.storage.dir", storage.getPath());
        return storage;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        settle(() -> false, 5);
        return controller.get();
    }

    /** The life cycle of a screen that start opened, to stop, restart or close it. */
    static ActivityController<?> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Closes the screen as the back key does. */
    static void close(Activity activity) {
        controllers.remove(activity).pause().stop().destroy();
    }

    /** Closes the list screen, changes its data, and checks that the closed list kept its rows. */
    static void closeListThenChange(Activity list, ListView rows, Runnable change) {
        ListAdapter shown = rows.getAdapter();
        close(list);
        change.run();
        settle(() -> false, 2);
        assertSame(shown, rows.getAdapter());
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(screen, intent);
    }

    /** Lets the main thread and time run, a bounded number of steps, until done says so. */
    static void settle(BooleanSupplier done, int steps) {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void settleUntilHidden(View view) {
        settle(() -> view.getVisibility() != View.VISIBLE, 200);
    }

    static void put(String root, String key, Object value) {
        FirebaseDatabase.getInstance().getReference(root).child(key).setValue(value);
    }

    static Map<String, Object> record(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Writes a small image file at the given storage path. */
    static void image(File storage, String path) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps a row that the list has laid out. */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** True when a visible TextView in the activity's content shows exactly this text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.findViewById(android.R.id.content), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
