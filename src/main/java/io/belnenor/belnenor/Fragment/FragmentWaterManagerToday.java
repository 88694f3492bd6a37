/*
 * Shows today's water intake for the current user and lets them log drinks in a chosen container
 * size. onCreateView reads the stored unit size from preferences keyed by hashId, builds the view,
 * loads today's daily-water rows into the list and sets the fill gauge from the day's all-days
 * record. Each tap on the water card inserts a daily-water row and adds the selected amount to the
 * alllw total of today's all-days record, creating that record with zero nutrients when the last
 * one is not dated today; deleting a row subtracts its value from the same total. The amount to
 * log lives in the tag of waterLabelIV, which setUI, the unit dialog handlers and
 * onClickCustomUnit set and addWater reads. All database access goes through the appDao of the
 * hosting ActivityWaterManager, which also supplies the model objects that addWater fills and
 * reuses on every tap.
 */
package io.belnenor.belnenor.Fragment;


import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.Activity.ActivityWaterManager;
import io.belnenor.belnenor.Activity.NutrientCalculations;
import io.belnenor.belnenor.Adapter.AdapterRoomDBCustomUnit;
import io.belnenor.belnenor.Adapter.AdapterRoomDBWaterManagerDaily;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;
import io.belnenor.belnenor.databinding.DialogAddCustomUnitBinding;
import io.belnenor.belnenor.databinding.DialogLiquidUnitBinding;
import io.belnenor.belnenor.databinding.FragmentWaterManagerTodayBinding;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentWaterManagerToday extends Fragment implements AdapterRoomDBWaterManagerDaily.OnCallBackWaterDaily, AdapterRoomDBCustomUnit.OnCallBackCustomUnit, AdapterRoomDBCustomUnit.onItemClickListener {

    /**
     * Water total of the last all-days record, read by onDeleteWaterDaily and written back minus
     * the deleted amount.
     */
    private int AllWater;
    private String tag;
    private FragmentWaterManagerTodayBinding binding;
    private List<ModelRoomDBDailyWater> modelRoomDBDailyWaterList = new ArrayList<>();
    private AdapterRoomDBWaterManagerDaily adapterRoomDBWaterManagerDaily;
    public AlertDialog dialog;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    private String hashId;
    private SharedPreferences preferences;
    private ActivityWaterManager activityWaterManager;
    /**
     * Daily target in millilitres and the divisor for the gauge percentage: 1000 ml gives 1000 *
     * 100 / 2500 = 40 percent.
     */
    private int targetWater = 2500;
    /**
     * Unit size read once in onCreateView, default 150; setUI only recognises 100, 150, 200, 400
     * and 1500.
     */
    private int unitAmount;
    private List<ModelRoomDBAllDays> modelRoomDBAllDaysNutrientItems2 = new ArrayList<>();
    /**
     * Computed once when the instance is created, so these two fields keep that day even if the
     * fragment outlives midnight; addWater builds its own fresh date instead.
     */
    private Date todayDate = Calendar.getInstance().getTime();
    private String formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
    /**
     * Date of the last all-days record seen; only assigned when a query returns a row, so it keeps
     * its old value (null at first) otherwise. addWater compares it with today to choose insert or
     * update.
     */
    private String dateInTbl;

    /**
     * The All* fields cache every column of the last all-days record so onDeleteWaterDaily can
     * write them back unchanged apart from the water total.
     */
    private long AllDaysLastRecordId;
    private String AllCalorie;
    private String AllProtein;
    private String AllCarbohydrate;
    private String AllFat;
    private String AllMonounsaturatedfattyacid;
    private String AllSaturatedfattyacid;
    private String AllSaturatedfat;
    private String AllTransfat;
    private String AllFiber;
    private String AllCalcium;
    private String AllSugar;
    private String AllPotassium;
    private String AllFerium;
    private String AllSodium;
    private String AllPhosphorus;
    private String AllMagnesium;
    private String AllActivityCalorie;
    private AdapterRoomDBCustomUnit adapterRoomDBCustomUnit;
    /**
     * Custom units of this user, reloaded each time the unit dialog opens or a unit is saved.
     */
    private List<ModelRoomDBUserCustomUnit> modelRoomDBUserCustomUnitList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Private preferences file "shared"; the unit key is prefixed with hashId so each user
        // keeps their own unit.
        preferences = requireActivity().getSharedPreferences("shared", Context.MODE_PRIVATE);
        encryptedSharedPreferences = new EncryptedSharedPreferences(getContext());
        hashId = encryptedSharedPreferences.getHashId();
        unitAmount = preferences.getInt(hashId + "LiquidUnit", 150);
        binding = FragmentWaterManagerTodayBinding.inflate(inflater, container, false);
        // The cast requires the fragment to be hosted by ActivityWaterManager; any other host
        // throws ClassCastException here.
        activityWaterManager = (ActivityWaterManager) getActivity();

        // activityWaterManager and binding must be assigned before this point, because setUI
        // already queries appDao and writes into binding.
        setupView();
        setUI();
        onClick();

        // Slides the water card to translationY 0 and fades the gauge to 70 percent opacity, both
        // over 2000 ms.
        NutrientCalculations.animateTranslationY(binding.waterCV, 0f, 2000);
        binding.circularFillableLoaders.animate().alpha(0.7f).setDuration(2000).start();
        adapterRoomDBWaterManagerDaily = new AdapterRoomDBWaterManagerDaily(requireActivity(), FragmentWaterManagerToday.this);
        binding.waterTodayRV.setAdapter(adapterRoomDBWaterManagerDaily);
        // Rows are loaded for this user and the date fixed at construction, then handed to the
        // adapter.
        modelRoomDBDailyWaterList = activityWaterManager.appDao.loadAllDailyWaterBasedOnUserId(hashId, formatTodayDate);
        adapterRoomDBWaterManagerDaily.showDataItem(modelRoomDBDailyWaterList);
        // Sets the gauge and the total text from today's all-days record; with no record they stay
        // as setUI left them.
        updateCircularFillableLoadersFromDB();

        return binding.getRoot();
    }

    @Override
    public void onDeleteCustomUnit(ModelRoomDBUserCustomUnit modelRoomDBUserCustomUnit) {
        // deleteCustomUnit returns the number of rows removed; only a positive count removes the
        // item from the dialog's adapter, which exists because this callback comes from the
        // adapter created in openLiquidUnitDialog.
        if (activityWaterManager.appDao.deleteCustomUnit(modelRoomDBUserCustomUnit) > 0) {
            adapterRoomDBCustomUnit.deleteItems(modelRoomDBUserCustomUnit);
            Toast.makeText(requireActivity(), "ظرف حذف شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireActivity(), "ظرف حذف نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater) {

    }

    @Override
    public void onDeleteWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater) {
        // The row is deleted first; on failure the method returns so the day's total is not
        // reduced for a row that still exists.
        if (activityWaterManager.appDao.deleteWaterDailyItem(modelRoomDBDailyWater) > 0) {
            adapterRoomDBWaterManagerDaily.deleteItems(modelRoomDBDailyWater);
            Toast.makeText(requireActivity(), "حذف شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireActivity(), "حذف نشد", Toast.LENGTH_SHORT).show();
            return;
        }


        // Fetches the last all-days record for this user and today; the loop leaves the fields
        // holding the values of the final returned row.
        modelRoomDBAllDaysNutrientItems2 = activityWaterManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(
                hashId,
                formatTodayDate
        );

        // If the query returns nothing, the cached fields keep what an earlier call left, starting
        // from 0 and null.
        for (ModelRoomDBAllDays modelRoomDBAllDays : modelRoomDBAllDaysNutrientItems2) {
            dateInTbl = modelRoomDBAllDays.getDate();
            AllActivityCalorie = modelRoomDBAllDays.getAllactivitycalorie();
            AllCalorie = modelRoomDBAllDays.getAllcallorie();
            AllProtein = modelRoomDBAllDays.getAllprotein();
            AllCarbohydrate = modelRoomDBAllDays.getAllcarbohydrate();
            AllFat = modelRoomDBAllDays.getAllfat();
            AllMonounsaturatedfattyacid = modelRoomDBAllDays.getAllmonounsaturatedfattyacid();
            AllSaturatedfattyacid = modelRoomDBAllDays.getAllsaturatedfattyacid();
            AllSaturatedfat = modelRoomDBAllDays.getAllsaturatedfat();
            AllTransfat = modelRoomDBAllDays.getAlltransfat();
            AllFiber = modelRoomDBAllDays.getAllfiber();
            AllCalcium = modelRoomDBAllDays.getAllcalcium();
            AllSugar = modelRoomDBAllDays.getAllsugar();
            AllPotassium = modelRoomDBAllDays.getAllpotassium();
            AllPhosphorus = modelRoomDBAllDays.getAllphosphorus();
            AllFerium = modelRoomDBAllDays.getAllferium();
            AllSodium = modelRoomDBAllDays.getAllsodium();
            AllMagnesium = modelRoomDBAllDays.getAllmagnesium();
            AllDaysLastRecordId = modelRoomDBAllDays.getId();
            AllWater = modelRoomDBAllDays.getAlllw();
        }


        // Writes every nutrient back as read and only lowers water: a stored 650 with a deleted
        // 150 ml row becomes 500. The row value is parsed with parseInt, so a non-integer value
        // throws NumberFormatException.
        activityWaterManager.appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId, AllCalorie, AllProtein, AllCarbohydrate, AllFat, AllMonounsaturatedfattyacid, AllSaturatedfattyacid, AllSaturatedfat, AllTransfat, AllFiber, AllCalcium, AllSugar, AllPotassium, AllFerium, AllSodium, AllPhosphorus, AllMagnesium, AllWater - Integer.parseInt(modelRoomDBDailyWater.getValue()), AllActivityCalorie);

        // Refreshes the total text and the gauge from the updated record.
        updateDailyWaterValueTV();
    }


    private void setupView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        // Reverse layout together with stack-from-end puts the last item of the list, the newest
        // entry, at the top of the list.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        binding.waterTodayRV.setLayoutManager(linearLayoutManager);
    }

    private void updateCircularFillableLoadersFromDB() {
        FormatHelper formatHelper = new FormatHelper();

        // For each returned record dated today the gauge gets 100 minus the percentage drunk, so
        // progress counts what is still missing: alllw 1000 gives 40 percent and progress 60, and
        // alllw 3000 gives 120 and progress -20. Integer division rounds down, so 20 ml still
        // gives 0 percent and progress 100.
        for (ModelRoomDBAllDays modelRoomDBAllDays : activityWaterManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate)) {
           if(modelRoomDBAllDays.getDate().equals(formatTodayDate) ) {
               int percent = modelRoomDBAllDays.getAlllw() * 100 / targetWater;
               updateCircularFillableLoaders(100 - percent);
               binding.todayWaterDrinkTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber(String.valueOf(modelRoomDBAllDays.getAlllw())), getResources().getString(R.string.milli), getResources().getString(R.string.Liter)));

           }else  {
               binding.todayWaterDrinkTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("0"), getResources().getString(R.string.milli), getResources().getString(R.string.Liter)));
           }
        }
    }

    private void updateDailyWaterValueTV() {
        FormatHelper formatHelper = new FormatHelper();

        for (ModelRoomDBAllDays modelRoomDBAllDays : activityWaterManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, formatTodayDate)) {
            // Same calculation as updateCircularFillableLoadersFromDB, but it compares against the
            // activity's formatTodayDate rather than this fragment's and sets the text before the
            // gauge.
            if (modelRoomDBAllDays.getDate().equals(activityWaterManager.formatTodayDate)) {
                binding.todayWaterDrinkTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber(String.valueOf(modelRoomDBAllDays.getAlllw())), getResources().getString(R.string.milli), getResources().getString(R.string.Liter)));
                int percent = modelRoomDBAllDays.getAlllw() * 100 / targetWater;
                updateCircularFillableLoaders(100 - percent);
            } else {
                binding.todayWaterDrinkTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("0"), getResources().getString(R.string.milli), getResources().getString(R.string.Liter)));
            }
        }
    }

    private void setUI() {

        final String userProfileMediaType = encryptedSharedPreferences.getUserProfileMediaType(hashId);
        final String userProfileMedia = encryptedSharedPreferences.getUserProfileMedia(hashId);

        FormatHelper formatHelper = new FormatHelper();

        // Runs before the list adapter exists; it only touches the text view and the gauge.
        updateDailyWaterValueTV();

        // Maps the stored unit size to a container image and a tag; the tag string is the amount
        // addWater logs. A value outside these five leaves the layout's own image, tag and label
        // in place.
        if (unitAmount == 150) {
            binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.glass_v2));
            binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.glass_v2));
            binding.waterLabelIV.setTag("150");
            binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("150"), requireContext().getString(R.string.milli), requireContext().getString(R.string.Liter)));
        } else if(unitAmount==100)
        {
            binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.cups));
            binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.cups));
            binding.waterLabelIV.setTag("100");
            binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("100"), requireContext().getString(R.string.milli), requireContext().getString(R.string.Liter)));
        }
        else if(unitAmount==200)
        {
            binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.paper_cup));
            binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.paper_cup));
            binding.waterLabelIV.setTag("200");
            binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("200"), requireContext().getString(R.string.milli), requireContext().getString(R.string.Liter)));
        }
        else if(unitAmount==400)
        {
            binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle_min));
            binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle_min));
            binding.waterLabelIV.setTag("400");
            binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("400"), requireContext().getString(R.string.milli), requireContext().getString(R.string.Liter)));
        }
        else if(unitAmount==1500)
        {
            binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle));
            binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle));
            binding.waterLabelIV.setTag("1500");
            binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber("1500"), requireContext().getString(R.string.milli), requireContext().getString(R.string.Liter)));
        }

        // An empty media type shows the bundled profile image, "a" or "p" loads the stored media
        // string through Glide, and any other type loads nothing into the gauge.
        if (userProfileMediaType.isEmpty()) {
            Glide.with(this)
                    .load(R.drawable.profilemain)
                    .into(binding.circularFillableLoaders);
        } else if (userProfileMediaType.equals("a") || userProfileMediaType.equals("p")) {
            Glide.with(this)
                    .load(userProfileMedia)
                    .into(binding.circularFillableLoaders);

        }

    }

    private void onClick() {

        // Tapping the water card logs one unit; tapping the unit card opens the unit chooser.
        binding.waterCV.setOnClickListener(v -> {
            addWater(v);
        });

        binding.waterUnitCV.setOnClickListener(v -> {
            openLiquidUnitDialog(v);
        });

    }

    void addWater(View view) {

        // Local date and time shadow the fields so each tap uses the current day, including taps
        // after midnight.
        Date todayDate = Calendar.getInstance().getTime();
        String formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
        String formatTodayTime = new SimpleDateFormat("HH:mm", Locale.US).format(todayDate);

        // Only used to learn whether a record exists for today; dateInTbl is set to its date when
        // one is returned.
        for (ModelRoomDBAllDays modelRoomDBAllDays : activityWaterManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(
                hashId,
                formatTodayDate
        )) {
            modelRoomDBAllDays.getAlllw();
            dateInTbl = modelRoomDBAllDays.getDate();
        }

        // Fills the activity's shared daily-water model, using the activity's hashId and the
        // waterLabelIV tag as the value in ml.
        activityWaterManager.modelRoomDBDailyWater.setUserId(activityWaterManager.hashId);
        activityWaterManager.modelRoomDBDailyWater.setDate(formatTodayDate);
        activityWaterManager.modelRoomDBDailyWater.setTime(formatTodayTime);
        activityWaterManager.modelRoomDBDailyWater.setValue(String.valueOf(binding.waterLabelIV.getTag()));
        activityWaterManager.modelRoomDBDailyWater.setUnit("ml");

        // The container name is chosen by comparing the ConstantState of the shown image with
        // freshly loaded resources, which share a state for the same drawable. If none match, the
        // container keeps whatever the shared model held from an earlier tap.
        if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.water_bottle_min).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("bottle");
        }
        else if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.water_bottle).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("biggerbottle");
        }
        else if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.measuringcup).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("measuringcup");
        }
        else if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.glass_v2).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("glassofwater");
        }
        else if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.cups).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("coffeecup");
        }
        else if(binding.waterLabelIV.getDrawable().getConstantState()
                == getResources().getDrawable(R.drawable.paper_cup).getConstantState())
        {
            activityWaterManager.modelRoomDBDailyWater.setContainer("papercup");
        }

        // insertWaterDaily adds the row to the current adapter, which is then replaced by a new
        // adapter filled from the database so the list matches what was stored.
        insertWaterDaily(activityWaterManager.modelRoomDBDailyWater);

        modelRoomDBDailyWaterList.clear();
        adapterRoomDBWaterManagerDaily = new AdapterRoomDBWaterManagerDaily(requireActivity(), FragmentWaterManagerToday.this);
        binding.waterTodayRV.setAdapter(adapterRoomDBWaterManagerDaily);
        modelRoomDBDailyWaterList = activityWaterManager.appDao.loadAllDailyWaterBasedOnUserId(hashId, formatTodayDate);
        adapterRoomDBWaterManagerDaily.showDataItem(modelRoomDBDailyWaterList);

        // When the last record is not dated today, or none was found and dateInTbl is still null,
        // a new all-days record is inserted with every nutrient "0" and the tapped amount as
        // water: a first 150 ml glass of the day gives alllw 150.
        if (!formatTodayDate.equals(dateInTbl)) {
            activityWaterManager.modelRoomDBAllDays.setDate(formatTodayDate);
            activityWaterManager.modelRoomDBAllDays.setHashId(activityWaterManager.hashId);
            activityWaterManager.modelRoomDBAllDays.setAllcallorie("0");
            activityWaterManager.modelRoomDBAllDays.setAllprotein("0");
            activityWaterManager.modelRoomDBAllDays.setAllcarbohydrate("0");
            activityWaterManager.modelRoomDBAllDays.setAllfat("0");
            activityWaterManager.modelRoomDBAllDays.setAllmonounsaturatedfattyacid("0");
            activityWaterManager.modelRoomDBAllDays.setAllsaturatedfattyacid("0");
            activityWaterManager.modelRoomDBAllDays.setAllsaturatedfat("0");
            activityWaterManager.modelRoomDBAllDays.setAlltransfat("0");
            activityWaterManager.modelRoomDBAllDays.setAllfiber("0");
            activityWaterManager.modelRoomDBAllDays.setAllcalcium("0");
            activityWaterManager.modelRoomDBAllDays.setAllsugar("0");
            activityWaterManager.modelRoomDBAllDays.setAllpotassium("0");
            activityWaterManager.modelRoomDBAllDays.setAllferium("0");
            activityWaterManager.modelRoomDBAllDays.setAllsodium("0");
            activityWaterManager.modelRoomDBAllDays.setAllactivitycalorie("0");
            activityWaterManager.modelRoomDBAllDays.setAllphosphorus("0");
            activityWaterManager.modelRoomDBAllDays.setAllmagnesium("0");

            activityWaterManager.modelRoomDBAllDays.setAlllw(Integer.parseInt(String.valueOf(binding.waterLabelIV.getTag())));

            activityWaterManager.appDao.insertToAllDaysNutrients(activityWaterManager.modelRoomDBAllDays);

        } else {

            // Otherwise each returned record is updated with its nutrients unchanged and water
            // raised by the tag: stored 300 plus a 200 ml paper cup gives 500.
            int totalWater = 0;
            modelRoomDBAllDaysNutrientItems2 = activityWaterManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(
                    hashId,
                    formatTodayDate
            );
            for (ModelRoomDBAllDays modelRoomDBAllDays : modelRoomDBAllDaysNutrientItems2) {
                String AllCalorie = modelRoomDBAllDays.getAllcallorie();
                String AllActivityCalorie = modelRoomDBAllDays.getAllactivitycalorie();
                String AllProtein = modelRoomDBAllDays.getAllprotein();
                String AllCarbohydrate = modelRoomDBAllDays.getAllcarbohydrate();
                String AllMonounsaturatedfattyacid = modelRoomDBAllDays.getAllmonounsaturatedfattyacid();
                String AllFat = modelRoomDBAllDays.getAllfat();
                String AllSaturatedfattyacid = modelRoomDBAllDays.getAllsaturatedfattyacid();
                String AllSaturatedfat = modelRoomDBAllDays.getAllsaturatedfat();
                String AllTransfat = modelRoomDBAllDays.getAlltransfat();
                String AllFiber = modelRoomDBAllDays.getAllfiber();
                String AllCalcium = modelRoomDBAllDays.getAllcalcium();
                String AllSugar = modelRoomDBAllDays.getAllsugar();
                String AllPotassium = modelRoomDBAllDays.getAllpotassium();
                String AllFerium = modelRoomDBAllDays.getAllferium();
                String AllSodium = modelRoomDBAllDays.getAllsodium();
                String AllPhosphorus = modelRoomDBAllDays.getAllphosphorus();
                String AllMagnesium = modelRoomDBAllDays.getAllmagnesium();
                long AllDaysLastRecordId = modelRoomDBAllDays.getId();
                int storedWater = modelRoomDBAllDays.getAlllw();
                totalWater = Integer.parseInt(String.valueOf(binding.waterLabelIV.getTag())) + storedWater;
                activityWaterManager.appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId,
                        AllCalorie, AllProtein, AllCarbohydrate, AllFat, AllMonounsaturatedfattyacid,
                        AllSaturatedfattyacid,
                        AllSaturatedfat,
                        AllTransfat,
                        AllFiber,
                        AllCalcium,
                        AllSugar,
                        AllPotassium,
                        AllFerium,
                        AllSodium,
                        AllPhosphorus,
                        AllMagnesium,
                        totalWater,
                        AllActivityCalorie
                );

            }

        }

        // Re-reads the record so the gauge and the total text show the new amount.
        updateCircularFillableLoadersFromDB();

    }


    private void insertWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater) {
        // The insert returns the new row id; -1 is treated as failure, and the adapter only gets
        // the item on success.
        long id = activityWaterManager.appDao.insertDailyWater(modelRoomDBDailyWater);
        if (id != -1) {
            adapterRoomDBWaterManagerDaily.addItem(modelRoomDBDailyWater);
            Toast.makeText(requireActivity(), "ذخیره شد", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireActivity(), "ذخیره نشد", Toast.LENGTH_SHORT).show();
        }

    }

    private void updateCircularFillableLoaders(int progress) {
        binding.circularFillableLoaders.setProgress(progress);
        // Progress 100 means the percentage rounded down to 0, so the empty-state animation and
        // text appear; any other value hides them.
        if (progress == 100) {
            binding.emptyAnimationLAV.setVisibility(View.VISIBLE);
            binding.emptyAnimationTextCBTV.setVisibility(View.VISIBLE);

            // Start the animation once and stop it at a fixed frame
            if (!binding.emptyAnimationLAV.isAnimating()) {
                // The isAnimating guard keeps repeated refreshes from restarting an animation that
                // is already running.
                binding.emptyAnimationLAV.playAnimation();
                freezeAnimationOnLastFrame();
            }
        } else {
            binding.emptyAnimationLAV.setVisibility(View.GONE);
            binding.emptyAnimationTextCBTV.setVisibility(View.GONE);
        }
    }

    private void freezeAnimationOnLastFrame() {
        // Registers a listener on the animation view that checks the position on every animation
        // frame.
        binding.emptyAnimationLAV.addAnimatorUpdateListener(this::handleEmptyAnimationUpdate);
    }

    void handleEmptyAnimationUpdate(ValueAnimator animation) {
        // Called for each animation update; the pause decision is made in stopAnimationAtFrame.
        stopAnimationAtFrame();
    }

    /**
     * Stops the empty animation at frame 120, counting 30 frames per second. The check reduces to
     * progress >= 120 / totalFrames. With composition.getDuration() returning 8000, totalFrames is 240,
     * stopFrameTime is 4000, and the stop happens once progress reaches 0.5. It is reached through
     * handleEmptyAnimationUpdate.
     */
    private void stopAnimationAtFrame() {
        float frameRate = 30;
        com.airbnb.lottie.LottieComposition composition = binding.emptyAnimationLAV.getComposition();
        if (composition != null) {
            int totalFrames = (int) (composition.getDuration() / (1000 / frameRate));  // Calculate total frames based on frame rate

            // Time at which frame 120 is reached
            float stopFrameTime = 2 * 60 * (composition.getDuration() / totalFrames);
            // Progress runs from 0 to 1, so multiplying by the duration gives the elapsed time in
            // milliseconds.
            float currentFrameTime = binding.emptyAnimationLAV.getProgress() * composition.getDuration();
            if (currentFrameTime >= stopFrameTime) {
                binding.emptyAnimationLAV.pauseAnimation();
            }
        }
    }

    void openLiquidUnitDialog(View view) {
        FormatHelper formatHelper = new FormatHelper();
        DialogLiquidUnitBinding dialogLiquidUnitBinding = DialogLiquidUnitBinding.inflate(getLayoutInflater());
        // One editor is shared by all preset handlers; each handler applies its own change.
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        AlertDialog.Builder b = new AlertDialog.Builder(requireActivity());
        b.setView(dialogLiquidUnitBinding.getRoot());
        // Kept in a field so the preset handlers and onDismissUnitDialog can close this dialog.
        dialog = b.create();
        // A transparent window background lets the dialog layout's own background shape show
        // instead of the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // Custom units are shown three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3);
        dialogLiquidUnitBinding.customUnitRV.setLayoutManager(layoutManager);
        modelRoomDBUserCustomUnitList = activityWaterManager.appDao.loadAllCustomUnitBasedOnUserId(hashId);
        // This fragment is passed to the adapter as its callbacks, so deletes go to
        // onDeleteCustomUnit and taps go to onClickCustomUnit.
        adapterRoomDBCustomUnit = new AdapterRoomDBCustomUnit(requireActivity(), modelRoomDBUserCustomUnitList, this, FragmentWaterManagerToday.this, FragmentWaterManagerToday.this);
        dialogLiquidUnitBinding.customUnitRV.setAdapter(adapterRoomDBCustomUnit);

        dialogLiquidUnitBinding.unitGlassIV.setOnClickListener(v -> onGlassUnitSelected(preferencesEditor, dialogLiquidUnitBinding, formatHelper, v));

        dialogLiquidUnitBinding.unitCupIV.setOnClickListener(v -> onCupUnitSelected(preferencesEditor, dialogLiquidUnitBinding, formatHelper, v));

        dialogLiquidUnitBinding.unitPaperCupIV.setOnClickListener(v -> onPaperCupUnitSelected(preferencesEditor, dialogLiquidUnitBinding, formatHelper, v));

        dialogLiquidUnitBinding.unitLittleBottleIV.setOnClickListener(v -> onLittleBottleUnitSelected(preferencesEditor, dialogLiquidUnitBinding, formatHelper, v));

        dialogLiquidUnitBinding.unitBottleIV.setOnClickListener(v -> onBottleUnitSelected(preferencesEditor, dialogLiquidUnitBinding, formatHelper, v));

        dialogLiquidUnitBinding.unitCustomIV.setOnClickListener(v -> {
            showCustomUnitDialog(dialogLiquidUnitBinding, v);
        });

        dialogLiquidUnitBinding.cancelMeasureDialogTV.setOnClickListener(v -> {
            onDismissUnitDialog(v);
        });
    }

    void onGlassUnitSelected(SharedPreferences.Editor preferencesEditor, DialogLiquidUnitBinding dialogLiquidUnitBinding, FormatHelper formatHelper, View v) {
        // Stores the int from the dialog image's tag, which setUI restores on the next start only
        // if it is one of its five sizes, while the main view's tag is set to the literal "150".
        // parseInt throws if that tag is not an integer.
        preferencesEditor.putInt(hashId + "LiquidUnit", Integer.parseInt(dialogLiquidUnitBinding.unitGlassIV.getTag().toString()));
        preferencesEditor.apply();
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.glass_v2));
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.glass_v2));
        binding.waterLabelIV.setTag("150");
        binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}",
                formatHelper.toPersiannumber("150"),
                getResources().getString(R.string.milli),
                getResources().getString(R.string.Liter)
        ));
        dialog.dismiss();
    }

    void onCupUnitSelected(SharedPreferences.Editor preferencesEditor, DialogLiquidUnitBinding dialogLiquidUnitBinding, FormatHelper formatHelper, View v) {
        // Same steps as the glass choice, with the cup image and 100 ml.
        preferencesEditor.putInt(hashId + "LiquidUnit", Integer.parseInt(dialogLiquidUnitBinding.unitCupIV.getTag().toString()));
        preferencesEditor.apply();
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.cups));
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.cups));
        binding.waterLabelIV.setTag("100");
        binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}",
                formatHelper.toPersiannumber("100"),
                getResources().getString(R.string.milli),
                getResources().getString(R.string.Liter)
        ));
        dialog.dismiss();
    }

    void onPaperCupUnitSelected(SharedPreferences.Editor preferencesEditor, DialogLiquidUnitBinding dialogLiquidUnitBinding, FormatHelper formatHelper, View v) {
        // Same steps as the glass choice, with the paper cup image and 200 ml.
        preferencesEditor.putInt(hashId + "LiquidUnit", Integer.parseInt(dialogLiquidUnitBinding.unitPaperCupIV.getTag().toString()));
        preferencesEditor.apply();
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.paper_cup));
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.paper_cup));
        binding.waterLabelIV.setTag("200");
        binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}",
                formatHelper.toPersiannumber("200"),
                getResources().getString(R.string.milli),
                getResources().getString(R.string.Liter)
        ));
        dialog.dismiss();
    }

    void onLittleBottleUnitSelected(SharedPreferences.Editor preferencesEditor, DialogLiquidUnitBinding dialogLiquidUnitBinding, FormatHelper formatHelper, View v) {
        // Same steps as the glass choice, with the small bottle image and 400 ml.
        preferencesEditor.putInt(hashId + "LiquidUnit", Integer.parseInt(dialogLiquidUnitBinding.unitLittleBottleIV.getTag().toString()));
        preferencesEditor.apply();
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle_min));
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle_min));
        binding.waterLabelIV.setTag("400");
        binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}",
                formatHelper.toPersiannumber("400"),
                requireActivity().getString(R.string.milli),
                requireActivity().getString(R.string.Liter)
        ));
        dialog.dismiss();
    }

    void onBottleUnitSelected(SharedPreferences.Editor preferencesEditor, DialogLiquidUnitBinding dialogLiquidUnitBinding, FormatHelper formatHelper, View v) {
        // Same steps as the glass choice, with the large bottle image and 1500 ml.
        preferencesEditor.putInt(hashId + "LiquidUnit", Integer.parseInt(dialogLiquidUnitBinding.unitBottleIV.getTag().toString()));
        preferencesEditor.apply();
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle));
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.water_bottle));
        binding.waterLabelIV.setTag("1500");
        binding.waterValueLabelTV.setText(MessageFormat.format("{0}{1}{2}",
                formatHelper.toPersiannumber("1500"),
                requireActivity().getString(R.string.milli),
                requireActivity().getString(R.string.Liter)
        ));
        dialog.dismiss();
    }

    private void showCustomUnitDialog(DialogLiquidUnitBinding dialogLiquidUnitBinding, View v) {
        // This local binding shadows the fragment's binding field, so inside this method and its
        // listeners binding means the add-unit dialog.
        DialogAddCustomUnitBinding binding = DialogAddCustomUnitBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        AlertDialog d = builder.create();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.show();
        // The input layout is given a font loaded from the app's assets.
        Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/DanaFaNum_Medium.ttf");
        binding.dialogCustomUniTIL.setTypeface(tf);
        // OK hands the input to saveCustomUnitItem; Cancel closes only this inner dialog and
        // leaves the unit chooser open.
        binding.dialogCustomUnitOKTV.setOnClickListener(v1 -> {
            saveCustomUnitItem(binding, dialogLiquidUnitBinding, d, v1);
        });
        binding.dialogCustomUnitCancelTV.setOnClickListener(v1 -> {
            closeDialog(d, v1);
        });

    }

    public void saveCustomUnitItem(DialogAddCustomUnitBinding binding, DialogLiquidUnitBinding dialogLiquidUnitBinding, AlertDialog d, View v) {
        ModelRoomDBUserCustomUnit modelRoomDBUserCustomUnit = new ModelRoomDBUserCustomUnit();
        modelRoomDBUserCustomUnit.setUserId(hashId);
        modelRoomDBUserCustomUnit.setType("Liquid");
        modelRoomDBUserCustomUnit.setUnit("ml");
        // The trimmed input is parsed only to check that it is an integer: "250" passes, while
        // "2.5" or an empty field shows a toast and keeps the dialog open. Zero and negative
        // values pass the check.
        String value = binding.dialogCustomUnitET.getText().toString().trim();
        try {
            Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Toast.makeText(requireActivity(), "واحد اضافه نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        modelRoomDBUserCustomUnit.setValue(value);

        // On a successful insert the list is reloaded and a new adapter is set on the chooser's
        // RecyclerView so the new unit appears, and then the inner dialog closes.
        long id = activityWaterManager.appDao.insertCustomUnit(modelRoomDBUserCustomUnit);
        if (id != -1) {
            modelRoomDBUserCustomUnitList.clear();
            modelRoomDBUserCustomUnitList = activityWaterManager.appDao.loadAllCustomUnitBasedOnUserId(hashId);
            adapterRoomDBCustomUnit = new AdapterRoomDBCustomUnit(requireActivity(), modelRoomDBUserCustomUnitList, this, FragmentWaterManagerToday.this, FragmentWaterManagerToday.this);
            dialogLiquidUnitBinding.customUnitRV.setAdapter(adapterRoomDBCustomUnit);
            d.dismiss();

        } else {
            // On failure the inner dialog stays open with the user's input.
            Toast.makeText(requireActivity(), "واحد اضافه نشد", Toast.LENGTH_SHORT).show();
        }
    }

    private static void closeDialog(AlertDialog d, View v) {
        // Closes only the dialog it is given.
        d.dismiss();
    }

    void onDismissUnitDialog(View v) {
        // Closes the unit chooser kept in the dialog field.
        dialog.dismiss();
    }

    /**
     * A custom unit is not saved to preferences, so it lasts only until the view is built again.
     * Its measuring cup drawable makes addWater record the container as "measuringcup". rawValue
     * becomes the tag that addWater parses as an int.
     */
    @Override
    public void onClickCustomUnit(String label, String rawValue) {
        binding.waterValueLabelTV.setText(label);
        binding.waterLabelIV.setTag(rawValue);
        binding.waterLabelIV.setImageDrawable(requireContext().getDrawable(R.drawable.measuringcup));
        binding.waterUnitIV.setImageDrawable(requireContext().getDrawable(R.drawable.measuringcup));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding with the view; any method that uses binding must not run after
        // this.
        binding = null;
    }
}
