/*
 * Checks the app's Firebase wiring under Robolectric. Starting ActivityMain must store the
 * signed-in user's id and instance token under Users/<uid>. A MESSAGING_EVENT intent delivered to
 * ServiceFirebaseMessage must post a notification only when it carries title and body extras. Each
 * test begins from Screens.prepare(). Database reads and service work finish only after the main
 * looper is idled, so every assertion comes after that idle.
 */
package programming.mjzamoras.updatezeal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-launch registration and push messages. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts from the state Screens.prepare sets up; the
        // storage file it returns is not needed here.
        Screens.prepare();
    }

    @Test
    public void firstLaunchRegistersTheSignedInUser() {
        Screens.start(ActivityMain.class);
        String uid = FirebaseAuth.getInstance().getUid();
        // A one-element array lets the anonymous listener hand the read value back out, since an
        // inner class can only capture effectively final locals.
        Object[] stored = new Object[1];
        FirebaseDatabase.getInstance().getReference("Users").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                stored[0] = dataSnapshot.getValue(Map.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The single-value listener is delivered on the main looper, so stored[0] stays null until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected map has exactly two entries: userSignature equal to the uid, and token
        // equal to the current instance token. Any extra field written for the user would fail
        // this equality.
        assertEquals(Screens.record("userSignature", uid, "token", FirebaseInstanceId.getInstance().getToken()), stored[0]);
    }

    private List<Notification> deliver(Intent message) {
        // startCommand(0, 1) passes no flags and start id 1, driving the service as if the system
        // had delivered the message intent.
        Robolectric.buildService(ServiceFirebaseMessage.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns every notification posted so far, so a test expecting none sees an empty list.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void dataMessagePostsNotificationThatOpensHomeMenu() {
        List<Notification> posted = deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Power Interruption").putExtra("body", "Feeder 3 is off until 5 PM"));
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Power Interruption", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Feeder 3 is off until 5 PM", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is checked through its saved Intent: tapping the notification must
        // open ActivityMain, the home menu.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ActivityMain.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // An event with neither title nor body extras must not produce any notification.
        assertTrue(deliver(new Intent("com.google.firebase.MESSAGING_EVENT")).isEmpty());
    }
}
