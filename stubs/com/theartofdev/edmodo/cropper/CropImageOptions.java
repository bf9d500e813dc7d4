// Stand-in for the image cropper's CropImageOptions: guidelines is the guidelines setting.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines;

    public CropImageOptions() {
    }

    /**
     * Only guidelines is checked here; the library validates many more fields, such as zoom and
     * aspect ratio.
     */
    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidelines.name());
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.valueOf(in.readString());
            return options;
        }

        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
