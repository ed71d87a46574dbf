package com.evnefen.home.account

/**
 * The Account tab (start of the account graph): the screen [BaseAccountFragment] builds.
 */
class AccountFragment : BaseAccountFragment()
