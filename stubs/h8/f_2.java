// Stand-in for a Firebase Remote Config container: the fetched values and the fetch time that identifies them.
package h8;

import org.json.JSONObject;

import java.util.Date;

public class f_2 {
    public final Date d = new Date();
    public final JSONObject values;

    public f_2(JSONObject values) {
        this.values = values;
    }
}
