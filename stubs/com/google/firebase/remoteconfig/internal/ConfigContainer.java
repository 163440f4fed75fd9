// Stand-in for a Firebase Remote Config container: the fetched values and the fetch time that identifies them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public final Date fetchTime = new Date();
    public final JSONObject values;

    public ConfigContainer(JSONObject values) {
        this.values = values;
    }
}
