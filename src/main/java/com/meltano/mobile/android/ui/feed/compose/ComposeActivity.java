/*
 * Hosts the post-composition screen and keeps the state that outlives its child view: the camera
 * output Uri, saved across recreation, and the Base64 image text read at submit. Image selection
 * runs as a chain of activity results. Request 1 (camera) and request 2 (gallery) lead into
 * request 3 (crop), and the crop result path goes to the compose view's showImagePreview; gallery
 * GIFs skip cropping. A successful SubmitResponse sets contentChanged and schedules onBackPressed
 * two seconds later, which returns RESULT_OK to the caller.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.FilePathUtils;
import com.meltano.mobile.android.util.ImageFileUtils;
import com.meltano.mobile.android.util.StringUtils;

import eu.janmuller.android.simplecropimage.CropImage;

import timber.log.Timber;

import java.io.File;

import rx.functions.Action1;

public final class ComposeActivity extends BaseActivity implements Action1<SubmitResponse> {

    @Bind(R.id.main_content) ViewGroup content;

    /**
     * Created on the thread that constructs the activity and used only for the delayed close after
     * submit. onDestroy empties its queue.
     */
    private final Handler handler = new Handler();

    private ComposeComponent component;

    /**
     * Where the camera app writes its photo. The compose view sets it before launching request 1,
     * and the request 1 result reads it back.
     */
    private Uri fileUri;
    /**
     * Base64 text of the chosen image, or null for a text-only post. The compose view reads it to
     * enable submit and to choose between the two submit calls.
     */
    private String imageBase64;

    private ImagePreviewView composeView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera Uri saved in onSaveInstanceState, so a camera result that arrives
        // after recreation can still find the captured file.
        if (savedInstanceState != null) {
            String fileUriString = savedInstanceState.getString("file_uri");
            if (!StringUtils.isBlank(fileUriString)) {
                fileUri = Uri.parse(fileUriString);
            }
        }

        // Inflating with a parent attaches the layout to content and returns content itself. The
        // cast therefore needs content to be a FrameLayout, and it must already be bound at this
        // point.
        FrameLayout container =
            (FrameLayout) getLayoutInflater().inflate(R.layout.compose_view, content);
        composeView = (ComposeView) container.findViewById(R.id.compose_view);
    }

    @Override protected void injectComponent(ShapeUpComponent parentComponent) {
        // The component is built once and reused if injection runs again. getSystemService also
        // hands it out for injector lookups, which is how the compose view injects itself from
        // this context.
        if (component == null) {
            component = DaggerComposeComponent.builder()
                .setShapeUpComponent(parentComponent)
                .setComposeModule(new ComposeModule(this))
                .build();
        }
        component.inject(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_compose;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ComposeActivity.class);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key is always written, with an empty string when no camera Uri exists yet.
        if (fileUri == null) {
            outState.putString("file_uri", "");
        } else {
            outState.putString("file_uri", fileUri.toString());
        }
    }

    @Override public void onBackPressed() {
        // The result Intent carries no extras. Only the result code tells the caller whether a
        // post was submitted.
        Intent data = new Intent();
        // contentChanged is set only on a successful submit, so the caller gets RESULT_OK after a
        // post went through and RESULT_CANCELED otherwise.
        if (contentChanged) {
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    @Override public Object getSystemService(String name) {
        // Injector lookups get this activity's component, so views inflated with this context can
        // inject from it. All other names fall through to the platform services.
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }

    @Override protected void onDestroy() {
        // Drops any pending BackPressRunnable so it cannot call onBackPressed after destruction,
        // then releases the component.
        handler.removeCallbacksAndMessages(null);
        component = null;
        super.onDestroy();
    }

    /**
     * The compose view's submit observer uses this activity as its success action, so each
     * response arrives here.
     */
    @Override public void call(SubmitResponse response) {
        handleSubmitResponse(response);
    }

    /**
     * Handles what comes after composing a post and submitting it to the server.
     */
    public void handleSubmitResponse(SubmitResponse response) {
        // An error object means the submit failed, and the method throws instead of marking
        // success. A detail such as "Unauthorized" contains "authorized" and becomes a
        // NetworkException. "Server busy" becomes a MessageException. The match is a
        // case-sensitive substring test.
        if (response.getError() != null) {

            String errorMessage = response.getError().getErrorDetail();
            if (errorMessage.contains("authorized")) {
                throw new NetworkException("Error");
            }
            throw new MessageException("Error");
        }
        contentChanged = true;
        // On success, BackPressRunnable calls onBackPressed 2000 ms later, and since
        // contentChanged is now true the caller receives RESULT_OK.
        handler.postDelayed(new BackPressRunnable(this), 2000);
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays empty until a branch sets it. Results other than RESULT_OK are ignored, so an
        // earlier preview is left untouched.
        String path = "";

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera wrote its photo to fileUri. That file goes to the crop screen as
                // request 3, so the crop result, not this one, shows the preview.
                case 1: // camera capture

                    // With assertions disabled this check is skipped, and a null fileUri fails on
                    // getPath instead.
                    assert fileUri != null;
                    File cameraFile = new File(fileUri.getPath());

                    Intent intent = new Intent(this, CropImage.class);
                    intent.putExtra("image-path", cameraFile.getAbsolutePath());
                    intent.putExtra("scale", true);

                    // Equal aspectX and aspectY values ask the crop screen for a square crop area.
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);

                    startActivityForResult(intent, 3);
                    break;

                case 2: // gallery picker

                    // With no data Uri, the gallery branch falls back to the image with the
                    // highest _id in external storage. That may not be the one the user tapped.
                    if (data.getData() == null) {
                        // Get the path of the most recent image
                        path = getDefaultImagePath();
                    } else {

                        // Get the path of the selected image
                        String selectedImagePath = getPathFromUri(data.getData());

                        // Create a file from the selected image and use its path
                        String extension = FilePathUtils.getExtension(selectedImagePath);
                        // Later steps use the temporary copy, not the looked-up path. Only the
                        // copy's extension is taken from selectedImagePath.
                        File tempFile = ImageFileUtils.copyUriToFile(
                            getContentResolver(), data.getData(), extension);

                        // A failed copy leaves path empty, and the empty path still flows into the
                        // extension check and the crop request below.
                        if (tempFile == null) {
                            path = "";
                        } else {
                            path = tempFile.getAbsolutePath();
                        }
                    }

                    Timber.d("Return from image picker path: %s", path);

                    // If FilePathUtils.getExtension reports "gif", for example for /sdcard/a.gif,
                    // the file is previewed uncropped. Any other result, including for an empty
                    // path, goes to the crop screen as request 3.
                    if ("gif".equals(FilePathUtils.getExtension(path))) {
                        Timber.d("Path with .gif extension: %s", path);
                        composeView.showImagePreview(path);
                    } else {
                        // Crop the selected image first
                        intent = new Intent(this, CropImage.class);
                        intent.putExtra("image-path", path);
                        intent.putExtra("scale", true);

                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);

                        startActivityForResult(intent, 3);
                    }
                    break;
                case 3: // crop
                    // The crop screen returns the cropped file's path in the image-path extra. The
                    // preview then shows that file and encodes it as the image to submit.
                    path = data.getStringExtra("image-path");
                    Timber.d("Return from crop image path: %s", path);
                    composeView.showImagePreview(path);
                    break;
                // Unknown request codes fall through and are ignored.
                default:
            }
        }
    }

    /**
     * Returns the path of the most recent image in the external media store.
     *
     * @return The path of the image.
     */
    private String getDefaultImagePath() {
        // Queries the whole external images table. getPathFromUri sorts by _id descending, so the
        // first row is the image with the highest id.
        return getPathFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Looks up the file path of the image the uri points to.
     *
     * @param u The uri that points to the wanted image.
     * @return The file path of the image.
     */
    private String getPathFromUri(Uri u) {
        // Only the id and DATA (file path) columns are requested. The _id DESC order puts the
        // highest id first when the Uri names a table.
        String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver()
            .query(u, projection, null, null, "_id DESC");
        if (cursor == null) {
            return u.getPath();
        } else {
            try {
                // Only the first row's DATA value is returned. The finally block closes the cursor
                // on every way out of this block.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    return cursor.getString(columnIndex);
                } else {
                    Timber.w("#getFileContentPath::" + "moveToFirst failed");
                }
            } finally {
                cursor.close();
            }
        }
        // Reached only when the cursor has no rows, and callers then receive null as the path.
        return null;
    }
}
