/*
 * Collects fixed label strings under constant names so every caller uses one spelling.
 * ProductSearch nests the labels for search filters and sorting. The rest sit at top level,
 * grouped by prefixes such as PROMO_, PRODUCT_, POSTS_ and AUTH_. Being const val, each value is
 * inlined at its use sites at compile time, so a changed string only reaches code that is
 * recompiled.
 */
package com.evnefen.dispensary.domain.application

object MixpanelAttributes {

    /**
     * Bounds come as paired _MIN and _MAX labels, with each side its own constant.
     */
    object ProductSearch {
        const val AGGREGATE_RATING_MAX = "Aggregate Rating Max"
        const val AGGREGATE_RATING_MIN = "Aggregate Rating Min"
        const val RATING_MAX = "Rating Max"
        const val RATING_MIN = "Rating Min"
        const val PRICE_MAX = "Price Max"
        const val PRICE_MIN = "Price Min"
        const val CBD_MAX = "CBD Max"
        const val CBD_MIN = "CBD Min"
        const val THC_MAX = "THC Max"
        const val THC_MIN = "THC Min"
        const val STRAINS = "Strains"
        const val CATEGORIES = "Categories"
        const val ACTIVITIES = "Activities"
        const val FEELINGS = "Feelings"
        const val BRANDS = "Brands"
        const val COLLECTIONS = "Collections"
        const val TAGS = "Tags"
        const val KEYWORD = "Keyword"
        const val REVIEW_COUNT_MAX = "Review Count Max"
        const val REVIEW_COUNT_MIN = "Review Count Min"
        const val SORT = "Sort"
        const val SORT_DIRECTION = "Sort Direction"
        const val BRAND_SUBTYPE = "Brand Subtype"
        const val STORE_ID = "Store ID"
        const val POTENCY_MIN = "Potency Min"
        const val POTENCY_MAX = "Potency Max"
        const val WEIGHTS = "Weights"
        const val SUB_CATEGORIES = "Sub-categories"
        const val SPECIAL_IDS = "Special IDs"
        const val MENU_SECTION_SPECIALS = "Menu Section Specials"
        const val MENU_SECTION = "Menu Section"

    }

    /**
     * CATEGORY_LABEL reads "Category Label", distinct from PRODUCT_CATEGORY "Category" and
     * ProductSearch.CATEGORIES "Categories", so the three are not interchangeable.
     */
    const val CATEGORY_LABEL = "Category Label"

    const val FROM_PROMO = "From Promo"

    const val MENU_TYPE = "Menu Type"
    const val ACHIEVEMENT_LABEL = "Achievement Title"
    const val CART_ITEM_REMOVAL_PROCEED = "Did proceed to remove"

    const val NOTIFICATION_BODY = "Body"
    const val NOTIFICATION_TITLE = "Title"
    const val NOTIFICATION_EVENT = "Notification Type"

    const val REWARD_NAME = "Reward Name"
    const val REWARD_ID = "Reward ID"
    const val CART_ITEM_COUNT = "Number of Items in Cart"

    const val PUNCHCARD_TITLE = "Punchcard Title"
    const val PUNCHCARD_ID = "Punchcard ID"

    const val PROMO_LOCATION = "Location"
    const val PROMO_FROM_PROMOTIONS = "Promotions"
    const val PROMO_FROM_REWARDS = "Rewards"
    const val PROMO_FROM_HOME = "Home"
    const val PROMO_TITLE = "Promo Title"

    const val PROMO_PRICING_TYPE = "Promo Pricing Type"
    const val PROMO_PRODUCTS = "Products"
    const val PROMO_CATEGORIES = "Product Categories"
    /**
     * Holds the same text as ProductSearch.BRANDS, so any code comparing by value cannot tell the
     * two apart.
     */
    const val PROMO_BRANDS = "Brands"
    const val PROMO_END = "Promo End Date"
    const val PROMO_START = "Promo Start Date"
    const val PROMO_EXTERNAL_URL = "External URL"
    const val PROMO_TYPE = "Promo Type"
    const val PROMO_IS_HOMEPAGE = "Promo is Displayed on Home Page"
    const val PROMO_IS_FEATURED = "Promo is Featured"
    const val PROMO_IS_DYNAMIC = "Promo is Dynamic"
    const val PROMO_GROUP = "Promo Group"

    const val POSTS_KEYWORD = "Search Keyword"
    const val POSTS_TITLE = "Post Title"
    const val POSTS_CATEGORY = "Posts Category"

    const val PRODUCT_NAME = "Product Name"
    const val PRODUCT_ID = "Product ID"
    const val PRODUCT_CATEGORY = "Category"
    const val PRODUCT_SUBCATEGORY = "Sub-category"
    const val PRODUCT_BRAND = "Brand"
    const val PRODUCT_QUANTITY = "Product Quantity"
    const val PRODUCT_WEIGHT = "Product Weight"
    /**
     * "THC" is a separate label from ProductSearch.THC_MIN and THC_MAX, which carry their bound in
     * the text.
     */
    const val PRODUCT_THC = "THC"
    const val PRODUCT_PRICE = "Price"

    const val PUNCHCARD_PROMO_CODE = "Punchcard Promo Code"

    const val AUTH_PHONE = "Phone"
    const val AUTH_EMAIL = "Email"
    const val AUTH_VERIFIED = "Verified"
    const val AUTH_PASSWORD_RESET_COMPLETED = "Password Reset Completed"
    /**
     * AGREED is the one all-uppercase value here, and string comparison is case-sensitive, so
     * "Agreed" would not match it.
     */
    const val AGREED = "AGREED"



    /**
     * STORE_NAME "Store Name" is separate from ProductSearch.STORE_ID "Store ID".
     */
    const val STORE_NAME = "Store Name"

}
