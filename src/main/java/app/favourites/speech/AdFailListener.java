package app.favourites.speech;

public class AdFailListener extends b.d.b.b.a.b_2 {
    public AdFailListener(final NativeAdViewHolder holder) {

    }

    @Override
    public void a(int i) {
    }
}
