/*
 * Declares the chainable setters for a text row in an Epoxy list; each returns the builder, so
 * calls can be strung together. The id overloads give the model its identity in the list. The
 * listener setters hook binding, unbinding, visibility changes and clicks. text, stringId,
 * linksClickable and isSticky set the fields that TextModel reads when it binds.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The chainable setters of {@link TextModel_}. */
public interface TextModelBuilder {
    TextModelBuilder id(long id);

    TextModelBuilder id(long id, long id2);

    TextModelBuilder id(CharSequence key);

    TextModelBuilder id(CharSequence key1, long id);

    TextModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    TextModelBuilder id(Number... ids);

    TextModelBuilder layout(@LayoutRes int layoutRes);

    TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onClick(View.OnClickListener f);

    TextModelBuilder onClick(OnModelClickListener<TextModel_, TextModel.Holder> listener);

    /**
     * TextModel.bind shows this text whenever it is non-null, ahead of any stringId.
     */
    TextModelBuilder text(CharSequence text);

    /**
     * Used only when no text is set; zero leaves the view empty.
     */
    TextModelBuilder stringId(@StringRes int id);

    TextModelBuilder linksClickable(boolean linksClickable);

    TextModelBuilder isSticky(boolean isSticky);

    TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
