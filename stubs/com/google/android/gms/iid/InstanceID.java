// Stand-in for Play services' InstanceID (not served): makes a token per sender and scope and keeps it.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

public class InstanceID {
    private static final HashMap<String, String> tokens = new HashMap<>();

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws java.io.IOException {
        // A random local UUID, kept in a static map, replaces a token from Google's servers.
        return tokens.computeIfAbsent(authorizedEntity + "/" + scope, key -> UUID.randomUUID().toString());
    }
}
