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

import com.blastvoice.speak.languages.R;
import app.language.model.Bounds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.p1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows one native ad in a layout chosen by the template view attribute. The layout must contain
 * every view id looked up in onFinishInflate.
 */
public class TemplateViewRelative
  extends FrameLayout
{
  public TextView advertiserView;
  public Button callToActionButton;
  public TextView headlineView;
  public int layoutResId;
  public RelativeLayout backgroundLayout;
  public TextView bodyView;
  public MediaView mediaView;
  public ImageView iconView;
  public UnifiedNativeAdView nativeAdView;
  public RatingBar ratingBar;
    public Bounds styles;

  /**
   * Created from code this way, no layout is inflated and every view field stays null.
   */
  public TemplateViewRelative(Context paramContext)
  {
    super(paramContext);
  }

    public TemplateViewRelative(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext, paramAttributeSet);
  }

    public TemplateViewRelative(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext, paramAttributeSet);
  }

  public final void init(Context paramContext, AttributeSet paramAttributeSet)
  {
      // Reads attribute 0 of the styleable; without it the fallback resource id below is used.
      TypedArray r = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, R.styleable.GameTemplateView, 0, 0);
      try {
          this.layoutResId = r.getResourceId(0, R.layout.native_template);
      } finally {
          // Recycled in finally so the array goes back even when reading throws.
          r.recycle();
      }
      Object localObject = (LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The chosen layout is inflated into this view, so its children can be found by id.
      if (localObject != null) {
          ((LayoutInflater)localObject).inflate(this.layoutResId, this);
      }
  }

public UnifiedNativeAdView getNativeAdView()
  {
    return this.nativeAdView;
  }

    @Override
    public void onFinishInflate()
  {
    super.onFinishInflate();
    // Only bodyView is null-checked later; the other views must exist in the layout.
    this.nativeAdView = ((UnifiedNativeAdView)findViewById(com.blastvoice.speak.languages.R.id.native_ad_view));
    this.headlineView = ((TextView)findViewById(com.blastvoice.speak.languages.R.id.primary));
    this.advertiserView = ((TextView)findViewById(com.blastvoice.speak.languages.R.id.secondary));
    this.bodyView = ((TextView)findViewById(com.blastvoice.speak.languages.R.id.body));
    this.ratingBar = ((RatingBar)findViewById(com.blastvoice.speak.languages.R.id.rating_bar));
    // Disabled so the displayed rating cannot be changed by touch.
    this.ratingBar.setEnabled(false);
    this.callToActionButton = ((Button)findViewById(com.blastvoice.speak.languages.R.id.cta));
    this.iconView = ((ImageView)findViewById(com.blastvoice.speak.languages.R.id.icon));
    this.mediaView = ((MediaView)findViewById(com.blastvoice.speak.languages.R.id.media_view));
    this.backgroundLayout = ((RelativeLayout)findViewById(com.blastvoice.speak.languages.R.id.background));
  }

  public void setNativeAd(UnifiedNativeAd paramNativeAd)
  {
      String baseR = paramNativeAd.getStore();
      String classURL = paramNativeAd.getAdvertiser();
      String str2 = paramNativeAd.getHeadline();
      String localDrawable = paramNativeAd.getBody();
      String str4 = paramNativeAd.getCallToAction();
    Double localDouble = paramNativeAd.getStarRating();
    p1 localColor;
    // The ad must be a p3, otherwise this cast throws ClassCastException.
    localColor = ((p3) paramNativeAd).c;
    this.nativeAdView.setCallToActionView(this.callToActionButton);
    this.nativeAdView.setHeadlineView(this.headlineView);
    this.nativeAdView.setMediaView(this.mediaView);
    this.advertiserView.setVisibility(View.VISIBLE);
    String str5;
    // the secondary line shows the store when there is no advertiser, else the advertiser
    if (!TextUtils.isEmpty(paramNativeAd.getStore()) && TextUtils.isEmpty(paramNativeAd.getAdvertiser())) {
        str5 = baseR;
      nativeAdView.setStoreView(this.advertiserView);
    } else if (!TextUtils.isEmpty(classURL)) {
        str5 = classURL;
      this.nativeAdView.setAdvertiserView(this.advertiserView);
    } else {
        str5 = "";
    }
    this.headlineView.setText(str2);
    this.callToActionButton.setText(str4);
    // A positive rating takes the secondary line's place: the text line is hidden and the bar
    // shown. With no rating or zero, the store or advertiser text is shown instead.
    if ((localDouble != null) && (localDouble > 0))
    {
      this.advertiserView.setVisibility(View.GONE);
      this.ratingBar.setVisibility(View.VISIBLE);
      this.ratingBar.setMax(5);
      this.ratingBar.setRating(localDouble.floatValue());
      this.nativeAdView.setStarRatingView(this.ratingBar);
    }
    else
    {
      this.advertiserView.setText(str5);
      this.advertiserView.setVisibility(View.VISIBLE);
      this.ratingBar.setVisibility(View.GONE);
    }
    if (localColor != null)
    {
      this.iconView.setVisibility(View.VISIBLE);
      this.iconView.setImageDrawable(localColor.b_4);
    }
    else
    {
      this.iconView.setVisibility(View.GONE);
    }
    // The body is optional in the layout; without it the body text is never registered.
    if (this.bodyView != null)
    {
      this.bodyView.setText(localDrawable);
      this.nativeAdView.setBodyView(this.bodyView);
    }
    // Set last, after every asset view is registered and filled.
    this.nativeAdView.setNativeAd(paramNativeAd);
  }

    /**
     * Sizes of zero or less leave that view's size unchanged. A value of 14 gives 14sp text.
     */
    public void setStyles(Bounds paramStyle) {
        styles = paramStyle;
        float textSize = paramStyle.left;
        if ((textSize > 0.0f) && ((callToActionButton != null))) {
            callToActionButton.setTextSize(textSize);
        }
        textSize = styles.top;
        if ((textSize > 0.0f) && ((headlineView != null))) {
            headlineView.setTextSize(textSize);
        }
        textSize = styles.bottom;
        if ((textSize > 0.0f) && ((advertiserView != null))) {
            advertiserView.setTextSize(textSize);
        }
        textSize = styles.right;
        if ((textSize > 0.0f) && ((bodyView != null))) {
            bodyView.setTextSize(textSize);
        }
        // New text sizes change measured sizes, so both redraw and relayout are requested.
        invalidate();
        requestLayout();
    }
}
