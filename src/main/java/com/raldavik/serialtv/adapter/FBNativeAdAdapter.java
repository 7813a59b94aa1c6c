/*
 * Wraps another RecyclerView adapter and inserts Facebook native ad rows among its items. A
 * Builder fills a Param holder that the adapter keeps. isAdPosition, getItemCount and
 * convertAdPosition2OrgPosition then decide which rows are ads and map the other rows back to the
 * wrapped adapter's positions. Ad rows get view type 900 and an AdViewHolder whose NativeAd is
 * loaded on bind, while other rows are created and bound by the wrapped adapter through the
 * superclass. With a GridLayoutManager, the constructor checks the interval against the span count
 * and installs a span lookup.
 */
package com.raldavik.serialtv.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.a.RecyclerViewAdapterWrapper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.raldavik.serialtv.R;

import java.util.ArrayList;
import java.util.List;

public class FBNativeAdAdapter extends RecyclerViewAdapterWrapper {
    public static final int DEFAULT_AD_ITEM_INTERVAL = 10;
    /**
     * getItemViewType, onBindViewHolder and onCreateViewHolder compare against this value, written
     * there as the literal 900, so a wrapped adapter must not use 900 for its own view types.
     */
    public static final int TYPE_FB_NATIVE_ADS = 900;
    private final Param mParam;

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout nativeAdContainer;
        ImageView nativeAdIcon;
        MediaView nativeAdMedia;
        TextView nativeAdTitle;
        TextView nativeAdCallToAction;
        LinearLayout adChoicesContainer;
        /**
         * Set only after a successful load, so a row whose load failed tries again at its next
         * bind.
         */
        boolean loaded;

        AdViewHolder(View view) {
            super(view);
            this.nativeAdContainer = view.findViewById(R.id.ad_container);
            this.nativeAdIcon = view.findViewById(R.id.native_ad_icon);
            this.nativeAdMedia = view.findViewById(R.id.native_ad_media);
            this.nativeAdTitle = view.findViewById(R.id.native_ad_title);
            this.nativeAdCallToAction = view.findViewById(R.id.install_label);
            this.adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            this.loaded = false;
        }

        public Context getContext() {
            return this.nativeAdContainer.getContext();
        }
    }

    public static class Builder {
        private final Param mParam;

        private Builder(Param param) {
            this.mParam = param;
        }

        /**
         * Sets the defaults: the item_facebook_native_ad layout with ad_container as the slot, and
         * no reload on bind. firstAds and adItemInterval are left at 0.
         */
        public static Builder with(String facebookPlacementId, RecyclerView.Adapter baseAdapter) {
            Param param = new Param();
            param.facebookPlacementId = facebookPlacementId;
            param.adapter = baseAdapter;
            param.itemContainerLayoutRes = R.layout.item_facebook_native_ad;
            param.itemContainerId = R.id.ad_container;
            param.forceReloadAdOnBind = false;
            return new Builder(param);
        }

        public Builder adLayout(int itemLayoutRes, int itemContainerId) {
            this.mParam.itemContainerLayoutRes = itemLayoutRes;
            this.mParam.itemContainerId = itemContainerId;
            return this;
        }

        public Builder adItemIterval(int adItemIterval) {
            this.mParam.adItemInterval = adItemIterval;
            return this;
        }
        public Builder adfirstItem(int firstAds) {
            this.mParam.firstAds = firstAds;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReloadAdOnBind) {
            this.mParam.forceReloadAdOnBind = forceReloadAdOnBind;
            return this;
        }

        public Builder enableSpanRow(GridLayoutManager layoutManager) {
            this.mParam.gridLayoutManager = layoutManager;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this.mParam);
        }
    }

    private static class Param {
        RecyclerView.Adapter adapter;
        /**
         * Starts at 0 because with() does not set it, so adItemIterval must be given a positive
         * value before the adapter is counted; getItemCount divides by this value.
         */
        int adItemInterval;
        String facebookPlacementId;
        GridLayoutManager gridLayoutManager;
        int itemContainerLayoutRes;
        int itemContainerId;
        boolean forceReloadAdOnBind;
        /**
         * Position of the single extra ad row that comes before the interval ads. It is 0 by
         * default, which puts an ad at the very top.
         */
        int firstAds;

        private Param() {
        }
    }

    private void assertConfig() {
        if (this.mParam.gridLayoutManager != null) {
            int numColumns = this.mParam.gridLayoutManager.getSpanCount();
            // Example: with 3 columns, an interval of 9 passes and an interval of 10 throws.
            if (this.mParam.adItemInterval % numColumns != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", Integer.valueOf(this.mParam.adItemInterval), Integer.valueOf(numColumns)));
            }
        }
    }

    private FBNativeAdAdapter(Param param) {
        super(param.adapter);
        this.mParam = param;
        assertConfig();
        setSpanAds();
    }

    private boolean isAdPosition(int position) {
        // Example with interval 10 and firstAds 2: positions 2, 10, 21 and 32 are ads, since 11,
        // 22 and 33 are multiples of 11.
        return position == this.mParam.firstAds || (position + 1) % (this.mParam.adItemInterval + 1) == 0;
    }

    private int convertAdPosition2OrgPosition(int position) {
        // The base offset drops one row for each interval ad before this position, and the branch
        // below also drops the firstAds row. Example with interval 10 and firstAds 2: position 1
        // maps to 1, position 3 to 2, position 5 to 5 - 0 - 1 = 4, and position 11 to 11 - 1 - 1 =
        // 9.
        int orgPosition = position - ((position + 1) / (this.mParam.adItemInterval + 1));
        if (position>this.mParam.firstAds) {
            orgPosition = position - ((position + 1) / (this.mParam.adItemInterval + 1)) - 1;
        }
        if (position==this.mParam.firstAds+1) {
            orgPosition = this.mParam.firstAds;
        }
        return orgPosition;
    }

    private void setSpanAds() {
        if (this.mParam.gridLayoutManager != null) {
            // The existing lookup is captured before it is replaced, so ad rows keep the span size
            // it gives while every other row takes one column.
            GridLayoutManager.SpanSizeLookup spl = this.mParam.gridLayoutManager.getSpanSizeLookup();
            this.mParam.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    if (FBNativeAdAdapter.this.isAdPosition(position))
                        return spl.getSpanSize(position);
                    else
                        return 1;
                }
            });
        }
    }

    public int getItemCount() {
        int orgItemCount = super.getItemCount();
        if (orgItemCount > this.mParam.firstAds) {
            // Adds one row per full interval plus the firstAds row, but only once the wrapped list
            // reaches past firstAds. Example with interval 10 and 25 items: 25 + 2 + 1 = 28. With
            // firstAds 2 and 2 items, no ad rows are added.
            return orgItemCount + ((orgItemCount / this.mParam.adItemInterval) + 1);
        }
        else
            return orgItemCount;
    }

    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return 900;
        }
        // A non-ad row asks the wrapped adapter for the view type at its mapped position.
        return super.getItemViewType(convertAdPosition2OrgPosition(position));
    }

    public void onBindAdViewHolder(RecyclerView.ViewHolder holder) {
        final AdViewHolder adHolder = (AdViewHolder) holder;
        // A reused holder keeps its loaded ad unless forceReloadAdOnBind is set; otherwise each
        // bind starts a new request.
        if (!this.mParam.forceReloadAdOnBind && adHolder.loaded) {
            // already loaded and no forced reload
        } else {
            final NativeAd nativeAd = new NativeAd(adHolder.getContext(), this.mParam.facebookPlacementId);
            nativeAd.setAdListener(new NativeAdListener() {
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the one this request created.
                    if (ad != nativeAd) {
                        return;
                    }
                    adHolder.nativeAdContainer.setVisibility(View.VISIBLE);
                    // An earlier failed load shrank the slot: give it back the layout's size.
                    ViewGroup.LayoutParams params = adHolder.nativeAdContainer.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adHolder.nativeAdContainer.setLayoutParams(params);
                    adHolder.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    adHolder.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    nativeAd.getAdIcon();
                    AdChoicesView adChoicesView = new AdChoicesView(adHolder.getContext(), nativeAd, true);
                    adHolder.adChoicesContainer.removeAllViews();
                    adHolder.adChoicesContainer.addView(adChoicesView);
                    // The container and the call-to-action label are the clickable views; the
                    // media and icon views are passed to registerViewForInteraction alongside
                    // them.
                    List<View> clickableViews = new ArrayList();
                    clickableViews.add(adHolder.nativeAdContainer);
                    clickableViews.add(adHolder.nativeAdCallToAction);
                    nativeAd.registerViewForInteraction(adHolder.nativeAdContainer, adHolder.nativeAdMedia, adHolder.nativeAdIcon, clickableViews);
                    adHolder.loaded = true;
                }

                public void onError(Ad ad, AdError adError) {
                    // A failed load hides the slot and sizes it to 0 by 0, so the row takes no
                    // space; loaded stays false.
                    adHolder.nativeAdContainer.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = adHolder.nativeAdContainer.getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                    adHolder.nativeAdContainer.setLayoutParams(params);
                    Log.d("FBADS", "Error: " + adError.getErrorMessage());
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {

                }

                public void onMediaDownloaded(Ad ad) {


                }
            });
            nativeAd.loadAd();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are routed by view type: ad rows load an ad, and every other row is bound by the
        // wrapped adapter at its mapped position.
        if (getItemViewType(position) == 900) {
            onBindAdViewHolder(holder);
        } else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The outer layout is inflated and the native_grid card is added into its container before
        // AdViewHolder is built, so the holder's findViewById calls also reach views inside the
        // card. The holder reads ad_container whatever itemContainerId is set to.
        View startView = inflater.inflate(this.mParam.itemContainerLayoutRes, parent, false);
        ViewGroup container = startView.findViewById(this.mParam.itemContainerId);
        CardView adsView = (CardView) inflater.inflate(R.layout.native_grid,parent,false);
        container.addView(adsView);
        return new AdViewHolder(startView);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 900 always gets an AdViewHolder, which onBindAdViewHolder casts to without
        // checking.
        if (viewType == 900) {
            return onCreateAdViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
