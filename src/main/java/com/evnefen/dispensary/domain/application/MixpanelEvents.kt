/*
 * Holds fixed analytics event names as string constants, sorted under comment headings into auth,
 * onboarding, store, home, product, reward, push notification, blog and punchcard areas. Each is a
 * const val, so its text is inlined into every place that uses it at compile time. Editing a value
 * therefore changes the event text at all those sites at once. Events logged before the change
 * then carry a different name from events logged after it.
 */
package com.evnefen.dispensary.domain.application

object MixpanelEvents {
    // AUTH Events
    const val USER_REGISTERED = "User Created an Account"
    const val USER_LOGIN = "User logged-in"
    const val UPDATED_PROFILE = "Updated Profile"
    const val DELETE_ACCOUNT = "Delete Account"
    const val VIEW_REFERRAL_PAGE = "View Refer A Friend Page"
    const val SHARE_INVITE_CODE = "Attempted to Share Invite Code"
    const val USER_LOGOUT = "User logged-out"
    const val USER_FORGOT_PASSWORD = "User Forgot Password"
    const val USER_FORGOT_PASSWORD_RESEND = "User Forgot Password: Resend"
    const val PASSWORD_RESET = "Password Reset"
    const val VIEW_SETTINGS = "View Settings Page"

    // New User Events
    const val USER_VERIFIED_PHONE = "New Account verified with phone"
    const val USER_VERIFIED = "New Account verified with code"
    const val USER_REQUESTS_OTP = "User Requests OTP"
    const val AGREED_TO_NOTIFICATIONS = "Agreed to Push Notifications"
    const val USER_RESEND_CODE = "New Account requested for Verification Code"
    /**
     * USER_VERIFIED_PHONE above holds a different text, so the two constants are not
     * interchangeable even though their names are close.
     */
    const val USER_VERIFIED_WITH_PHONE = "User Verified With Phone"

    const val VIEW_ORDER_HISTORY = "View Order History Page"
    /**
     * Despite its name, this holds the order-details page text, while VIEW_ORDER_HISTORY covers
     * the history page.
     */
    const val VIEW_ORDERS = "View Order Details Page"
    const val PRIVATE_BROWSING = "Browsing with registered account"
    const val PUBLIC_BROWSING = "Browsing with public credentials"

    // Store Selector Events
    const val STORE_SELECTED = "Store Selected"

    // Home Events
    const val SEARCH = "Searched products with filters"
    const val VIEW_ALL_CLICKED = "View All Clicked"
    const val PROMO_CLICKED = "Promo Clicked"
    const val TOGGLE_MENU_TYPE = "Toggle Menu Type"

    // Product Events
    const val PRODUCT_CARTED = "Product Added to Cart"
    const val VIEW_CART = "Viewed Shopping Cart"
    const val CART_ITEM_CHANGE_QUANTITY = "Updated Item Quantity"
    const val PRODUCT_REMOVED = "Product Removed from Cart"
    /**
     * An attempt and an actual removal have separate texts, so this and PRODUCT_REMOVED count as
     * distinct events.
     */
    const val CART_ITEM_REMOVAL_ATTEMPT = "Attempted to remove item from cart"
    const val CART_SUGGESTIONS_CLICKED = "Clicked Suggested Item from Shopping Cart"
    const val CHECKOUT_ATTEMPT = "Checkout Attempt"
    const val PRODUCT_LIKED = "Product Added to Favorites"
    const val PRODUCT_UNLIKED = "Product Removed from Favorites"
    const val PRODUCT_VIEWED = "Product Viewed"
    const val VIEW_DESCRIPTION = "Viewed Product Description"

    const val STORE_PHONE = "Attempt to Call Store"
    /**
     * Constant names and texts differ here, as with VIEW_CINDER_CARES_REPORT below; only the text
     * matters wherever the value is used.
     */
    const val VIEW_CINDER_CARES = "Viewed Lumen Pledge"
    const val VIEW_CINDER_CARES_REPORT = "Viewed Lumen Pledge Report"
    const val STORE_DETAILS = "Viewed Store Details"
    const val STORE_DIRECTIONS = "Viewed Directions to Store"
    const val CHAT_ATTEMPT = "Clicked on Chat Button on Product Page"
    const val READ_REVIEW = "View Product Reviews"

    // Reward Events
    const val VIEW_REWARDS_PAGE = "View Rewards Page"
    const val VIEW_REWARDS_DETAILS = "Viewed Rewards Details"
    const val VIEW_ACHIEVEMENTS = "View Achievements Page"
    const val VIEW_ACHIEVEMENT = "View Single Achievement"
    const val ACHIEVEMENT_COMPLETED = "Achievement Completed"

    // Push Notification Events
    const val OPEN_NOTIFICATION = "Opened Push Notification"

    // Blog Events
    const val SEARCH_POSTS = "Searched Cannabis 101 Posts"
    const val VIEW_POSTS = "Viewed Cannabis 101 Posts"
    const val VIEW_POST_DETAIL = "Read Blog Post"
    /**
     * Though grouped under the blog heading, its text names the store details page.
     */
    const val STORE_CHAT = "Chat launched from Stores Details Page"

    // PunchCard Events
    const val VIEW_PUNCHCARDS_PAGE = "View Punchcards Page"
    const val REDEEM_PUNCHCARD = "Redeemed Punchcard Reward"
    const val VIEWED_PUNCHCARD_DETAIL = "Viewed Punchcard Detail"

    /**
     * These reward and profile constants sit after the punchcard group without a heading of their
     * own.
     */
    const val VIEW_REWARD_REDEMPTIONS = "Viewed Reward Redemptions"
    const val VIEW_REDEEMABLE = "Viewed Redeemable Rewards"
    const val REDEEMED_REWARD = "Redeemed Reward"
    const val VIEW_EDIT_PROFILE = "View Edit Profile Page"

}
