package com.elrefen.messenger.camera

import android.util.Size

/**
 * Orders camera output sizes by their area (width times height).
 */
internal class CompareSizesByArea : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size) =
        java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
}
