// Stand-in for the image cropper's CropImageView: only its nested types the code names,
// Guidelines and CropResult (getUri() is the result image's URI).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    /**
     * Only ON exists here; the library also has OFF and ON_TOUCH.
     */
    public enum Guidelines {
        ON
    }

    public static class CropResult {
        private final Uri mUri;

        public CropResult(Uri uri) {
            this.mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }
}
