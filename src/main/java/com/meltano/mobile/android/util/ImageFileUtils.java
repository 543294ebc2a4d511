/*
 * Image file helpers. copyUriToFile() creates a new file under the public Pictures directory via
 * createImageFile() and streams content into it. createImageUri() only names a file in an app
 * cache directory. encodeImageToBase64() re-encodes an image file as JPEG and returns it as Base64
 * text.
 */
package com.meltano.mobile.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import okio.Okio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ImageFileUtils {

    public static File copyUriToFile(ContentResolver contentResolver, Uri selectedImageUri, String outputFileName) {
        File outputFile = createImageFile(outputFileName);
        // The file already exists at this point; if the copy fails, it is left on disk and null is
        // returned.
        try (InputStream in = contentResolver.openInputStream(selectedImageUri);
             okio.BufferedSink sink = Okio.buffer(Okio.sink(outputFile))) {
            sink.writeAll(Okio.source(in));
            sink.close();
        } catch (IOException e) {
            timber.log.Timber.e(e, "#getImageFileFromUri :: Error getting file from uri: %s", selectedImageUri.toString());
            outputFile = null;
        }
        return outputFile;
    }

    public static File createImageFile(String fileExt) {
        // Directory failures are only logged, so creation continues and any error surfaces from
        // createTempFile below.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "ShapeUpImages");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                timber.log.Timber.w("#createImageFile :: Was not able to create a directory.");
            }
        }

        if (!storageDir.isDirectory()) {
            timber.log.Timber.w("#createImageFile :: There is no directory.");
        }

        File image = null;
        String name = "IMG_" + org.joda.time.DateTime.now().toString(org.joda.time.format.DateTimeFormat.forPattern("yyyMMdd_HHmmss"));
        try {
            // createTempFile adds a generated part between name and suffix, so two calls in the
            // same second still get distinct files. The argument becomes the text after the dot.
            image = File.createTempFile(name, "." + fileExt, storageDir);
        } catch (IOException e) {
            timber.log.Timber.e(e, "#createImageFile :: Error creating image");
        }
        return image;
    }

    public static Uri createImageUri(Context context) {
        String timeStampForFileName = org.joda.time.DateTime.now().toString(org.joda.time.format.DateTimeFormat.forPattern("yyyMMdd_HHmmss"));
        // Only builds the URI; no file is created, though getImageDirectory() may create the
        // directory.
        return Uri.fromFile(new File(getImageDirectory(context), "IMG_" + timeStampForFileName + ".jpg"));
    }

    private static String getImageDirectory(Context context) {
        final File outputDirectory;
        // Uses the app's folder on external storage when it is mounted, otherwise the internal
        // cache; the mkdirs() result below is ignored.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            outputDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/cache/");
        } else {
            outputDirectory = context.getCacheDir();
        }
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        return outputDirectory.getAbsolutePath();
    }

    public static String encodeImageToBase64(String imagePath) {
        // Blank paths give null, and NO_WRAP keeps the Base64 text on one line.
        return StringUtils.isBlank(imagePath) ? null : Base64.encodeToString(compressImage(imagePath), Base64.NO_WRAP);
    }

    private static byte[] compressImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality is 95 of 100. The bitmap is recycled right after, since only the compressed
        // bytes are kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        bitmap.recycle();

        return stream.toByteArray();
    }
}
