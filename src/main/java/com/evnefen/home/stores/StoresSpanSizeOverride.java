/*
 * An Epoxy span-size callback that returns the whole total span count for every mode. Each model
 * therefore fills a full row, whatever the mode, position or item count.
 */
package com.evnefen.home.stores;

import com.airbnb.epoxy.EpoxyModel;

public final class StoresSpanSizeOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public final int spanMode;

    public StoresSpanSizeOverride(int spanMode) {
        this.spanMode = spanMode;
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        switch (this.spanMode) {
            case 0:
            case 1:
            case 2:
                return i;
            default:
                int defaultId = BaseStoresWithSearchFragment.DEFAULT_ID;
                return i;
        }
    }
}
