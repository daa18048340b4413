/*
 * Declares cloud-save actions addressed by a profile id and a slot key: fetching, saving with an
 * optional merge or conflict resolution, uploading or saving raw bytes, updating, deleting,
 * resolving conflicts and resetting a profile. It also declares callbacks for errors and slot
 * lists. Six of the methods take a CloudSaveListener.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations;

import com.netflix.games.storage.blobs.ConflictResolution;
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveListener;
import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.List;

public interface CloudSaveOperations {
    /**
     * fetch is overloaded, with this form taking a listener and the next form taking none.
     */
    void fetch(String profileId, CloudSaveListener listener, String key);

    void fetch(String profileId, String key);

    void save(String profileId, String key, CloudSaveListener listener, Boolean merge, String pb, String compression);

    void saveWithConflict(String profileId, String key, CloudSaveListener listener, ConflictResolution conflictResolution, Boolean merge, String pb, String compression);

    void upload(String profileId, String key, CloudSaveListener listener, byte[] blob, Boolean compress, String ch, String cmp);

    void update(String profileId, String key, CloudSaveListener listener, Boolean merge, String gameContext, String slotExtras);

    void delete(String profileId, String key);

    void saveBytes(String profileId, String key, byte[] convert);

    void resolveConflict(String profileId, String key, ConflictResolution resolution);

    void reset(String profileId);

    void onError(CloudSaveListener listener, Throwable th, String errCode);

    void onSlots(List<Slot> slots);
}
