/*
 * Immutable value object holding six integer settings, which toString labels as tracking sample
 * percentages for battery, CPU, FPS, memory, navigation level and network. Equality and hashing
 * use all six fields, so two instances built from the same numbers are interchangeable as map keys
 * or in comparisons.
 */
package com.netflix.nfgsdk.internal.qoe.api;

public final class QoeClConfiguration {
    private final int battery;
    private final int cpu;
    private final int fpsPerf;
    private final int memory;
    private final int navigationLevel;
    private final int networkPerf;

    public QoeClConfiguration(int battery, int cpu, int fpsPerf, int memory, int navigationLevel, int networkPerf) {
        this.battery = battery;
        this.cpu = cpu;
        this.fpsPerf = fpsPerf;
        this.memory = memory;
        this.navigationLevel = navigationLevel;
        this.networkPerf = networkPerf;
    }

    public final int getNavigationLevel() {
        return this.navigationLevel;
    }

    public final int getCpu() {
        return this.cpu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QoeClConfiguration)) {
            return false;
        }
        QoeClConfiguration qoeClConfiguration = (QoeClConfiguration) obj;
        // Every field must match. Differing in any one of the six makes the objects unequal.
        if (this.battery != qoeClConfiguration.battery || this.cpu != qoeClConfiguration.cpu || this.fpsPerf != qoeClConfiguration.fpsPerf || this.memory != qoeClConfiguration.memory || this.navigationLevel != qoeClConfiguration.navigationLevel || this.networkPerf != qoeClConfiguration.networkPerf) {
            return false;
        }
        return true;
    }

    public final int getMemory() {
        return this.memory;
    }

    public final int getNetworkPerf() {
        return this.networkPerf;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; Integer.hashCode(x) is x
        // itself. For example, battery=1 with the rest 0 gives 31^5 = 28629151, while
        // networkPerf=1 with the rest 0 gives 1. Large values wrap silently in int arithmetic.
        return (((((((((Integer.hashCode(this.battery) * 31) + Integer.hashCode(this.cpu)) * 31) + Integer.hashCode(this.fpsPerf)) * 31) + Integer.hashCode(this.memory)) * 31) + Integer.hashCode(this.navigationLevel)) * 31) + Integer.hashCode(this.networkPerf);
    }

    public final int getFpsPerf() {
        return this.fpsPerf;
    }

    public final int getBattery() {
        return this.battery;
    }

    @Override
    public final String toString() {
        // The printed labels are longer than the field names, so log text shows these labels and
        // not the field names.
        return "QoeClConfiguration(batteryTrackingSamplePercentage=" + this.battery + ", cpuTrackingSamplePercentage=" + this.cpu + ", fpsPerfTrackingSamplePercentage=" + this.fpsPerf + ", memoryTrackingSamplePercentage=" + this.memory + ", navigationLevelTrackingSamplePercentage=" + this.navigationLevel + ", networkPerfTrackingSamplePercentage=" + this.networkPerf + ')';
    }
}
