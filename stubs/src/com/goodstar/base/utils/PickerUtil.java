// Stand-in for the maker's PickerUtil (com.goodstar.base, not published): shows the date picker and
// hands the picked day back formatted with the given pattern.
package com.goodstar.base.utils;

import android.app.Activity;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PickerUtil {
    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    /** date is the day shown first (today when null). */
    public static void alertTimerPicker(Activity activity, Date date, TimePickerView.Type type,
                                        String pattern, TimerPickerCallBack callBack) {
        TimePickerView picker = new TimePickerView(activity, type);
        picker.setTime(date == null ? new Date() : date);
        picker.setOnTimeSelectListener(picked ->
                callBack.onTimeSelect(new SimpleDateFormat(pattern, Locale.getDefault()).format(picked)));
        picker.show();
    }
}
