package io.belnenor.belnenor.Fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;

import io.belnenor.belnenor.databinding.DialogChooseDatePickerBinding;

import java.util.Calendar;

/**
 * Click handler for the birth-date card. It shows a chooser dialog and stores it in the fragment's
 * dialog field so the static handlers below can dismiss it.
 */
class FragmentPersonal$3 implements View.OnClickListener{
    final FragmentPersonal this$0;
    @Override
    public void onClick(View view) {
        DialogChooseDatePickerBinding dialogChooseDatePickerBinding;
        dialogChooseDatePickerBinding = DialogChooseDatePickerBinding.inflate(this$0.getLayoutInflater());
        AlertDialog.Builder alertDialogHref = new AlertDialog.Builder(this$0.getActivity());
        alertDialogHref.setView(dialogChooseDatePickerBinding.getRoot());
       this$0. dialog = alertDialogHref.create();
        // Transparent window background so only the inflated layout's own background shows.
        this$0.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this$0.dialog.show();

        dialogChooseDatePickerBinding.gregorianCalenderCTV.setOnClickListener(new PersonalDialogClickListener(this, 0));

        dialogChooseDatePickerBinding.cancelMeasureDialogTV.setOnClickListener(new PersonalDialogClickListener(this, 1));
    }

    public FragmentPersonal$3(FragmentPersonal this$0) {
        this.this$0 = this$0;
    }

    public static void lambda$onClick$0(FragmentPersonal$3 fragmentPersonal, View v) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based
        // (January is 0), which is also what DatePickerDialog expects, so no adjustment is needed.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        new DatePickerDialog(fragmentPersonal.this$0.requireActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            }
        }, year, month, day).show();
        // The chooser closes after the picker is shown; the picker is a separate dialog and stays
        // open.
        fragmentPersonal.this$0.dialog.dismiss();
    }

    public static void lambda$onClick$1(FragmentPersonal$3 fragmentPersonal, View v) {
        fragmentPersonal.this$0.dialog.dismiss();
    }
}
