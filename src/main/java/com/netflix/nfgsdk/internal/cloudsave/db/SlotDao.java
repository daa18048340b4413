/*
 * Declares suspending queries and updates on stored slots, which are addressed by player id and
 * slot id and filtered or changed by an integer status or a string data value. Each method follows
 * the Kotlin suspend convention. Its trailing Continuation receives the result, and the returned
 * Object is either that result or the coroutine suspension marker. Unlike SlotStore, none of these
 * methods declares DatabaseException.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SlotDao {
    /**
     * Takes status as a boxed Integer, so null can be passed. Every other single status parameter
     * in this interface is a primitive int.
     */
    Object selectSlotIdsByStatus(Integer status, Continuation<? super List<String>> continuation);

    Object updateStatus(
            String playerId,
            String slotId,
            int status,
            Continuation<? super Unit> continuation);

    Object deleteWithStatus(
            String playerId,
            String slotId,
            int status,
            Continuation<? super Unit> continuation);

    Object selectAll(Continuation<? super List<Slot>> continuation);

    Object upsert(
            Slot slot,
            Continuation<? super Unit> continuation);

    Object selectSlotIdsByPlayerAndStatus(
            String playerId,
            int status,
            Continuation<? super List<String>> continuation);

    Object selectData(
            String playerId,
            String slotId,
            int status,
            Continuation<? super String> continuation);

    Object updateData(
            String playerId,
            String slotId,
            String data,
            Continuation<? super Unit> continuation);

    Object selectByPlayer(
            String playerId,
            Continuation<? super List<Slot>> continuation);

    Object selectByStatus(String playerId, String slotId, int status, Continuation<? super Slot> continuation);

    Object selectByData(
            String playerId,
            String slotId,
            String data,
            Continuation<? super Slot> continuation);

    /**
     * Matches one slot against a list of status codes rather than a single status.
     */
    Object selectByStatuses(
            String playerId,
            String slotId,
            List<Integer> statuses,
            Continuation<? super Slot> continuation);

    Object delete(
            String playerId,
            String slotId,
            Continuation<? super Unit> continuation);

    Object selectSlotIdsByPlayer(
            String playerId,
            Continuation<? super List<String>> continuation);
}
