package app.favourites.speech;

import com.google.android.gms.ads.AdListener;

public class AdFailListener extends AdListener {
    public AdFailListener(final NativeAdViewHolder holder) {

    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
