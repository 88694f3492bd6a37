// Stand-in of the Persian date picker library (ir.hamsaa persiandatepicker, not served by the registry):
// a dialog of three number pickers (year, month, day) whose positive button hands the date to the listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Date;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import saman.zamani.persiandate.PersianDate;

public class PersianDatePickerDialog {
    public static final int THIS_YEAR = -1;
    private final Context context;
    private String positive = "تایید", negative = "انصراف", today = "امروز";
    private boolean todayVisible;
    private int minYear = 1300, maxYear = THIS_YEAR;
    private int initYear, initMonth, initDay;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        PersianDate now = new PersianDate(new Date());
        initYear = now.getShYear();
        initMonth = now.getShMonth();
        initDay = now.getShDay();
    }

    public PersianDatePickerDialog setPositiveButtonString(String s) { positive = s; return this; }
    public PersianDatePickerDialog setNegativeButton(String s) { negative = s; return this; }
    public PersianDatePickerDialog setTodayButton(String s) { today = s; return this; }
    public PersianDatePickerDialog setTodayButtonVisible(boolean v) { todayVisible = v; return this; }
    public PersianDatePickerDialog setMinYear(int y) { minYear = y; return this; }
    public PersianDatePickerDialog setMaxYear(int y) { maxYear = y; return this; }
    /**
     * This setter ignores its argument here, unlike the library, which applies it to the picker.
     */
    public PersianDatePickerDialog setMaxMonth(int m) { return this; }
    public PersianDatePickerDialog setInitDate(int y, int m, int d) { initYear = y; initMonth = m; initDay = d; return this; }
    /**
     * Colours, typeface, title type and bottom-sheet display are all ignored in this stub, while
     * the library applies each of them when it shows the dialog.
     */
    public PersianDatePickerDialog setActionTextColor(int c) { return this; }
    public PersianDatePickerDialog setTitleColor(int c) { return this; }
    public PersianDatePickerDialog setPickerBackgroundColor(int c) { return this; }
    public PersianDatePickerDialog setBackgroundColor(int c) { return this; }
    public PersianDatePickerDialog setTypeFace(Typeface t) { return this; }
    public PersianDatePickerDialog setTitleType(int t) { return this; }
    public PersianDatePickerDialog setShowInBottomSheet(boolean b) { return this; }
    public PersianDatePickerDialog setListener(PersianPickerListener l) { listener = l; return this; }

    public void show() {
        int top = maxYear == THIS_YEAR ? new PersianDate(new Date()).getShYear() : maxYear;
        NumberPicker y = picker(minYear, top, initYear), m = picker(1, 12, initMonth), d = picker(1, 31, initDay);
        LinearLayout row = new LinearLayout(context);
        row.addView(d);
        row.addView(m);
        row.addView(y);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(positive, (di, w) -> {
                    // The day picker always runs from 1 to 31 here, and the day is cut only on
                    // confirm: 31 is kept for months 1 to 6 and becomes 30 for later months, so
                    // 1402/7/31 is reported as 1402/7/30. The library instead narrows the day
                    // picker to the chosen month's length.
                    if (listener != null) listener.onDateSelected(new PersianPickerDate(y.getValue(), m.getValue(), Math.min(d.getValue(), m.getValue() <= 6 ? 31 : 30)));
                })
                .setNegativeButton(negative, (di, w) -> {
                    if (listener != null) listener.onDismissed();
                });
        if (todayVisible) b.setNeutralButton(today, (di, w) -> {
            PersianDate now = new PersianDate(new Date());
            if (listener != null) listener.onDateSelected(new PersianPickerDate(now.getShYear(), now.getShMonth(), now.getShDay()));
        });
        b.show();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
        p.setValue(Math.max(min, Math.min(max, value)));
        return p;
    }
}
