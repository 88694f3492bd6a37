/*
 * Base activity helpers: the base context is wrapped in the saved language before the activity
 * attaches, and subclasses get window, system-bar, keyboard and text-view utilities. The language
 * comes from LocaleHelper, so saveLanguage must run before the activity is created or recreated;
 * refreshUI recreates the activity so that attachBaseContext runs again. The system-bar methods
 * write either the decor view's visibility flags or a WindowInsetsControllerCompat, and a later
 * call overrides an earlier one, so the order in which a subclass calls them decides which
 * appearance wins.
 */
package io.belnenor.belnenor.Class;


import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;

public class GlobalPreferences extends FormatHelper {
    @Override
    public void attachBaseContext(Context base) {
        // getSavedLanguage falls back to its default code when nothing is saved. The context
        // returned by setAppLocale is handed to super, so every resource this activity loads
        // resolves in that language and direction.
        String lang = LocaleHelper.getSavedLanguage(base);
        Context context = LocaleHelper.setAppLocale(base, lang);
        super.attachBaseContext(context);
    }

    public void checkNavPreferences(){
        // Masking keeps only the night bits of uiMode. Only an explicit UI_MODE_NIGHT_NO switches
        // to dark icons; night mode and UI_MODE_NIGHT_UNDEFINED leave the flags alone.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
             final View decorView = getWindow().getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so any hide or fullscreen flags
            // set earlier are cleared here.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public void hideKeyboard(){
        // Nothing happens when no view has focus. Unlike the static overload, the focused view
        // keeps its focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The name of the first public static Build.VERSION_CODES field whose value equals the SDK
     * level, or "" when none does.
     */
    public static String versionCodeName(int sdkVersion) {
        // getFields returns public fields in no particular order. When several constants share a
        // value, the name returned is therefore not fixed.
        for (java.lang.reflect.Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getInt(null) == sdkVersion) {
                    return field.getName();
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // A field that can't be read as an int is only logged, and the search continues
                // with the next field.
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void hideKeyboard(Activity activity) {
        // Usable from any Activity. Focus is cleared first so the view can't reopen the keyboard
        // by staying focused.
        View view = activity.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void refreshUI() {
        recreate();
        // A zero enter/exit animation makes the rebuild look like an in-place refresh, for example
        // after saveLanguage changes the locale.
        overridePendingTransition(0, 0);
    }

    public void setNavAndStatusBarColor(Activity activity,int color, int status) {
        // The status-bar icon appearance is chosen from the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit
        // currently on this activity's decor view. The result therefore depends on what
        // checkNavPreferences or an earlier call left there.
        if ((getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) { //dark theme
            Window window = getWindow();
            View decor = window.getDecorView();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor);
             // WindowInsetsControllerCompat picks the implementation for the SDK level (35+, 30+,
             // 26+, else legacy), here, in the other branch and in setNavColor.
            controller.setAppearanceLightStatusBars(false);
        } else { // light theme
            Window window = getWindow();
            View decor = window.getDecorView();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor);
            controller.setAppearanceLightStatusBars(true);
        }
    }

    public void setNavAndStatusBarVisibility(boolean status, boolean navigation) {
        // The navigation branch replaces every flag, while the status branch ORs FULLSCREEN onto
        // the current flags. Running navigation first lets both sets survive when both arguments
        // are false. A true argument never re-shows a bar.
        if(navigation == false) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if(status == false) {
            getWindow().getDecorView().setSystemUiVisibility(
                    getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getActionBar().hide();
        }
    }

    public void setNavColor(Activity activity, int colorInt, boolean isBright) {
        // Works on the passed activity's window, not this one's.
        Window window = activity.getWindow();
        // The translucent-status flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added, so the
        // window paints the bar color set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorInt is passed to getColor, so it must be a color resource id, not a packed ARGB
        // value.
        window.setNavigationBarColor(activity.getColor(colorInt));
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // One flag drives both bars: true gives dark icons on status and navigation bars together.
        if (isBright) {
            controller.setAppearanceLightStatusBars(true);
            controller.setAppearanceLightNavigationBars(true);
        } else {
            controller.setAppearanceLightStatusBars(false);
            controller.setAppearanceLightNavigationBars(false);
        }
    }


    public void showKeyboard(){
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle. If the keyboard is already showing, the call hides it instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void enableMarqueeIfTextTooLong(TextView tvTitle) {
        tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvTitle.setSingleLine(true);
        // -1 repeats the marquee forever. The marquee only scrolls while the view is selected,
        // which the listener below controls.
        tvTitle.setMarqueeRepeatLimit(-1);
        tvTitle.setHorizontallyScrolling(true);
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);

        // Only scroll when the text does not fit into the view
        tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener stays registered and runs on every layout pass, so it re-checks after
            // text or size changes. For example, with text 420 px wide in a 300 px view it selects
            // the view and scrolls; at 250 px it deselects it.
            int textWidth = (int)tvTitle.getPaint().measureText(tvTitle.getText().toString());

            if(textWidth > tvTitle.getWidth()) {
                tvTitle.setSelected(true);
            } else {
                tvTitle.setSelected(false);
            }
        });
    }

}
