package com.netflix.nfgsdk.internal.progression.achievements.api;

import android.app.Activity;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Allows to show details of the achievements.
 */
public interface AchievementUiController {
    /**
     * Shows the UI for achievements.
     *
     * @param ctx Application's activity.
     * @param acm Achievements to show.
     * @param showCallback Callback passed to the UI.
     */
    Object showAchievements(WeakReference<Activity> ctx, List<Achievement> acm,
                            Function1<? super Continuation<? super Unit>, ? extends Object> showCallback,
                            Continuation<? super Unit> continuation);

    /**
     * Dismisses the achievements UI.
     */
    void dismiss();
}
