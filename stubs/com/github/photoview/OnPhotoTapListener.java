// Stand-in for PhotoView (as the project imports it, com.github.photoview), written from the
// project's callers: told of a single tap on the shown photo.
package com.github.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's place on the photo, as fractions of its width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
