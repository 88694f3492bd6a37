package io.belnenor.belnenor;

import static io.belnenor.belnenor.AccountSignUpTest.open;
import static io.belnenor.belnenor.AccountSignUpTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.belnenor.belnenor.Activity.ActivityChangeProfilePicture;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.databinding.ActivityChangeProfilePictureBinding;
import io.belnenor.belnenor.databinding.LayoutImageAvatarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** Change profile picture: tap an avatar of the catalogue, save, and it becomes the user's picture (account job). */
@RunWith(RobolectricTestRunner.class)
public class AccountPictureTest {
    @Test
    public void aTappedAvatarIsSavedAsTheProfilePicture() throws Exception {
        Host.server();
        Context app = RuntimeEnvironment.getApplication();
        State.User reza = Host.signIn(app, "09120000002");
        ActivityChangeProfilePicture a = open(ActivityChangeProfilePicture.class, new Intent().putExtra("token", reza.token));
        ActivityChangeProfilePictureBinding b = ActivityChangeProfilePictureBinding.bind(root(a));
        Host.idleUntil(() -> b.avatarRV.getAdapter().getItemCount() == 3, 10000);
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        b.avatarRV.measure(spec, spec);
        b.avatarRV.layout(0, 0, 1080, 1080);
        LayoutImageAvatarBinding.bind(b.avatarRV.findViewHolderForAdapterPosition(1).itemView).imageIV.performClick();
        assertEquals("2", b.userImageIV.getTag());
        b.saveCTV.performClick();
        Host.idleUntil(a::isFinishing, 10000);
        assertEquals("a", reza.mediaType);
        assertTrue(reza.media, reza.media.endsWith("media/avatar-a2.png"));
        EncryptedSharedPreferences prefs = new EncryptedSharedPreferences(app);
        assertEquals("a", prefs.getUserProfileMediaType(reza.hashId));
        assertEquals(reza.media, prefs.getUserProfileMedia(reza.hashId));
    }
}
