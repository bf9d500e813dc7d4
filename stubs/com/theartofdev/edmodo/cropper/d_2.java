// Stand-in for the image cropper's ActivityResult: the parcelable crop result (e = the image's URI)
// that CropImageActivity returns under CROP_IMAGE_EXTRA_RESULT.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class d_2 extends CropImageView.b_2 implements Parcelable {
    public d_2(Uri uri) {
        super(uri);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(e, flags);
    }

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        public d_2 createFromParcel(Parcel in) {
            return new d_2(in.readParcelable(Uri.class.getClassLoader()));
        }

        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
