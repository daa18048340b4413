package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * A slot's local row ([first]: in conflict, or still to upload) beside its remote snapshot ([second]), as a conflict
 * handed to the game is built from (the two sides SlotTuple holds, under the names the slot helpers read).
 */
class SlotPair(val first: Slot?, val second: Slot?)
