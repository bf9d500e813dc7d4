/*
 * Failure listener for pinned-list ads. Its constructor ignores the holder it is given, and its
 * callback changes nothing.
 */
package app.favourites.speech;

import com.google.android.gms.ads.AdListener;

public class PinnedAdFailedListener extends AdListener {
    public PinnedAdFailedListener(final PinnedAdViewHolder holder) {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
