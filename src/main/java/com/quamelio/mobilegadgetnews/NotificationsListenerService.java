/*
 * Turns each incoming GCM message into a system notification that opens MainActivity when tapped.
 * The "notifications" preference, which defaults to true, gates everything. The "news" channel is
 * created again before every post.
 */
package com.quamelio.mobilegadgetnews;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GcmListenerService;

public class NotificationsListenerService extends GcmListenerService {
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Returning here drops the message; nothing is posted for it later.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notifications", true)) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("news", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 0 makes each new message replace the previous notification rather than
        // stack. Its text is the message's "message" extra.
        manager.notify(0, new Notification.Builder(this, "news").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name)).setContentText(data.getString("message")).setContentIntent(open).build());
    }
}
