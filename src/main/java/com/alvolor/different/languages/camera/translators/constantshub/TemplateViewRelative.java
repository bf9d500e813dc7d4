/*
 * A FrameLayout that hosts a native ad template. The two- and three-argument constructors inflate
 * a layout into it, and onFinishInflate then caches the template's child views. setNativeAd copies
 * an ad's headline, call to action, secondary text or star rating, icon and body into those views
 * and registers them with the ad view. setStyles resizes their text. Both setNativeAd and
 * setStyles rely on onFinishInflate having run first, because the view fields are null until then.
 */
package com.alvolor.different.languages.camera.translators.constantshub;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.language.model.NativeTemplateStyle;
import com.blastvoice.speak.languages.R;
import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.p1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class TemplateViewRelative
  extends FrameLayout
{
  /**
   * Child views are found by id in onFinishInflate; any id that the inflated layout lacks leaves
   * its field null.
   */
  public TextView advertiserView;
  public Button callToActionButton;
  public TextView headlineView;
  /**
   * This is the layout inflated into this view. It is read from the first attribute of
   * GameTemplateView and falls back to native_template.
   */
  public int layoutResId;
  public RelativeLayout backgroundLayout;
  public TextView bodyView;
  public MediaView mediaView;
  public ImageView iconView;
  public UnifiedNativeAdView nativeAdView;
  public RatingBar ratingBar;
    /**
     * Holds the last style given to setStyles.
     */
    public NativeTemplateStyle styles;

  /**
   * This constructor skips init, so it inflates no template into the view.
   */
  public TemplateViewRelative(Context context)
  {
    super(context);
  }

    public TemplateViewRelative(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs);
  }

    public TemplateViewRelative(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Inflates the chosen layout with this view as its parent, so the template's views become
   * children of this FrameLayout.
   */
  public final void init(Context context, AttributeSet attrs)
  {
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GameTemplateView, 0, 0);
      try {
          // Index 0 is the styleable's first attribute; when the XML sets none, native_template is
          // used.
          this.layoutResId = attributes.getResourceId(0, R.layout.native_template);
      } finally {
          // The TypedArray must be recycled after reading, even if the read throws, hence the
          // finally block.
          attributes.recycle();
      }
      Object inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      if (inflater != null) {
          ((LayoutInflater)inflater).inflate(this.layoutResId, this);
      }
  }

/**
 * Returns null until onFinishInflate has set the field.
 */
public UnifiedNativeAdView getNativeAdView()
  {
    return this.nativeAdView;
  }

    @Override
    public void onFinishInflate()
  {
    super.onFinishInflate();
    this.nativeAdView = findViewById(com.blastvoice.speak.languages.R.id.native_ad_view);
    this.headlineView = findViewById(com.blastvoice.speak.languages.R.id.primary);
    // This one view serves for both the store and the advertiser text; setNativeAd registers it as
    // whichever of the two it shows.
    this.advertiserView = findViewById(com.blastvoice.speak.languages.R.id.secondary);
    this.bodyView = findViewById(com.blastvoice.speak.languages.R.id.body);
    this.ratingBar = findViewById(com.blastvoice.speak.languages.R.id.rating_bar);
    this.ratingBar.setEnabled(false);
    this.callToActionButton = findViewById(com.blastvoice.speak.languages.R.id.cta);
    this.iconView = findViewById(com.blastvoice.speak.languages.R.id.icon);
    this.mediaView = findViewById(com.blastvoice.speak.languages.R.id.media_view);
    this.backgroundLayout = findViewById(com.blastvoice.speak.languages.R.id.background);
  }

  /**
   * Fills the template views from the ad and registers each one with nativeAdView. The ad itself
   * is handed to nativeAdView last, once every asset view has been set.
   */
  public void setNativeAd(UnifiedNativeAd nativeAd)
  {
      String store = nativeAd.getStore();
      String advertiser = nativeAd.getAdvertiser();
      String headline = nativeAd.getHeadline();
      String body = nativeAd.getBody();
      String callToAction = nativeAd.getCallToAction();
    Double starRating = nativeAd.getStarRating();
    p1 icon;
    // Reads the icon from a field of the concrete ad object; the cast throws ClassCastException
    // for any other ad type.
    icon = ((p3) nativeAd).icon;
    this.nativeAdView.setCallToActionView(this.callToActionButton);
    this.nativeAdView.setHeadlineView(this.headlineView);
    this.nativeAdView.setMediaView(this.mediaView);
    this.advertiserView.setVisibility(View.VISIBLE);
    String secondaryText;
    // the secondary line shows the store when there is no advertiser, else the advertiser
    if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
        secondaryText = store;
      nativeAdView.setStoreView(this.advertiserView);
    } else if (!TextUtils.isEmpty(advertiser)) {
        secondaryText = advertiser;
      this.nativeAdView.setAdvertiserView(this.advertiserView);
    } else {
        // When there is neither a store nor an advertiser, the secondary line stays blank and no
        // secondary view is registered.
        secondaryText = "";
    }
    this.headlineView.setText(headline);
    this.callToActionButton.setText(callToAction);
    // A positive rating replaces the secondary line. For example, 4.5 hides the text and shows 4.5
    // of 5 stars, while a null or 0 rating shows the text and hides the bar.
    if ((starRating != null) && (starRating > 0))
    {
      this.advertiserView.setVisibility(View.GONE);
      this.ratingBar.setVisibility(View.VISIBLE);
      this.ratingBar.setMax(5);
      this.ratingBar.setRating(starRating.floatValue());
      this.nativeAdView.setStarRatingView(this.ratingBar);
    }
    else
    {
      this.advertiserView.setText(secondaryText);
      this.advertiserView.setVisibility(View.VISIBLE);
      this.ratingBar.setVisibility(View.GONE);
    }
    // Without an icon, the image view is removed from the layout rather than left empty.
    if (icon != null)
    {
      this.iconView.setVisibility(View.VISIBLE);
      this.iconView.setImageDrawable(icon.drawable);
    }
    else
    {
      this.iconView.setVisibility(View.GONE);
    }
    // The body view is optional in the template, so it is filled and registered only when the
    // layout has one.
    if (this.bodyView != null)
    {
      this.bodyView.setText(body);
      this.nativeAdView.setBodyView(this.bodyView);
    }
    this.nativeAdView.setNativeAd(nativeAd);
  }

    /**
     * Applies each size only when it is above zero and its view exists, then invalidates and
     * requests a layout so the new sizes are redrawn and re-measured.
     */
    public void setStyles(NativeTemplateStyle style) {
        styles = style;
        // For example, a size of 14 sets the button text to 14sp, the default unit of setTextSize,
        // while 0 leaves the button unchanged.
        float textSize = style.callToActionTextSize;
        if ((textSize > 0.0f) && ((callToActionButton != null))) {
            callToActionButton.setTextSize(textSize);
        }
        textSize = styles.primaryTextSize;
        if ((textSize > 0.0f) && ((headlineView != null))) {
            headlineView.setTextSize(textSize);
        }
        textSize = styles.secondaryTextSize;
        if ((textSize > 0.0f) && ((advertiserView != null))) {
            advertiserView.setTextSize(textSize);
        }
        textSize = styles.bodyTextSize;
        if ((textSize > 0.0f) && ((bodyView != null))) {
            bodyView.setTextSize(textSize);
        }
        invalidate();
        requestLayout();
    }
}
