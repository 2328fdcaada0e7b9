/*
 * Merges the wrapped adapter's rows with ad rows using index arithmetic alone. Every position maps
 * either to an ad slot or to a content index, and view type, holder creation and binding all
 * branch on that split. Content rows are created and bound by the wrapped adapter itself. Ad rows
 * get an empty FrameLayout that loadAd fills later through the SDK listener. Instances come only
 * from Builder, which must be given a positive interval before build, because the count and
 * position formulas divide by it.
 */
package com.veltetro.answer.grade11.chemistry.FBads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * RecyclerView adapter that wraps another one and puts a native ad row after every
 * adItemInterval content rows, so n content rows give n + n / adItemInterval rows.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Kept apart from the wrapped adapter's view types, which start at 0.
    private static final int AD_VIEW_TYPE = Integer.MAX_VALUE;

    /**
     * Passed unchanged to every NativeAd request an ad row makes.
     */
    private final String placementId;
    /**
     * A raw type, hence the unchecked bind below; it supplies the content rows' view types,
     * holders and data.
     */
    private final RecyclerView.Adapter adapter;
    private final int adItemInterval;

    private FBNativeAdAdapter(Builder builder) {
        this.placementId = builder.placementId;
        this.adapter = builder.adapter;
        this.adItemInterval = builder.adItemInterval;
    }

    private boolean isAdPosition(int position) {
        // With an interval of 2, positions 2, 5 and 8 are ads, since (2 + 1) % 3 == 0, while
        // positions 0, 1, 3 and 4 are not.
        return (position + 1) % (adItemInterval + 1) == 0;
    }

    // The index in the wrapped adapter of the content row at this position.
    private int contentIndex(int position) {
        // Subtracts the ad rows before this position: with an interval of 2, position 4 has 4 / 3
        // = 1 ad before it and maps to content index 3.
        return position - position / (adItemInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // One ad per full interval: 6 content rows with an interval of 2 give 6 + 3 = 9 rows
        // ending in an ad, while 5 give 5 + 2 = 7 rows ending in content index 4.
        return count + count / adItemInterval;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return AD_VIEW_TYPE;
        }
        return adapter.getItemViewType(contentIndex(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the ad type is built here; any other type goes back to the wrapped adapter, which
        // defined it.
        if (viewType == AD_VIEW_TYPE) {
            FrameLayout adContainer = new FrameLayout(parent.getContext());
            // Full width, with the height set by whatever ad view is added later.
            adContainer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new AdViewHolder(adContainer);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than the position, since ad holders are only created
        // for the ad type.
        if (holder instanceof AdViewHolder) {
            loadAd((AdViewHolder) holder);
        } else {
            adapter.onBindViewHolder(holder, contentIndex(position));
        }
    }

    // Asks the SDK for a native ad and shows it in the row once loaded; without one the row stays
    // empty.
    private void loadAd(final AdViewHolder holder) {
        // Holders are recycled, so any ad view left from an earlier bind is cleared before the new
        // request; each bind makes a fresh NativeAd.
        holder.adContainer.removeAllViews();
        final NativeAd nativeAd = new NativeAd(holder.adContainer.getContext(), placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Runs when the SDK reports a load; the other callbacks leave the container as it
                // is.
                holder.adContainer.addView(NativeAdView.render(holder.adContainer.getContext(), nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout adContainer;

        AdViewHolder(FrameLayout adContainer) {
            super(adContainer);
            this.adContainer = adContainer;
        }
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter adapter;
        /**
         * Stays 0 until adItemInterval is called.
         */
        private int adItemInterval;

        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter wrapped) {
            return new Builder(placementId, wrapped);
        }

        public Builder adItemInterval(int interval) {
            this.adItemInterval = interval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
