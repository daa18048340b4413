/*
 * Runs as an androidx.startup initializer that bootstraps the SDK from the app context and returns
 * the NetflixGames instance. Its dependencies make log configuration run first, and test
 * parameters too when testing mode is on. In testing mode it also looks up three library classes
 * by name after bootstrap. If any are missing, it fails startup with a RuntimeException that names
 * each one.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SdkEnvironment
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Initializes the Netflix SDK components.
 */
class NetflixSdkInitializer : Initializer<NetflixGames> {
    /**
     * Maps each name to whether Class.forName finds it. The LinkedHashMap keeps input order, and a
     * duplicate name keeps a single entry.
     */
    private fun areClassesAvailable(classNames: Array<String>): Map<String, Boolean> {
        val availability: MutableMap<String, Boolean> = LinkedHashMap()
        for (className in classNames) {
            try {
                Class.forName(className)
                availability[className] = true
            } catch (e: ClassNotFoundException) {
                availability[className] = false
            }
        }
        return availability
    }

    private fun checkDependencies() {
        val classesToCheck = arrayOf(
            "androidx.compose.ui.platform.ComposeView",
            "com.google.gson.Gson",
            "net.zetetic.database.sqlcipher.SQLiteDatabase"
        )

        val availability = areClassesAvailable(classesToCheck)
        // Only the false entries are copied, so the message names just the absent classes.
        val missingClasses: MutableMap<String, Boolean> = LinkedHashMap()

        for ((key, value) in availability) {
            if (!value) {
                missingClasses[key] = value
            }
        }

        var errorMessage = "\n Missing dependencies: \n"

        // Adds one line per missing class. For example, with Gson and SQLCipher absent the message
        // gets two "Class ... is missing" lines.
        for (missingClass in missingClasses) {
            errorMessage += "Class ${missingClass.key} is missing \n"
        }

        // When nothing is missing, the built message is dropped and startup goes on.
        if (missingClasses.isNotEmpty()) {
            throw RuntimeException("" +
                    "Missing dependencies: " +
                    "Please ensure that all required Netflix SDK dependencies are included in your project. "
                    + errorMessage
            )
        }
    }

    override fun create(context: Context): NetflixGames {
        Log.info(TAG, "create($context)")
        // Bootstrap runs before the dependency check, so a missing class is only reported after
        // initialization has already happened.
        SdkBootstrap.initialize(context)

        if (SdkEnvironment.isTestingEnabled()) {
            checkDependencies()
        }

        return NetflixGames.getInstanceInternal()
    }

    /**
     * LogConfigInitializer is always listed. TestParamsInitializer is added only in testing mode,
     * so test params exist before create runs.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        val dependencies: MutableList<Class<out Initializer<*>?>> = ArrayList()
        dependencies.add(LogConfigInitializer::class.java)

        if (SdkEnvironment.isTestingEnabled()) {
            dependencies.add(TestParamsInitializer::class.java)
        }
        return dependencies
    }

    companion object {
        const val TAG = "nf_NetflixSdkInitializer"
    }
}
