/*
 * Wraps an encrypted SharedPreferences file in typed getters and setters for profile, session and
 * cached image-version values. The constructor first loads or creates a Keystore master key, then
 * opens the file with it and keeps one editor that every setter reuses, so both steps must succeed
 * before any accessor can work. Per-user values are read and written through
 * ActivityHelpers.getPrefixedString and putPrefixedString together with a hashId. Device-wide
 * values such as hashId, email and the image versions use plain keys. Reads return a fixed
 * fallback when a key is missing, and every write is applied asynchronously except the database
 * passphrase.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKeys;

import io.belnenor.belnenor.Activity.ActivityHelpers;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class EncryptedSharedPreferences {

    /**
     * Alias returned by MasterKeys; it is needed only while opening prefs in the constructor.
     */
    private String masterAliasKey;
    private SharedPreferences prefs;
    /**
     * One editor shared by all setters, so setters called from several threads share its pending
     * changes until the next apply or commit.
     */
    private SharedPreferences.Editor editor;

    public EncryptedSharedPreferences(Context context) {
        try {
            // The key alias is created in the Android Keystore on first use and reused afterwards.
            // If this fails construction stops with an exception carrying the cause.
            masterAliasKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not create or load the master key", e);
        }

        // If creation fails, construction stops with an exception carrying the cause, so prefs
        // and editor are never left null on a constructed instance.
        try {
            // The file name and the two schemes decide which data is read: another name opens a
            // different file, and other schemes cannot decode values already written with these.
            prefs = androidx.security.crypto.EncryptedSharedPreferences.create("secret_shared_prefs",
                    masterAliasKey,
                    context,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            editor = prefs.edit();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not open the encrypted preferences", e);
        }
    }

    public String getAge(String hashId){
        // Per-user getters pass hashId and a field name to ActivityHelpers.getPrefixedString, and
        // the last argument is what comes back when nothing is stored; most of them fall back to
        // "".
        return ActivityHelpers.getPrefixedString(hashId, "age", prefs, "");
    }
    public String getAvatarMode(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "avatarMode", prefs, "");
    }
    public String getBasketCount(String hashId) {
        // Falls back to "0" rather than "", so a count that was never stored reads as zero.
        return ActivityHelpers.getPrefixedString(hashId, "basketCount", prefs, "0");
    }
    public String getBirthDate(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "birthDate", prefs, "");
    }
    public String getBirthdayCalendarType(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "birthdayCalendarType", prefs, "");
    }
    public String getBirthdayUnix(String hashId) {
        // Reads the birthDateUnix key, the same key that setUserBirthday and setPersonalInfo
        // write.
        return ActivityHelpers.getPrefixedString(hashId, "birthDateUnix", prefs, "");
    }

    /**
     * The database passphrase of this install, or "" when none has been made yet.
     */
    public String getDatabasePassphrase() {
        return this.prefs.getString("databasePassphrase", "");
    }

    public String getEmail() {
        // Device-wide values like this one use a plain key without the hashId prefix and fall back
        // to a guest_ placeholder instead of an empty string.
        return this.prefs.getString("email", "guest_email");
    }

    public int getExerciseCategoryImageVersion() {
        // Image-version counters read as 0 until their setter has stored a value.
        return this.prefs.getInt("exerciseCategoryImageVersion", 0);
    }

    public String getFirstName(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "firstname", prefs, "");
    }
    public String getGender(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "gender", prefs, "");
    }
    public String getHashId() {
        // Written by both setHashId and setPersonalInfo; it reads guest_hashId until one of them
        // has run.
        return this.prefs.getString("hashId", "guest_hashId");
    }
    public String getHeight(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "height", prefs, "");
    }
    public String getIdentity() {
        return this.prefs.getString("identity", "guest_identity");
    }
    public String getImage() {
        return this.prefs.getString("image", "guest_image");
    }
    public String getLastName(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "lastname", prefs, "");
    }
    public boolean getLoadTheme() {
        SharedPreferences sharedPreferences = this.prefs;
        // A null prefs gives false, the same result as a theme that was never saved.
        if (sharedPreferences == null) return false;

        return sharedPreferences.getBoolean("stateTheme", false);
    }
    public String getPleaseReferToMeAs(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "pleaseReferToMeAs", prefs, "");
    }
    public int getRecipeCatImageVersion() {
        // Uses the key recipeCatVersion, which setRecipeCatImageVersion also writes.
        return this.prefs.getInt("recipeCatVersion", 0);
    }
    public int getSportsImageVersion() {
        return this.prefs.getInt("sportsImageVersion", 0);
    }
    public String getToken(String hashId) {
        SharedPreferences sharedPreferences = this.prefs;
        // Gives "" both when prefs is null and when no token is stored for this hashId.
        return sharedPreferences != null ? ActivityHelpers.getPrefixedString(hashId, "token", sharedPreferences, "") : "";
    }
    public String getUserId() {
        return this.prefs.getString("userId", "guest_id");
    }
    public String getUserPhoneNumber(String hashId) {
        // Unlike the other per-user getters, a missing number comes back as the literal string
        // phoneNumber, not as an empty string.
        return ActivityHelpers.getPrefixedString(hashId, "phoneNumber", prefs, "phoneNumber");
    }
    public String getUserProfileMedia(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "media", prefs, "");
    }
    public String getUserProfileMediaType(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "mediaType", prefs, "");
    }
    public String getWeight(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "weight", this.prefs, "");
    }
    public String getWhatIsYourGender(String hashId) {
        return ActivityHelpers.getPrefixedString(hashId, "whatIsYourGender", prefs, "");
    }

    public void setAvatarMode(String hashId, String avatarMode) {
        ActivityHelpers.putPrefixedString(hashId, "avatarMode", this.editor, avatarMode);
        // apply queues the disk write and returns at once, while the in-memory value is updated
        // immediately, so a read right after this sees the new value.
        editor.apply();
    }

    public void setBasketCount(String hashId, String basketCount) {
        ActivityHelpers.putPrefixedString(hashId, "basketCount", this.editor, basketCount);
        editor.apply();
    }

    /**
     * Written with commit, so the passphrase is on disk before the database it opens is made.
     */
    public void setDatabasePassphrase(String passphrase) {
        this.editor.putString("databasePassphrase", passphrase);
        this.editor.commit();
    }
    public void setExerciseCategoryImageVersion(int imageVersion) {
        this.editor.putInt("exerciseCategoryImageVersion", imageVersion);
        this.editor.apply();
    }

    public void setFirstName(String hashId, String firstName) {
        ActivityHelpers.putPrefixedString(hashId, "firstname", this.editor, firstName);
        this.editor.apply();
    }

    public void setHashId(String hashId) {
        this.editor.putString("hashId", hashId);
        this.editor.apply();
    }

    public void setHeight(String hashId, String height) {
        ActivityHelpers.putPrefixedString(hashId, "height", this.editor, height);
        editor.apply();
    }

    public void setIdentity(String identity) {
        this.editor.putString("identity", identity);
        this.editor.apply();
    }

    public void setImage(String image) {
        this.editor.putString("image", image);
        this.editor.apply();
    }
    public void setLastName(String hashId, String lastName) {
        ActivityHelpers.putPrefixedString(hashId, "lastname", this.editor, lastName);
        this.editor.apply();
    }
    public void setPersonalInfo(String hashId, String gender, String whatIsYourGender, String pleaseReferToMeAs, String birthdayCalendarType, String birthDate, String birthUnix, String userProfileMediaType, String userProfileMedia) {
        // Also stores hashId under the plain key, then writes eight per-user fields under that
        // same hashId, and a single apply publishes them together.
        this.editor.putString("hashId", hashId);
        ActivityHelpers.putPrefixedString(hashId,"gender",  this.editor, gender);
        ActivityHelpers.putPrefixedString(hashId,"whatIsYourGender",  this.editor, whatIsYourGender);
        ActivityHelpers.putPrefixedString(hashId,"pleaseReferToMeAs",  this.editor, pleaseReferToMeAs);
        ActivityHelpers.putPrefixedString(hashId,"birthdayCalendarType",  this.editor,birthdayCalendarType);
        ActivityHelpers.putPrefixedString(hashId,"birthDate",  this.editor,birthDate);
        ActivityHelpers.putPrefixedString(hashId,"birthDateUnix",  this.editor,birthUnix);
        ActivityHelpers.putPrefixedString(hashId,"mediaType",  this.editor,userProfileMediaType);
        ActivityHelpers.putPrefixedString(hashId,"media",  this.editor,userProfileMedia);
        this.editor.apply();
    }
    public void setRecipeCatImageVersion(int imageVersion) {
        this.editor.putInt("recipeCatVersion", imageVersion);
        this.editor.apply();
    }
    public void setSportsImageVersion(int imageVersion) {
        this.editor.putInt("sportsImageVersion", imageVersion);
        this.editor.apply();
    }

    public void setTheme(boolean theme) {
        this.editor.putBoolean("stateTheme", theme);
        this.editor.apply();
    }

    public void setToken(String hashId, String token) {
        ActivityHelpers.putPrefixedString(hashId, "token", this.editor, token);
        editor.apply();
    }

    public void setUserBirthday(String hashId, String type, String simpleDate, String unixDate) {
        // Writes the three keys that getBirthdayCalendarType, getBirthDate and getBirthdayUnix
        // read back.
        ActivityHelpers.putPrefixedString(hashId, "birthdayCalendarType", this.editor, type);
        ActivityHelpers.putPrefixedString(hashId, "birthDate", this.editor, simpleDate);
        ActivityHelpers.putPrefixedString(hashId, "birthDateUnix", this.editor, unixDate);
        editor.apply();
    }

    public void setUserGender(String hashId, String gender, String whatIsYourGender, String pleaseReferToMeAs) {
        // Writes the three keys that getGender, getWhatIsYourGender and getPleaseReferToMeAs read
        // back.
        ActivityHelpers.putPrefixedString(hashId, "gender", this.editor, gender);
        ActivityHelpers.putPrefixedString(hashId, "whatIsYourGender", this.editor, whatIsYourGender);
        ActivityHelpers.putPrefixedString(hashId, "pleaseReferToMeAs", this.editor, pleaseReferToMeAs);
        editor.apply();
    }

    public void setUserPhoneNumber(String hashId, String phoneNumber) {
        ActivityHelpers.putPrefixedString(hashId, "phoneNumber", this.editor, phoneNumber);
        editor.apply();
    }

    public void setUserProfileAvatar(String hashId, String mediaType, String media) {
        // mediaType and media go out in one apply, so getUserProfileMediaType and
        // getUserProfileMedia always see a matching pair.
        ActivityHelpers.putPrefixedString(hashId, "mediaType", this.editor, mediaType);
        ActivityHelpers.putPrefixedString(hashId, "media", this.editor, media);
        editor.apply();
    }
    public void setWeight(String hashId, String weightValue) {
        ActivityHelpers.putPrefixedString(hashId, "weight", this.editor, weightValue);
        this.editor.apply();
    }
}
