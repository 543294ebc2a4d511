// Stand-in for SimpleCropImage's CropImage activity, which no registry serves here. Written from
// ComposeActivity's calls: it reads the extras "image-path", "scale", "aspectX" and "aspectY",
// shows the picture, and on Save writes the centre part with the asked aspect ratio as a JPEG over
// the same file and returns RESULT_OK with "image-path"; Discard or Back return RESULT_CANCELED.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

    private static final String TAG = "CropImage";

    private String path;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        path = getIntent().getStringExtra("image-path");
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.w(TAG, "No image at " + path);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        layout.addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button discard = new Button(this);
        discard.setText("Discard");
        discard.setOnClickListener(v -> onBackPressed());
        layout.addView(discard);
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        layout.addView(save);
        setContentView(layout);
    }

    /** Crops the largest centred part with the aspectX:aspectY ratio and writes it over the file. */
    void save() {
        int aspectX = getIntent().getIntExtra("aspectX", 0);
        int aspectY = getIntent().getIntExtra("aspectY", 0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        try (FileOutputStream out = new FileOutputStream(path)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "Could not save " + path, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Log.i(TAG, "Cropped " + path + " to " + width + "x" + height
                + (getIntent().getBooleanExtra("scale", false) ? " (scale)" : ""));
        setResult(RESULT_OK, new Intent().putExtra("image-path", path));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
