// Stand-in for the image cropper's CropImageView: only its nested types the code names,
// d_2 (Guidelines) and b_2 (CropResult, e = the result image's URI).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    public enum d_2 {
        ON
    }

    public static class b_2 {
        public final Uri e;

        public b_2(Uri uri) {
            this.e = uri;
        }
    }
}
