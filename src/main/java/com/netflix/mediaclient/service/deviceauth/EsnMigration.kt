package com.netflix.mediaclient.service.deviceauth

/**
 * Whether the device's ESN moved since the one it first had: [NO_ESN_MIGRATION_L3] when it is
 * still the same, [ESN_MIGRATION_L3_2_L3] when the ESN provider reports another original ESN.
 */
enum class EsnMigration {
    NO_ESN_MIGRATION_L3,
    ESN_MIGRATION_L3_2_L3,
}

typealias EsnMigrationState = EsnMigration
