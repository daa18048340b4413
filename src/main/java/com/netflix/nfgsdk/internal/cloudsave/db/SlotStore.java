/*
 * Declares the storage API for cloud-save slots addressed by player id and slot id, where every
 * call except close is declared to throw DatabaseException. Each data method follows the Kotlin
 * suspend convention: the trailing Continuation receives the result, and the returned Object is
 * either that result or the coroutine suspension marker. withTransaction takes a suspending block
 * that is handed a SlotStore, and it completes the outer continuation with the block's result of
 * type T.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SlotStore {
    Object insertSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object setStatus(
            String playerId,
            String slotId,
            int status,
            Continuation<? super Unit> continuation) throws DatabaseException;

    Object getSlotByData(
            String playerId,
            String slotId,
            String data,
            Continuation<? super Slot> continuation) throws DatabaseException;

    Object getSlotByStatuses(
            String playerId,
            String slotId,
            List<Integer> statuses,
            Continuation<? super Slot> continuation) throws DatabaseException;

    Object deletePlayerSlots(String playerId, Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * Takes no player id, unlike the other slot id getters.
     */
    Object getAllSlotIds(Continuation<? super List<String>> continuation) throws DatabaseException;

    Object updateSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object deleteSlotWithStatus(
            String playerId,
            String slotId,
            int status,
            Continuation<? super Unit> continuation) throws DatabaseException;

    Object setData(
            String playerId,
            String slotId,
            String data,
            Continuation<? super Unit> continuation) throws DatabaseException;

    Object getSlotIds(String playerId, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object getData(
            String playerId,
            String slotId,
            int status,
            Continuation<? super String> continuation) throws DatabaseException;

    Object deleteSlot(String playerId, String slotId, Continuation<? super Unit> continuation)
            throws DatabaseException;

    Object getStoredSlotIds(String playerId, Continuation<? super List<String>> continuation)
            throws DatabaseException;

    /**
     * The only member that neither suspends nor declares DatabaseException.
     */
    void close();

    Object getSlotIdsWithStatus(
            String playerId,
            int status,
            Continuation<? super List<String>> continuation) throws DatabaseException;

    Object getSlotWithStatus(
            String playerId,
            String slotId,
            int status,
            Continuation<? super Slot> continuation) throws DatabaseException;

    Object clearPlayer(String playerId, Continuation<? super Unit> continuation) throws DatabaseException;

    <T> Object withTransaction(
            Function2<? super SlotStore, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) throws DatabaseException;
}
