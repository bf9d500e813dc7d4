// Stand-in for the image cropper's CropImageOptions: e is the guidelines setting, a() validates.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    public CropImageView.d_2 e;

    public f_2() {
    }

    public void a() {
        if (e == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(e.name());
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        public f_2 createFromParcel(Parcel in) {
            f_2 options = new f_2();
            options.e = CropImageView.d_2.valueOf(in.readString());
            return options;
        }

        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
