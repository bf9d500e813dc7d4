package b.d.b.b.i.a;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the ads SDK's internal native ad: one plain ad with text assets only (no icon,
 * no price, store or rating, no video).
 */
public class p3 extends UnifiedNativeAd {
    public p1 icon;
    public final VideoController videoController = new VideoController();

    @Override
    public void destroy() {
    }

    /**
     * Every asset here is a fixed value; the SDK's ad returns the fields of the ad it loaded.
     */
    @Override
    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    @Override
    public String getBody() {
        return "A plain ad from the local ad stand-in.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Plain ad";
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }
}
