package com.netflix.hawkins.consumer.icons

/** The icon category, under the name the icon objects use. */
typealias Category = HawkinsIcon.Category
