/*
 * Adds one Kotlin DSL function per model type to EpoxyController. Each function creates a new
 * model, runs the caller's lambda on it with the model's builder interface as receiver, and then
 * adds the model to the controller. Because the receiver is the interface, the lambda can only
 * reach the setters that interface declares. The lambda must finish before addTo, since setters
 * called after adding are refused through onMutation when validation is on. The functions are
 * inline, so each lambda body is copied into the calling code.
 */
package com.evnefen

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.achievementGrid(modelInitializer: AchievementGridBindingModelBuilder.() -> Unit) {
    // apply runs the initializer with the new model as receiver and returns that same model, so
    // addTo sees its finished state.
    AchievementGridBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.achievementGroup(modelInitializer: AchievementGroupBindingModelBuilder.() -> Unit) {
    AchievementGroupBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.achievementList(modelInitializer: AchievementListBindingModelBuilder.() -> Unit) {
    AchievementListBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.cartItem(modelInitializer: CartItemBindingModelBuilder.() -> Unit) {
    // The lambda fills a new CartItemBindingModel_ through CartItemBindingModelBuilder, and addTo
    // then records that state for the bind-time checks.
    CartItemBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.categoryBindingModel(modelInitializer: CategoryBindingModelBuilder.() -> Unit) {
    CategoryBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.emptyItems(modelInitializer: EmptyItemsBindingModelBuilder.() -> Unit) {
    EmptyItemsBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.emptyState(modelInitializer: EmptyStateBindingModelBuilder.() -> Unit) {
    EmptyStateBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.favorite(modelInitializer: FavoriteBindingModelBuilder.() -> Unit) {
    FavoriteBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.header(modelInitializer: HeaderBindingModelBuilder.() -> Unit) {
    HeaderBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.listing(modelInitializer: ListingBindingModelBuilder.() -> Unit) {
    // Here only the ListingBindingModelBuilder methods are reachable, such as isDiscounted,
    // isFavorite and boundListener. The model's own aliases discounted, favorite and onBind are
    // not.
    ListingBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.listingFull(modelInitializer: ListingFullBindingModelBuilder.() -> Unit) {
    ListingFullBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.myReward(modelInitializer: MyRewardBindingModelBuilder.() -> Unit) {
    MyRewardBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.notification(modelInitializer: NotificationBindingModelBuilder.() -> Unit) {
    NotificationBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.notificationHeader(modelInitializer: NotificationHeaderBindingModelBuilder.() -> Unit) {
    NotificationHeaderBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.orderHistory(modelInitializer: OrderHistoryBindingModelBuilder.() -> Unit) {
    OrderHistoryBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.orderHistoryProductItem(modelInitializer: OrderHistoryProductItemBindingModelBuilder.() -> Unit) {
    OrderHistoryProductItemBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.rewardItem(modelInitializer: RewardItemBindingModelBuilder.() -> Unit) {
    RewardItemBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.separator(modelInitializer: SeparatorBindingModelBuilder.() -> Unit) {
    SeparatorBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.settingBindingModel(modelInitializer: SettingBindingModelBuilder.() -> Unit) {
    SettingBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.shimmer(modelInitializer: ShimmerBindingModelBuilder.() -> Unit) {
    ShimmerBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.shimmerList(modelInitializer: ShimmerListBindingModelBuilder.() -> Unit) {
    ShimmerListBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.shopPromotionTile2(modelInitializer: ShopPromotionTile2BindingModelBuilder.() -> Unit) {
    ShopPromotionTile2BindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.space(modelInitializer: SpaceBindingModelBuilder.() -> Unit) {
    SpaceBindingModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * space and spaceBindingModel are two names for the same thing. Each call adds one new
 * SpaceBindingModel_ through SpaceBindingModelBuilder.
 */
inline fun EpoxyController.spaceBindingModel(modelInitializer: SpaceBindingModelBuilder.() -> Unit) {
    SpaceBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.spaceVertical(modelInitializer: SpaceVerticalBindingModelBuilder.() -> Unit) {
    SpaceVerticalBindingModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.text(modelInitializer: TextBindingModelBuilder.() -> Unit) {
    TextBindingModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Identical to text, because both add one TextBindingModel_ through TextBindingModelBuilder.
 */
inline fun EpoxyController.textBinding(modelInitializer: TextBindingModelBuilder.() -> Unit) {
    TextBindingModel_().apply { modelInitializer() }.addTo(this)
}
