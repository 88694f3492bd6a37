/*
 * Stores one user's profile answers in the private preferences file named shared, keyed by that
 * user's email. saveUserInfo writes the email under the fixed key email and each field under the
 * email followed by a field name; the getters pass the email and the same field name to
 * ActivityHelpers.getPrefixedString with an empty default, so a value is found only when the
 * getter receives the same email used when saving.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.SharedPreferences;

import io.belnenor.belnenor.Activity.ActivityHelpers;

/**
 * sharedPrefUser provides methods to get and save user id(email)
 * which is stored in shared preference.
 */

public class SharedPrefUser {

    /**
     * Preferences of the same name are one shared instance per process, so separate SharedPrefUser
     * objects see each other's writes.
     */
    private SharedPreferences sharedPreferences;

    public SharedPrefUser(final Context context) {
        sharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE);
    }

    public void saveUserInfo(String email, String gender, String whatIsYourGender, String pleaseReferToMeAs,
                             String age, String height, String weight) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // For an email x, gender is stored under xgender with no separator, so the key matches
        // only the exact concatenation.
        editor.putString("email", email);
        editor.putString(email + "gender", gender);
        editor.putString(email + "whatIsYourGender", whatIsYourGender);
        editor.putString(email + "pleaseReferToMeAs", pleaseReferToMeAs);
        editor.putString(email + "age", age);
        editor.putString(email + "height", height);
        editor.putString(email + "weight", weight);
        // apply writes to disk asynchronously, but the in-memory copy updates at once, so getters
        // called right after already see the new values.
        editor.apply();
    }

    public String getEmail() {
        // Returns guest when nothing has been saved or after clearAllInfo.
        return sharedPreferences.getString("email", "guest");
    }

    public String getGender(String email) {
        return ActivityHelpers.getPrefixedString(email, "gender", sharedPreferences, "");
    }

    public String getWhatIsYourGender(String email) {
        return ActivityHelpers.getPrefixedString(email, "whatIsYourGender", sharedPreferences, "");
    }

    public String getPleaseReferToMeAs(String email) {
        return ActivityHelpers.getPrefixedString(email, "pleaseReferToMeAs", sharedPreferences, "");
    }

    public String getAge(String email) {
        return ActivityHelpers.getPrefixedString(email, "age", sharedPreferences, "");
    }

    public String getHeight(String email) {
        return ActivityHelpers.getPrefixedString(email, "height", sharedPreferences, "");
    }

    public String getWeight(String email) {
        return ActivityHelpers.getPrefixedString(email, "weight", sharedPreferences, "");
    }

    public void clearAge(String email) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes only that email's age; the other fields and the stored email remain.
        editor.remove(email + "age");
        editor.apply();
    }

    public void clearAllInfo() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear empties the whole shared file, so every key in it goes, not only the ones this
        // class writes.
        editor.clear();
        editor.apply();
    }
}
