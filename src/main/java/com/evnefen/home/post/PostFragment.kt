package com.evnefen.home.post

/**
 * The posts screen (`post` in nav_graph_post): the shared posts screen as it is.
 */
class PostFragment : BasePostFragment()
