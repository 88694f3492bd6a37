/*
 * Downloads an image from a URL on a worker thread, saves it as a JPEG in the shared Pictures
 * collection and reports the outcome with a toast. saveImageToGallery starts that thread, which
 * runs downloadAndSaveImage. On Android 10 and above the HTTP body streams straight into a
 * MediaStore entry. On older versions it goes into a file that is then registered with MediaStore.
 * Every toast is sent to the main thread through showToast.
 */
package io.belnenor.belnenor.Class;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GalleryUtils {
    /**
     * Does network and disk I/O, so it has to run off the main thread, as it does when started by
     * saveImageToGallery.
     */
    static void downloadAndSaveImage(Context context, String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Only a 200 response is saved; any other status shows the failure toast and writes
            // nothing.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                try {
                    // The millisecond timestamp keeps names apart for saves made at different
                    // milliseconds; the .jpg name and image/jpeg type are set whatever format the
                    // server sent.
                    String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // ذخیره با استفاده از MediaStore برای اندروید 10+
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SampleApp Images");

                        android.content.ContentResolver resolver = context.getContentResolver();
                        // A null Uri means MediaStore made no entry; returning here still runs the
                        // finally block, which closes the stream and disconnects.
                        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            showToast(context, "خطا در ایجاد فایل");
                            return;
                        }
                        // Copies the body in 4 KB chunks without holding the whole image in
                        // memory; if the resolver gives no stream, nothing is written and no toast
                        // is shown.
                        try (OutputStream out = resolver.openOutputStream(uri);) {
                            if (out != null) {
                                byte[] buffer = new byte[4096];
                                int bytesRead;
                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    out.write(buffer, 0, bytesRead);
                                }
                                showToast(context, "عکس در گالری ذخیره شد");
                            }
                        }
                    } else {
                        // ذخیره برای اندروید 9 و پایین‌تر
                        File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleApp Images");
                        if (!imagesDir.exists()) {
                            // If the folder cannot be made, the FileOutputStream below throws and
                            // the catch reports the error.
                            imagesDir.mkdirs();
                        }
                        File file = new File(imagesDir, fileName);
                        try (FileOutputStream out = new FileOutputStream(file);) {
                            byte[] buffer = new byte[4096];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                out.write(buffer, 0, bytesRead);
                            }
                            // ثبت در گالری
                            ContentValues values = new ContentValues();
                            // The DATA column carries the absolute path, so MediaStore indexes the
                            // file just written.
                            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            showToast(context, "عکس در گالری ذخیره شد");
                        }
                    }
                } finally {
                    inputStream.close();
                    connection.disconnect();
                }
            } else {
                // مدیریت خطای دانلود
                showToast(context, "Failed to download image");
            }

        } catch (IOException e) {
            // Any I/O failure, from connecting through writing, is logged and shown with its
            // message.
            e.printStackTrace();
            showToast(context, "Error saving image: " + e.getMessage());
        }
    }
    private static void showToast(Context context, String message) {
        // Toasts are posted to the context's main looper because this code runs on the download
        // thread.
        new android.os.Handler(context.getMainLooper()).post(() -> makeToast(context, message));
    }

    public static void saveImageToGallery(Context context, String imageUrl) {
        new Thread(() -> downloadAndSaveImage(context, imageUrl)).start();
    }
    static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
