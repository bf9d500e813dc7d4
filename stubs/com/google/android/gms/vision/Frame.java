// Stand-in for Play-services vision's Frame: bitmap the bitmap, imageData image bytes (unused
// here), metadata its width and height.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {
    public final Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public Frame(Object unused) {
    }

    public static class Metadata {
        public int width;
        public int height;
    }
}
