// Stand-in for the image cropper's CropImage: only its ActivityResult, the parcelable crop result
// that CropImageActivity returns under CROP_IMAGE_EXTRA_RESULT.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImage {
    public static class ActivityResult extends CropImageView.CropResult implements Parcelable {
        public ActivityResult(Uri uri) {
            super(uri);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Only the URI is parcelled; the library's result also carries the crop rectangle,
         * rotation and sample size.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getUri(), flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()));
            }

            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
