// Stand-in for Play services' GcmPubSub (not served): keeps each token's topics.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private final SharedPreferences topics;

    private GcmPubSub(Context context) {
        topics = context.getSharedPreferences("gcm_topics", 0);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws java.io.IOException {
        // The topic is stored locally rather than subscribed on the GCM server.
        Set<String> kept = new HashSet<>(topics.getStringSet(registrationToken, new HashSet<>()));
        kept.add(topic);
        topics.edit().putStringSet(registrationToken, kept).commit();
    }
}
