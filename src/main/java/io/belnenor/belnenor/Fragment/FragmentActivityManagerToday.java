/*
 * Shows the current user's activity entries for today in a list, along with the day's total
 * activity calories and a face image picked from that total. onCreateView reads hashId from
 * EncryptedSharedPreferences and reads today's total through the host ActivityActivityManager's
 * appDao. It then loads today's activity rows into the adapter and shows or hides the empty-state
 * Lottie animation. When the adapter reports a delete, the row is removed and its calories are
 * subtracted from today's last all-days record, which is rewritten with a floor of zero. The raw
 * total travels in emojiEmotionCal to calculateEmojiEmotion, which redraws the face after each
 * change.
 */
package io.belnenor.belnenor.Fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.belnenor.belnenor.Activity.ActivityActivityManager;
import io.belnenor.belnenor.Adapter.AdapterRoomDBActivityManagerDaily;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyActivity;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.FragmentActivityManagerTodayBinding;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The adapter calls back into this fragment through OnCallBackActivityDaily, so deletes made in
 * the list land in onDeleteActivityDaily.
 */
public class FragmentActivityManagerToday extends Fragment implements AdapterRoomDBActivityManagerDaily.OnCallBackActivityDaily {

    private AdapterRoomDBActivityManagerDaily adapterRoomDBActivityManagerDaily;
    private ActivityActivityManager activityActivityManager;

    private View view;
    /**
     * These fields hold a copy of every column of the last all-days record, so the update can
     * write them back unchanged while only the activity calorie total changes.
     */
    private String email,hashId,activityCalorie,AllActivityCalorie,AllCalorie,AllProtein
            ,AllCarbohydrate,AllFat,AllMonounsaturatedfattyacid,AllSaturatedfattyacid,AllSaturatedfat,
            AllTransfat,AllFiber,AllCalcium,AllSugar,AllPotassium,AllFerium,AllSodium
            ,AllPhosphorus,AllMagnesium;
    private long AllDaysLastRecordId;
    private int AllWater;

    /**
     * Holds a plain numeric string, since calculateEmojiEmotion feeds it to Float.parseFloat; any
     * non-numeric text would throw NumberFormatException there.
     */
    private String emojiEmotionCal;
    /**
     * Captured once, when the fragment is constructed, so formatTodayDate stays the date the
     * fragment was created rather than the date of each query.
     */
    private final Date todayDate= Calendar.getInstance().getTime();
    /**
     * Locale.US keeps the digits of the yyyy-MM-dd key in ASCII whatever the device locale is.
     */
    @SuppressLint("SimpleDateFormat")
    private final String formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);

    private FragmentActivityManagerTodayBinding binding;
    private List<ModelRoomDBDailyActivity> modelRoomDBDailyActivityList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // hashId must be set before any DAO query below, because every query filters by it.
        EncryptedSharedPreferences encryptedSharedPreferences=new EncryptedSharedPreferences(getContext());
        hashId=encryptedSharedPreferences.getHashId();

        binding = FragmentActivityManagerTodayBinding.inflate(inflater,container,false);

        // The cast throws ClassCastException if the fragment is hosted by any other activity, and
        // appDao is reached through this reference.
        activityActivityManager = (ActivityActivityManager) getActivity();

        setupView();

        // Runs before setOfflineUI and calculateEmojiEmotion because it fills activityCalorie and
        // emojiEmotionCal, which both of them read.
        getActivityDataFromDB();
        adapterRoomDBActivityManagerDaily = new AdapterRoomDBActivityManagerDaily(getActivity(), this);
        binding.activityTodayRV.setAdapter(adapterRoomDBActivityManagerDaily);
        // Kept in the field because setOfflineUI checks whether it is empty to choose the calorie
        // text.
        modelRoomDBDailyActivityList = activityActivityManager.appDao.loadAllDailyActivityBasedOnUserId(hashId,formatTodayDate);
        adapterRoomDBActivityManagerDaily.showDataItem(modelRoomDBDailyActivityList);

        setOfflineUI();

        calculateEmojiEmotion();
        return binding.getRoot();

    }
    /**
     * Builds its own date string at call time, separate from formatTodayDate.
     */
    private void getActivityDataFromDB() {
        Date f_date= Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") String Fformatdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(f_date);
        FormatHelper formatHelper = new FormatHelper();

        List<ModelRoomDBAllDays> modelRoomDBFoodEntitiesList=activityActivityManager.appDao.loadSpecificDayNutrientsBasedOnHashIdAndDate(hashId,Fformatdate);
        // Only the first matching row is used; with no row, the number_0 string stands in as the
        // total.
        if (!modelRoomDBFoodEntitiesList.isEmpty()){
            emojiEmotionCal=modelRoomDBFoodEntitiesList.get(0).getAllactivitycalorie();
            activityCalorie=formatHelper.toPersiannumber(modelRoomDBFoodEntitiesList.get(0).getAllactivitycalorie())+getResources().getString(R.string.caloriey)+getResources().getString(R.string.cal);
            binding.todayActivitiesCalorieCBTV.setText(activityCalorie);
        }else{
            emojiEmotionCal=getResources().getString(R.string.number_0);
            activityCalorie=formatHelper.toPersiannumber(getResources().getString(R.string.number_0))+getResources().getString(R.string.cal);
            binding.todayActivitiesCalorieCBTV.setText(activityCalorie);
        }
    }

    private void setOfflineUI() {
        // When there are no activity rows, this replaces the total written by
        // getActivityDataFromDB with the no_activity_calorie text.
        if (!modelRoomDBDailyActivityList.isEmpty()){
            binding.todayActivitiesCalorieCBTV.setText(activityCalorie);
        }else{
            binding.todayActivitiesCalorieCBTV.setText((getResources().getString(R.string.no_activity_calorie)));
        }
        // The adapter set in onCreateView means getAdapter is non-null here.
        assert binding.activityTodayRV.getAdapter() != null;
        if(binding.activityTodayRV.getAdapter().getItemCount()==0) {
            binding.emptyAnimationLAV.setVisibility(View.VISIBLE);
            binding.emptyAnimationTextCBTV.setVisibility(View.VISIBLE);
            // Either branch attaches an update listener that pauses the animation near its end;
            // playback is only started when it is not already running.
            if (!binding.emptyAnimationLAV.isAnimating()) {
                binding.emptyAnimationLAV.playAnimation();
                freezeAnimationOnLastFrame();
            }else{
                freezeAnimationOnLastFrame();

            }
        }else{
            binding.emptyAnimationLAV.setVisibility(View.GONE);
            binding.emptyAnimationTextCBTV.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // A reversed layout draws items in reverse adapter order, starting from the end of the
        // RecyclerView.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        binding.activityTodayRV.setLayoutManager(linearLayoutManager);

    }

    private void freezeAnimationOnLastFrame() {
        // The listener fires on every animation frame update, so the pause check runs continuously
        // while the animation plays.
        binding.emptyAnimationLAV.addAnimatorUpdateListener(animation -> {
            // stops the animation at (almost exactly) its last frame
            stopAnimationOnUpdate(animation);
        });
    }
    void stopAnimationOnUpdate(ValueAnimator animation) {
        stopAnimationAtFrame();
    }

    private void stopAnimationAtFrame() {
        com.airbnb.lottie.LottieComposition iComposition = binding.emptyAnimationLAV.getComposition();
        if (iComposition != null) {

            // frame is the duration in ms divided by one 30 fps frame (about 33.33 ms). The
            // threshold is 120 of those frame lengths; for a 4000 ms composition, frame is 120 and
            // the threshold is 4000 ms.
            int frame = (int) (iComposition.getDuration() / (1000f/30));
            float progressWhenMayStop = 120 * (iComposition.getDuration() / frame);
            float currentProgress = binding.emptyAnimationLAV.getProgress();
            // The elapsed ms is duration times progress, so in the 4000 ms example the pause
            // happens once progress reaches 1.0.
            if (iComposition.getDuration() * currentProgress >= progressWhenMayStop) {
                binding.emptyAnimationLAV.pauseAnimation();
            }
        }
    }
    @Override
    public void onDeleteActivityDaily(ModelRoomDBDailyActivity modelRoomDBDailyActivity) {
        // A positive return from the DAO counts as a successful delete; only then is the row
        // removed from the adapter and the face recalculated.
        if(activityActivityManager.appDao.deleteActivityDailyItem(modelRoomDBDailyActivity)>0){
            adapterRoomDBActivityManagerDaily.deleteItems(modelRoomDBDailyActivity);
            Toast.makeText(getActivity(),"حذف شد",Toast.LENGTH_SHORT).show();
            calculateEmojiEmotion();
        }else{
            Toast.makeText(getActivity(),"حذف نشد",Toast.LENGTH_SHORT).show();
        }
        // The loop leaves the fields holding the values of the last row returned for today.
        List<ModelRoomDBAllDays> modelRoomDBDailyActivities=activityActivityManager.appDao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId,formatTodayDate);
        for (ModelRoomDBAllDays daily:modelRoomDBDailyActivities){
            daily.getDate();
            AllActivityCalorie=daily.getAllactivitycalorie();
            AllCalorie=daily.getAllcallorie();
            AllProtein=daily.getAllprotein();
            AllCarbohydrate=daily.getAllcarbohydrate();
            AllFat=daily.getAllfat();
            AllMonounsaturatedfattyacid=daily.getAllmonounsaturatedfattyacid();
            AllSaturatedfattyacid=daily.getAllsaturatedfattyacid();
            AllSaturatedfat=daily.getAllsaturatedfat();
            AllTransfat=daily.getAlltransfat();
            AllFiber=daily.getAllfiber();
            AllCalcium=daily.getAllcalcium();
            AllSugar=daily.getAllsugar();
            AllPotassium=daily.getAllpotassium();
            AllPhosphorus=daily.getAllphosphorus();
            AllFerium=daily.getAllferium();
            AllSodium=daily.getAllsodium();
            AllMagnesium=daily.getAllmagnesium();
            AllDaysLastRecordId=daily.getId();
            AllWater=daily.getAlllw();
        }
        FormatHelper formatHelper=new FormatHelper();
        // The test is difference >= 0. With a total of 350 and an item of 120, "230.0" is stored;
        // with an item of 400, the negative result falls to the else branch and "0.0" is stored.
        if((Float.parseFloat(AllActivityCalorie)-Float.parseFloat(modelRoomDBDailyActivity.getCalorie()))>0||(Float.parseFloat(AllActivityCalorie)-Float.parseFloat(modelRoomDBDailyActivity.getCalorie()))==0){
            String UpdatedActivitiesCalories=String.valueOf((Float.parseFloat(AllActivityCalorie)-Float.parseFloat(modelRoomDBDailyActivity.getCalorie())));
            // Every other nutrient column and the water value are passed back exactly as read, so
            // only the activity calorie total changes in that record.
            activityActivityManager.appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId,AllCalorie,AllProtein,AllCarbohydrate
                    ,AllFat,AllMonounsaturatedfattyacid,AllSaturatedfattyacid,AllSaturatedfat,AllTransfat,AllFiber,
                    AllCalcium,AllSugar,AllPotassium,AllFerium,AllSodium,AllPhosphorus,AllMagnesium,AllWater,
                    UpdatedActivitiesCalories);
            // String.valueOf on a float gives text such as "230.0", which is then formatted with
            // toPersiannumber and has the two unit strings appended.
            binding.todayActivitiesCalorieCBTV.setText(MessageFormat.format("{0}{1}{2}",formatHelper.toPersiannumber(String.valueOf(Float.parseFloat(AllActivityCalorie) - Float.parseFloat(modelRoomDBDailyActivity.getCalorie()))), getResources().getString(R.string.caloriey), getResources().getString(R.string.cal)));
            activityCalorie=formatHelper.toPersiannumber(String.valueOf(Float.parseFloat(AllActivityCalorie)-Float.parseFloat(modelRoomDBDailyActivity.getCalorie())))+getResources().getString(R.string.caloriey)+getResources().getString(R.string.cal)+"nnn";
            // The unformatted difference is kept so calculateEmojiEmotion can parse it.
            emojiEmotionCal=String.valueOf(Float.parseFloat(AllActivityCalorie)-Float.parseFloat(modelRoomDBDailyActivity.getCalorie()));
        }else{
            // The total is clamped at zero, so the stored activity calories never go negative.
            String UpdatedActivitiesCalories="0.0";
            activityActivityManager.appDao.updateLastDayInAllDaysNutrient(AllDaysLastRecordId,AllCalorie,AllProtein,AllCarbohydrate
                    ,AllFat,AllMonounsaturatedfattyacid,AllSaturatedfattyacid,AllSaturatedfat,AllTransfat,AllFiber,
                    AllCalcium,AllSugar,AllPotassium,AllFerium,AllSodium,AllPhosphorus,AllMagnesium,AllWater,
                    UpdatedActivitiesCalories);
            binding.todayActivitiesCalorieCBTV.setText(MessageFormat.format("{0}{1}", formatHelper.toPersiannumber(getResources().getString(R.string.number_0)), getResources().getString(R.string.cal)));
            activityCalorie=formatHelper.toPersiannumber(getResources().getString(R.string.number_0))+getResources().getString(R.string.cal);
            emojiEmotionCal=getResources().getString(R.string.number_0);
        }
        assert binding.activityTodayRV.getAdapter() != null;
        // Repeats the empty-state logic of setOfflineUI, now using the item count after
        // deleteItems has run.
        if(binding.activityTodayRV.getAdapter().getItemCount()==0) {
            binding.emptyAnimationLAV.setVisibility(View.VISIBLE);
            binding.emptyAnimationTextCBTV.setVisibility(View.VISIBLE);
            if (!binding.emptyAnimationLAV.isAnimating()) {
                binding.emptyAnimationLAV.playAnimation();
                freezeAnimationOnLastFrame();
            }else{
                freezeAnimationOnLastFrame();
            }
        }else{
            binding.emptyAnimationLAV.setVisibility(View.GONE);
            binding.emptyAnimationTextCBTV.setVisibility(View.GONE);
        }
        // Runs again at the end so the face reflects the final value of emojiEmotionCal from
        // whichever branch ran.
        calculateEmojiEmotion();
    }

    /**
     * A null value counts as 0. The bands are: below 1000 dead, 1000 to 1599 boring, 1600 to 1999
     * normal, 2000 to 2699 happy, and 2700 or more cheers. For example, 1850 shows the normal
     * face, and 999.5 still falls in the first band.
     */
    private void calculateEmojiEmotion(){
        float entemoji=0;
        if(emojiEmotionCal!=null){
            entemoji=Float.parseFloat(emojiEmotionCal);
        }
        // pick the face emoji from today's activity calories
        if(entemoji<1000) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // requireNonNull never sees null here.
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity);
            com.bumptech.glide.Glide.with(activity).load(requireContext().getDrawable(R.drawable.ic_emoji_dead)).into(binding.faceIV);
        }else if(entemoji>999&&(entemoji<1600)) {
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity);
            com.bumptech.glide.Glide.with(activity).load(requireContext().getDrawable(R.drawable.ic_emoji_boring)).into(binding.faceIV);
        }else if(entemoji>1599&&(entemoji<2000)) {
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity);
            com.bumptech.glide.Glide.with(activity).load(requireContext().getDrawable(R.drawable.ic_emoji_normal)).into(binding.faceIV);
        }else if(entemoji>1999&&(entemoji<2700)){
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity);
            com.bumptech.glide.Glide.with(activity).load(requireContext().getDrawable(R.drawable.ic_emoji_happy)).into(binding.faceIV);
        }else if(entemoji>2699){
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity);
            com.bumptech.glide.Glide.with(activity).load(requireContext().getDrawable(R.drawable.ic_cheers_emoji)).into(binding.faceIV);
        }

    }
    /**
     * The callback interface requires this method, but this fragment does nothing for it.
     */
    @Override
    public void onUpdateWaterDaily(ModelRoomDBDailyActivity modelRoomDBDailyActivity) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed stops the fragment from holding on to
        // the old view hierarchy.
        binding = null;
    }
}
