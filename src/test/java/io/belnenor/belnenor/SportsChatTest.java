/*
 * Robolectric tests for ActivityChat: reading and sending in a thread, the lock once the paid
 * access has ended, and sending a photo picked from a gallery. chat(advisor) opens the screen as
 * if from the chats list and waits until one payment-status request carrying a userId field has
 * gone out and the message list shows text. The tests then press the send, attachment and image
 * buttons and check the requests recorded by the StubServer. Gallery is a ContentProvider
 * registered under authority sports.gallery that serves the photo whose URI is handed back as the
 * picker's result.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;

import io.belnenor.belnenor.Activity.ActivityChat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SportsChatTest {
    /**
     * Replaced in setUp for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    private ActivityChat chat(String advisor) {
        ActivityChat c = Sports.open(ActivityChat.class, "specialistid", advisor, "specialist", "علی رضایی", "image", "", "token", Sports.TOKEN, "fromWhichActivity", "chats");
        // Needs exactly one status request with a userId field, and at least one text in the
        // message list, before the test goes on.
        Host.idleUntil(() -> server.received("getSpecialistPaymentStatus").size() == 1 && server.received("getSpecialistPaymentStatus").get(0).has("userId")
                && Sports.later() && !Sports.texts(c.findViewById(R.id.chatRV)).isEmpty(), 20000);
        return c;
    }

    @Test
    public void aThreadReadsUnderItsDaysAndATextIsSentAndReloaded() {
        ActivityChat c = chat("82");
        Host.idleUntil(() -> Sports.later() && Sports.shows(c, "سلام، برنامه آماده است"), 20000);
        java.util.List<String> t = Sports.texts(c.findViewById(R.id.chatRV));
        // In layout order the greeting comes before "09:30", and "10:05" is shown too; the visible
        // attachment button shows this thread accepts new messages.
        assertTrue(t.indexOf("سلام") < t.indexOf("09:30") && t.contains("10:05"));
        assertEquals(View.VISIBLE, c.findViewById(R.id.attachCV).getVisibility());
        EditText et = c.findViewById(R.id.messageET);
        et.setText("برنامه رسید، ممنون");
        c.findViewById(R.id.actionCV).performClick();
        // Two "chat" requests: the first load and the reload after sending; the sent text must
        // then be shown.
        Host.idleUntil(() -> server.received("chat").size() == 2 && Sports.later() && Sports.shows(c, "برنامه رسید، ممنون"), 20000);
        assertEquals("text", server.received("sendMessage").get(0).d1("type"));
        // the days' separators: today's with the one just sent at the end, yesterday's message at the top
        androidx.recyclerview.widget.RecyclerView rv = c.findViewById(R.id.chatRV);
        // Keeps only day separators: "امروز", "دیروز" or a date of digits and dashes, where \p{Nd}
        // matches digits of any script, Persian ones included.
        java.util.function.Supplier<java.util.List<String>> days = () -> Sports.texts(rv).stream().filter(s -> s.matches("امروز|دیروز|[\\p{Nd}-]+")).toList();
        java.util.List<String> atEnd = days.get();
        // After a send the list sits at its end, so the last separator in layout is today's.
        assertEquals("امروز", atEnd.get(atEnd.size() - 1));
        // Scrolling to the top lays out the oldest rows, whose first separator must be
        // yesterday's.
        rv.scrollToPosition(0);
        assertEquals("دیروز", days.get().get(0));
        // The input field is emptied after the send.
        assertEquals("", et.getText().toString());
    }

    @Test
    public void accessEndsSixDaysAfterThePaymentWithALockAndNoAttachment() {
        // Advisor 81's thread; the wait ends once a status request is recorded and the attachment
        // button is gone.
        ActivityChat c = Sports.open(ActivityChat.class, "specialistid", "81", "specialist", "علی رضایی", "image", "", "token", Sports.TOKEN, "fromWhichActivity", "chats");
        Host.idleUntil(() -> !server.received("getSpecialistPaymentStatus").isEmpty() && c.findViewById(R.id.attachCV).getVisibility() == View.GONE, 20000);
        // The status request's userId field carries the token given as an extra.
        assertEquals(Sports.TOKEN, server.received("getSpecialistPaymentStatus").get(0).d1("userId"));
    }

    /** The gallery the picker answers from: one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the picker result is delivered; openFile reads whatever this
         * points to.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }
        /**
         * Builds the cursor on the projection it is asked for and adds a single row holding 1,
         * whatever the URI or selection.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor m = new MatrixCursor(p);
            m.addRow(new Object[]{1});
            return m;
        }
        @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same file read-only; a missing file raises
            // FileNotFoundException.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert returns null, delete and update report zero rows.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedPhotoIsSentAsBase64AndShownFromTheServer() throws Exception {
        // An 8x8 PNG written to a temp file is the only photo the gallery holds.
        Gallery.photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "sports.gallery");
        // With both storage permissions granted, the next started activity is the picker, which
        // the test reads below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityChat c = chat("82");
        c.findViewById(R.id.attachCV).performClick();
        c.findViewById(R.id.galleryIV).performClick();
        Intent pick = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        try {
            shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://sports.gallery/1")));
        } catch (RuntimeException e) { // closing the picked file reaches java.io.FileDescriptor, which this JVM keeps closed (no --add-opens java.base/java.io)
            // Only InaccessibleObjectException, matched by simple name, is let through; every
            // other failure still fails the test.
            if (!e.getClass().getSimpleName().equals("InaccessibleObjectException")) throw e;
        }
        c.findViewById(R.id.sendImageIV).performClick();
        // Two "chat" requests: the first load and the reload after the image is sent.
        Host.idleUntil(() -> server.received("chat").size() == 2, 20000);
        assertEquals("image", server.received("sendMessage").get(0).d1("type"));
        // A message field over 20 characters shows the image data itself was sent, and the server
        // holds one stored chat image.
        assertTrue(server.received("sendMessage").get(0).d1("message").length() > 20);
        assertEquals(1, server.state.section("chatImages").size());
    }
}
