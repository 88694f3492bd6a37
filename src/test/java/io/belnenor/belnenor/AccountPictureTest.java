/*
 * Exercises the profile-picture screen, which is opened with the signed-in user's token as an
 * extra. One test taps the second avatar and saves, one saves with nothing new chosen, and one
 * feeds a PNG through the photo picker and saves. Results are checked on the server's user record,
 * which holds a media type and a URL. They are also checked in EncryptedSharedPreferences, where
 * the same values are kept per hashId.
 */
package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import io.belnenor.belnenor.Activity.ActivityChangeProfilePicture;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.databinding.ActivityChangeProfilePictureBinding;
import io.belnenor.belnenor.databinding.LayoutImageAvatarBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** Change profile picture: an avatar of the catalogue or a gallery photo, saved, becomes the user's picture (account job). */
@RunWith(RobolectricTestRunner.class)
public class AccountPictureTest {
    @Test
    public void aTappedAvatarIsSavedAsTheProfilePicture() throws Exception {
        Host.server();
        Context app = RuntimeEnvironment.getApplication();
        State.User reza = Host.signIn(app, "09120000002");
        ActivityChangeProfilePicture a = open(ActivityChangeProfilePicture.class, new Intent().putExtra("token", reza.token));
        ActivityChangeProfilePictureBinding b = ActivityChangeProfilePictureBinding.bind(root(a));
        // Waits for the three avatars to arrive before the list is laid out.
        Host.idleUntil(() -> b.avatarRV.getAdapter().getItemCount() == 3, 10000);
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        b.avatarRV.measure(spec, spec);
        // Laying the list out at a fixed size binds its view holders, so position 1 can be found
        // and clicked.
        b.avatarRV.layout(0, 0, 1080, 1080);
        LayoutImageAvatarBinding.bind(b.avatarRV.findViewHolderForAdapterPosition(1).itemView).imageIV.performClick();
        // The chosen avatar's number is kept as the image view's tag, so position 1 gives "2".
        assertEquals("2", b.userImageIV.getTag());
        b.saveCTV.performClick();
        // The screen finishes after a successful save, so the test waits for it to finish.
        Host.idleUntil(a::isFinishing, 10000);
        // An avatar choice is stored with media type "a" and a URL ending in the chosen avatar's
        // file.
        assertEquals("a", reza.mediaType);
        assertTrue(reza.media, reza.media.endsWith("media/avatar-a2.png"));
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(app);
        assertEquals("a", prefs.getUserProfileMediaType(reza.hashId));
        assertEquals(reza.media, prefs.getUserProfileMedia(reza.hashId));
    }

    @Test
    public void saveWithoutANewChoiceClosesAndSendsNothing() throws Exception {
        stubserver.StubServer server = Host.server();
        Context app = RuntimeEnvironment.getApplication();
        State.User reza = Host.signIn(app, "09120000002");
        // An avatar is already stored locally, so the screen opens with a current picture but no
        // new choice.
        new EncryptedSharedPreferences(app).setUserProfileAvatar(reza.hashId, "a", server.base() + "media/avatar-a1.png");
        ActivityChangeProfilePicture a = open(ActivityChangeProfilePicture.class, new Intent().putExtra("token", reza.token));
        ActivityChangeProfilePictureBinding.bind(root(a)).saveCTV.performClick();
        // Checked straight after the click without waiting: with no request made, the screen
        // closes at once.
        assertTrue(a.isFinishing());
        assertEquals(0, server.received("saveUserProfilePicture").size());
    }

    @Test
    public void aGalleryPhotoIsSavedAsAJpegPicture() throws Exception {
        Host.server();
        Context app = RuntimeEnvironment.getApplication();
        State.User reza = Host.signIn(app, "09120000002");
        // Registers an activity for ACTION_PICK_IMAGES so the gallery tap can resolve its intent.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "photos";
        picker.activityInfo.name = "photos.Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_PICK_IMAGES), picker);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG is the picked image; the supplier returns a fresh stream over the same
        // bytes each time the URI is opened.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        ActivityChangeProfilePicture a = open(ActivityChangeProfilePicture.class, new Intent().putExtra("token", reza.token));
        ActivityChangeProfilePictureBinding b = ActivityChangeProfilePictureBinding.bind(root(a));
        b.galleryIV.performClick();
        // The gallery tap starts the picker for a result, and its intent is both checked and used
        // to return that result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        // Returning RESULT_OK with the photo's URI makes the screen load it; the tag "picture"
        // marks a photo rather than an avatar number.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals("picture", b.userImageIV.getTag());
        b.saveCTV.performClick();
        Host.idleUntil(a::isFinishing, 10000);
        // A photo is saved as media type "p", and its URL ends in .jpg even though the picked
        // bytes were PNG.
        assertEquals("p", reza.mediaType);
        assertTrue(reza.media, reza.media.endsWith(".jpg"));
        assertEquals("p", new EncryptedSharedPreferences(app).getUserProfileMediaType(reza.hashId));
    }
}
