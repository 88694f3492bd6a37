/*
 * Shows and edits a user's personal details. onAttach loads the stored gender fields and names for
 * the current hash id. onCreateView then inflates the binding, fills the gender dropdown, the
 * custom-gender fields and the name initials, and wires click handlers for the media panel, the
 * camera permission, the birth date dialog and the gender choice. Each time the fragment pauses it
 * sends the current gender entries to the parent fragment manager under the key "dataFrom1".
 * onAttach must run before setUI because setUI reads the fields it fills, and the binding is valid
 * only between onCreateView and onDestroyView.
 */
package io.belnenor.belnenor.Fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;


import io.belnenor.belnenor.Activity.ActivityPersonalInformation;
import io.belnenor.belnenor.Activity.NutrientCalculations;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.DialogChooseDatePickerBinding;
import io.belnenor.belnenor.databinding.FragmentPersonalBinding;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Objects;

public class FragmentPersonal extends Fragment {
    private FragmentPersonalBinding binding;
    private ActivityPersonalInformation activityPersonalInformation;
    /**
     * Loaded once in onAttach; setUI relies on gender, firstName and lastName already being set
     * when the view is built.
     */
    private String gender,whatIsYourGender,pleaseReferToMeAs,age,firstName,lastName,hashId;
    /**
     * Holds the most recent birth-date chooser dialog; each click on the birth date card replaces
     * it, and the nested listener's handlers dismiss whichever one it currently holds.
     */
    public AlertDialog dialog ;
    /**
     * Tracks whether chooseMediaCV is slid into view; it starts false, so the first tap opens the
     * panel.
     */
    private boolean isOpenChooseMediaCV = false;
    /**
     * Registered during field initialization, since registerForActivityResult must be called
     * before the fragment is created; its callback object receives this fragment and the code 2.
     */
    private ActivityResultLauncher requestPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PersonalResponseListener(this, 2));

    /**
     * Static entry points let helper classes reach private members; this one forwards the granted
     * flag to onPermissionResult, which only shows a toast either way.
     */
    public static void handlePermissionResult(FragmentPersonal personal, Boolean isGranted) {
        personal.onPermissionResult(isGranted);
    }

    public static void launchCameraPermission(FragmentPersonal personal) {
        personal.requestCameraPermission();
    }

    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            // Permission is granted
            Toast.makeText(activityPersonalInformation, "تایید شد", Toast.LENGTH_SHORT).show();
        } else {
            // Permission is not granted
            Toast.makeText(activityPersonalInformation, "رد شد", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("frag1", "personal");
        // Uses requireActivity(), which is available once super.onAttach has run; every value read
        // after this is keyed by the stored hash id.
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(requireActivity());
        hashId = encryptedSharedPreferences.getHashId();
        gender = encryptedSharedPreferences.getGender(hashId);
        whatIsYourGender = encryptedSharedPreferences.getWhatIsYourGender(hashId);
        pleaseReferToMeAs = encryptedSharedPreferences.getPleaseReferToMeAs(hashId);
        age = encryptedSharedPreferences.getAge(hashId);
        firstName = encryptedSharedPreferences.getFirstName(hashId);
        lastName = encryptedSharedPreferences.getLastName(hashId);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonalBinding.inflate(inflater,container,false);
        // The cast assumes the host is ActivityPersonalInformation; the reference serves as toast
        // context and is cleared in both onDestroyView and onDestroy.
        activityPersonalInformation =(ActivityPersonalInformation) getActivity();
        setupView();
        setUI();
        getInfo();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityPersonalInformation =null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityPersonalInformation =null;
        // Clearing the binding releases the view tree, so any view access after this point would
        // throw.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause precedes onDestroyView, so the binding is still non-null here.
        Bundle result = new Bundle();
        if (binding.genderACTV.getText().toString().equals("سفارشی")){
            result.putString("gender", "سفارشی");
        }else {
            result.putString("gender", binding.genderACTV.getText().toString());
        }
        // requireNonNull throws if this field returns null text, whereas the next line calls
        // toString directly.
        result.putString("whatIsYourGender", Objects.requireNonNull(binding.whatIsYourGenderTIET.getText()).toString());
        result.putString("pleaseReferToMeAs", binding.pleaseReferToMeAsTIET.getText().toString());
        // Published on the parent fragment manager, so a listener registered there for "dataFrom1"
        // receives these three strings every time this fragment pauses.
        getParentFragmentManager().setFragmentResult("dataFrom1",result);

    }
    private void onClick(){
        binding.chooseMediaIV.setOnClickListener(view -> chooseMediaColAndEXP());
        binding.cameraIV.setOnClickListener(view -> {
            // Requests the camera only when it is not yet granted; otherwise a toast reports that
            // it was already given.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                FragmentPersonal.launchCameraPermission(this);
            }else {
                Toast.makeText(requireActivity(), "مجوز قبلا دریافت شده", Toast.LENGTH_SHORT).show();

            }
        });
        binding.birthDateCV.setOnClickListener(new BirthDateClickListener(this));
        binding.genderACTV.setOnItemClickListener((parent, view, position, id) -> {
            // Compares the chosen label with the decisionOfYourOwn string, so the two extra fields
            // appear only for that option and are hidden for any other.
            if (parent.getItemAtPosition(position).toString().equals(requireContext().getString(R.string.decisionOfYourOwn))){
                binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
                binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
            }else {
                binding.whatIsYourGenderTIL.setVisibility(View.GONE);
                binding.pleaseReferToMeAsTIL.setVisibility(View.GONE);
            }
        });
    }
    private void setUI(){
        // The adapter stays null if the fragment has no activity, which leaves the dropdown
        // without items.
        ArrayAdapter arrayAdapter = null;
        if (getActivity() != null) {
            arrayAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.optionGender, R.layout.dropdown_menu_popoup_item);
        }

        binding.genderACTV.setAdapter(arrayAdapter);
        // A stored gender of "c" preselects the fourth dropdown entry (index 3) without filtering
        // and restores the saved text of both custom fields.
        if (gender.equals("c")){
            binding.whatIsYourGenderTIL.setVisibility(View.VISIBLE);
            binding.pleaseReferToMeAsTIL.setVisibility(View.VISIBLE);
            binding.genderACTV.setText(binding.genderACTV.getAdapter().getItem(3).toString(), false);
            binding.whatIsYourGenderTIET.setText(whatIsYourGender);
            binding.pleaseReferToMeAsTIET.setText(pleaseReferToMeAs);
        }
        binding.userImageIV.setVisibility(View.GONE);
        binding.userNameImageTV.setVisibility(View.VISIBLE);
        try {
            // Builds initials from the first characters, e.g. names starting with M and K give "M
            // K"; an empty or missing name throws and is caught, so no initials are set.
            binding.userNameImageTV.setText(MessageFormat.format("{0} {1}", firstName.charAt(0), lastName.charAt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads the font from assets on each setUI call and applies it to the gender dropdown, its
        // layout and both custom-gender fields.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Dana_Medium.ttf");
        binding.genderACTV.setTypeface(typeface);
        binding.genderTIL.setTypeface(typeface);
        binding.whatIsYourGenderTIL.setTypeface(typeface);
        binding.whatIsYourGenderTIET.setTypeface(typeface);
        binding.pleaseReferToMeAsTIL.setTypeface(typeface);
        binding.pleaseReferToMeAsTIET.setTypeface(typeface);
    }
    private void getInfo(){

    }
    private void setupView(){

    }
    /**
     * Toggles the media panel. When it is open, translationY animates to 900 to slide it away;
     * when closed, it animates to 0 to bring it back, passing 500 both times. The flag is then
     * flipped.
     */
    public void chooseMediaColAndEXP(){
        if (isOpenChooseMediaCV){
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 900, 500);
            isOpenChooseMediaCV = false;
        }else {
            NutrientCalculations.animateTranslationY(binding.chooseMediaCV, 0, 500);
            isOpenChooseMediaCV = true;
        }
    }
    private void reqPermission(){
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, 200);
    }
    private void requestCameraPermission() {
        // Uses the fragment's own requestPermissions with request code 100 rather than
        // requestPermissionLauncher.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
    }

    /**
     * A static nested class holds an explicit fragment reference instead of an implicit outer one;
     * its static handlers reach the fragment through that field.
     */
    static class BirthDateClickListener implements View.OnClickListener {
        final FragmentPersonal fragment;
        @Override
        public void onClick(View view) {
            // A new dialog layout is inflated on every click, so each open starts from a fresh
            // view.
            DialogChooseDatePickerBinding dialogChooseDatePickerBinding = DialogChooseDatePickerBinding.inflate(fragment.getLayoutInflater());
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
            alertDialogBuilder.setView(dialogChooseDatePickerBinding.getRoot());
            fragment.dialog = alertDialogBuilder.create();
            // The window exists once create has run; the transparent background leaves only the
            // inflated layout visible.
            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.dialog.show();

            // Each button gets a listener object carrying this instance and a code: 0 for the
            // Gregorian calendar option and 1 for cancel.
            dialogChooseDatePickerBinding.gregorianCalenderCTV.setOnClickListener(new PersonalDialogClickListener(this, 0));

            dialogChooseDatePickerBinding.cancelMeasureDialogTV.setOnClickListener(new PersonalDialogClickListener(this, 1));
        }

        public BirthDateClickListener(FragmentPersonal fragment) {
            this.fragment = fragment;
        }

        public static void onGregorianCalendarClick(BirthDateClickListener listener, View v) {
            // MONTH is zero-based (January is 0), which is also what DatePickerDialog expects, so no
            // adjustment is needed.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The picker opens preset to today's date as a dialog of its own.
            new DatePickerDialog(listener.fragment.requireActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                }
            }, year, month, day).show();
            // Dismissing the chooser here does not close the picker just shown, because that
            // picker is a separate dialog.
            listener.fragment.dialog.dismiss();
        }

        public static void onCancelClick(BirthDateClickListener listener, View v) {
            listener.fragment.dialog.dismiss();
        }
    }
}
