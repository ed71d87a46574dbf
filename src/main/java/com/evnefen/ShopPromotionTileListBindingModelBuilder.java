/*
 * Empty Epoxy build scope that declares no setters and only tags its type.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ShopPromotionTileListBindingModelBuilder {
}
