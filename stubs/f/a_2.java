// Stand-in for androidx Activity's ActivityResult.
package f;

import android.content.Intent;

public class a_2 {
    public final int u; // resultCode
    public final Intent v; // data

    public a_2(int resultCode, Intent data) {
        u = resultCode;
        v = data;
    }
}
