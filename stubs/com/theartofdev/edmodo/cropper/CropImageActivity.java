// Stand-in for the image cropper's CropImageActivity: no crop UI; it returns the source image whole
// (RESULT_OK with a CropImage.ActivityResult holding its URI) or, when the image can't be read,
// 204.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;

public class CropImageActivity extends Activity {
    private static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundled crop options go unread here; the library applies them.
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : (Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        Intent result = new Intent();
        if (readable(source)) {
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(source));
            setResult(RESULT_OK, result);
        } else {
            // No error is attached, whereas the library's error result carries the exception.
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private boolean readable(Uri source) {
        if (source == null) return false;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            return false;
        }
        return bounds.outWidth > 0 && bounds.outHeight > 0;
    }
}
