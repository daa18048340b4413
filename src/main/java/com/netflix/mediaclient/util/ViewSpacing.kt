package com.netflix.mediaclient.util

/** A view's paddings and margins; the same record as [BaseBounds]. */
typealias ViewSpacing = BaseBounds
