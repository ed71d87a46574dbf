/*
 * Holds navigation directions for MyRewardsFragment. The private constructor leaves only the empty
 * companion object.
 */
package com.evnefen.home.redeem.rewards

class MyRewardsFragmentDirections private constructor() {
  companion object
}
