/*
 * Fixed set of client setups with credentials and a key map: both data subclasses pass their
 * short-named fields straight up, and Default is empty.
 */
package com.evnefen.dispensary.domain.application

sealed class DispensaryClient(
    val username: String,
    val password: String,
    val keys: Map<String, String>
) {

    data class Exclusive(
        val u: String,
        val p: String,
        val k: Map<String, String>
    ): DispensaryClient(u, p, k)

    data class LakeEffect(
        val u: String,
        val p: String,
        val k: Map<String, String>
    ): DispensaryClient(u, p, k)

    object Default : DispensaryClient("", "", mapOf())

}
