/*
 * Callback that receives a chosen image's file path. ComposeView implements it to encode and
 * display the image.
 */
package com.meltano.mobile.android.ui.feed.compose;

public interface ImagePreviewView {
    void showImagePreview(String path);
}
