/*
 * Turns incoming Firebase Cloud Messaging data messages into notifications that open ActivityMain.
 * Only a non-empty data map is passed on. showNotification reads its "title" and "body" entries,
 * builds a back stack for the activity, and posts the notification under a time-based id.
 */
package programming.mjzamoras.updatezeal;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class ServiceFirebaseMessage extends FirebaseMessagingService {

    private static final String
            USERNAME = "username",
            EMAIL = "email",
            TEXT = "text",
            UID = "uid";

    private String username;
    private String email;
    private String text;
    private String uid;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage.getData().size() > 0){
            showNotification(remoteMessage.getData());
        }
    }

    private void showNotification(Map<String, String> header){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(header.get("title"));
        builder.setContentText(header.get("body"));
        // The cast keeps the low 32 bits of the millisecond clock, so the id can be negative. Ids
        // differ from one millisecond to the next, so each message adds a notification instead of
        // replacing the previous one.
        int notiID = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, ActivityMain.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated in place.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notiID, builder.build());
    }
}
