// Stand-in of the Persian date picker library (ir.hamsaa persiandatepicker, not served by the registry).
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
