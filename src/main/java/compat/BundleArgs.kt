package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Typed reads of fragment arguments.
 */
object BundleArgs {
    /** The first Serializable value among the arguments (a dialog's single argument), or null. */
    fun readSerializable(args: Bundle): Serializable? =
        args.keySet().firstNotNullOfOrNull { BundleCompat.getSerializable(args, it, Serializable::class.java) }
}
