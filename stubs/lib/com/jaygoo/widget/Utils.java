// Stand-in for the unserved RangeSeekBar library (com.jaygoo.widget): its dp-to-pixel helper.
package com.jaygoo.widget;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
