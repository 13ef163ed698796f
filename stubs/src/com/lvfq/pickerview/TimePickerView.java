// Stand-in for TimePickerView of the lvfq pickerview library (not served): a small dialog with the
// platform's date picker and 确定 / 取消 buttons.
package com.lvfq.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final DatePicker picker;
    private final AlertDialog dialog;
    private OnTimeSelectListener listener;

    /**
     * The type is ignored and a date picker always shows, whereas the library lays out its wheels
     * for the fields the type names.
     */
    public TimePickerView(Context context, Type type) {
        picker = new DatePicker(context);
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener == null) return;
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(c.getTime());
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) { this.listener = listener; }

    public void show() { dialog.show(); }
}
