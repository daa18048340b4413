/*
 * Lists the open-source libraries as License values in one fixed list, in display order.
 * LicenseRow turns one entry into a row by handing it to LicenseItem.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.runtime.Composable

/** One open-source library the SDK ships with: its name, artifact, source and licence. */
data class License(
    val name: String,
    val artifactId: String,
    val sourceUrl: String,
    val licenseName: String,
    val licenseUrl: String,
)

/**
 * Eight of the eleven entries share this name and the link below; the other three give their own
 * licence name and link.
 */
private const val APACHE_2 = "Apache License 2.0"
/**
 * This one licence-text link is shared by every entry that uses the name above.
 */
private const val APACHE_2_URL = "https://www.apache.org/licenses/LICENSE-2.0.txt"

/** The libraries listed on the licences screen, in the order shown. */
val allLicenses: List<License> = listOf(
    License("AndroidX", "androidx.*", "https://android.googlesource.com/platform/frameworks/support", APACHE_2, APACHE_2_URL),
    License("Jetpack Compose", "androidx.compose.*", "https://android.googlesource.com/platform/frameworks/support", APACHE_2, APACHE_2_URL),
    License("Kotlin", "org.jetbrains.kotlin:kotlin-stdlib", "https://github.com/JetBrains/kotlin", APACHE_2, APACHE_2_URL),
    License("Kotlin Coroutines", "org.jetbrains.kotlinx:kotlinx-coroutines-core", "https://github.com/Kotlin/kotlinx.coroutines", APACHE_2, APACHE_2_URL),
    License("Kotlin Serialization", "org.jetbrains.kotlinx:kotlinx-serialization-json", "https://github.com/Kotlin/kotlinx.serialization", APACHE_2, APACHE_2_URL),
    License("Apollo Kotlin", "com.apollographql.apollo:apollo-runtime", "https://github.com/apollographql/apollo-kotlin", "MIT License", "https://github.com/apollographql/apollo-kotlin/blob/main/LICENSE"),
    License("OkHttp", "com.squareup.okhttp3:okhttp", "https://github.com/square/okhttp", APACHE_2, APACHE_2_URL),
    License("Glide", "com.github.bumptech.glide:glide", "https://github.com/bumptech/glide", "BSD, part MIT and Apache 2.0", "https://github.com/bumptech/glide/blob/master/LICENSE"),
    License("Gson", "com.google.code.gson:gson", "https://github.com/google/gson", APACHE_2, APACHE_2_URL),
    License("Epoxy", "com.airbnb.android:epoxy", "https://github.com/airbnb/epoxy", APACHE_2, APACHE_2_URL),
    License("SQLCipher for Android", "net.zetetic:sqlcipher-android", "https://github.com/sqlcipher/sqlcipher-android", "BSD-style", "https://www.zetetic.net/sqlcipher/license/"),
)

/** One library's row: its name, then its source and licence links. */
@Composable
internal fun LicenseRow(license: License) = LicenseItem(license)
