/*
 * Extends TextModel with a chainable builder in which each setter calls onMutation before writing
 * state and returns this same model. It adds four optional listeners for bind, unbind, visibility
 * state and visibility change, which the matching Epoxy callbacks notify before or after the base
 * behaviour. Binding is bracketed by two checks against the state recorded in addTo, one before
 * the bind and one after the bound listener runs. equals and hashCode compare listeners and the
 * click handler only by whether they are set, and compare text, string id, link clickability and
 * stickiness by value.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class TextModel_ extends TextModel implements GeneratedModel<TextModel.Holder>, TextModelBuilder {
    /**
     * These four listeners live only in this class; reset clears them, and equals and hashCode
     * look only at whether each is null.
     */
    private OnModelBoundListener<TextModel_, TextModel.Holder> boundListener;
    private OnModelUnboundListener<TextModel_, TextModel.Holder> unboundListener;
    private OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> visibilityStateListener;
    private OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> visibilityChangedListener;

    @Override
    public TextModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TextModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TextModel_ id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public TextModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TextModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TextModel_ onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener) {
        // Calling onMutation before the write lets Epoxy's validation flag a change made after the
        // model was added to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TextModel_ onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public TextModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public TextModel_ onClick(View.OnClickListener f) {
        onMutation();
        super.setOnClick(f);
        return this;
    }

    /**
     * Argument-free overloads like this one read the value back through the base getter and do not
     * count as a mutation.
     */
    public View.OnClickListener onClick() {
        return super.getOnClick();
    }

    @Override
    public TextModel_ onClick(OnModelClickListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        // A null listener clears the click handler; otherwise the wrapper turns it into a plain
        // View.OnClickListener, so both onClick overloads write the same field and the last call
        // wins.
        if (listener == null) {
            super.setOnClick(null);
        } else {
            super.setOnClick(new WrappedEpoxyModelClickListener<>(listener));
        }
        return this;
    }

    @Override
    public TextModel_ text(CharSequence text) {
        onMutation();
        super.setText(text);
        return this;
    }

    public CharSequence text() {
        return super.getText();
    }

    @Override
    public TextModel_ stringId(int id) {
        onMutation();
        super.setStringId(id);
        return this;
    }

    public int stringId() {
        return super.getStringId();
    }

    @Override
    public TextModel_ linksClickable(boolean linksClickable) {
        onMutation();
        super.setLinksClickable(linksClickable);
        return this;
    }

    public boolean linksClickable() {
        return super.getLinksClickable();
    }

    @Override
    public TextModel_ isSticky(boolean isSticky) {
        onMutation();
        super.setSticky(isSticky);
        return this;
    }

    @Override
    public boolean isSticky() {
        return super.isSticky();
    }

    @Override
    public TextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextModel.Holder object, int position) {
        // Compares the model with the state recorded by addWithDebugValidation, so a change made
        // between adding and binding is reported with this message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TextModel.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during the bind is caught by it.
        OnModelBoundListener<TextModel_, TextModel.Holder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TextModel.Holder object) {
        // Base unbinding finishes before the unbound listener sees the holder.
        super.unbind(object);
        OnModelUnboundListener<TextModel_, TextModel.Holder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public TextModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TextModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TextModel_ reset() {
        // Returns every field of this class to its default: no listeners or click handler, null
        // text, string id 0, links not clickable and not sticky; the base reset runs last.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        super.setOnClick(null);
        super.setText(null);
        super.setStringId(0);
        super.setLinksClickable(false);
        super.setSticky(false);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextModel.Holder object) {
        // The visibility state listener is told first, then the base class handles the same state
        // change.
        OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextModel.Holder object) {
        // As with visibility state, the listener gets the percentages and pixel sizes before the
        // base class does.
        OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the base adds the model, addWithDebugValidation records its state for the later
        // pre-bind and post-bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected TextModel.Holder createNewHolder(ViewParent parent) {
        // Each call returns a fresh holder, so no view state is shared between rows.
        return new TextModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals covers the base model's own fields before this class's fields are compared.
        if (!(o instanceof TextModel_) || !super.equals(o)) {
            return false;
        }
        TextModel_ that = (TextModel_) o;
        // Listeners count only by presence, so a new listener instance on each build does not by
        // itself make two models unequal.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        // Two null texts match, null against non-null does not, and otherwise the text's own
        // equals decides.
        if (getText() != null) {
            if (!getText().equals(that.getText())) {
                return false;
            }
        } else if (that.getText() != null) {
            return false;
        }
        // The remaining fields are primitives, so a plain inequality on any one of them ends the
        // comparison.
        if (getStringId() != that.getStringId() || getLinksClickable() != that.getLinksClickable() || isSticky() != that.isSticky()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds a field term that mirrors equals; for example, with
        // a base hash of 0 and only the bound listener set, the results run 1, 31, 961, 29791,
        // 923521.
        int result1 = (result * 31) + (this.boundListener != null ? 1 : 0);
        int result2 = (result1 * 31) + (this.unboundListener != null ? 1 : 0);
        int result3 = (result2 * 31) + (this.visibilityStateListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.visibilityChangedListener != null ? 1 : 0);
        int result5 = (result4 * 31) + (getOnClick() != null ? 1 : 0);
        int result6 = (result5 * 31) + (getText() != null ? getText().hashCode() : 0);
        return (((((result6 * 31) + getStringId()) * 31) + (getLinksClickable() ? 1 : 0)) * 31) + (isSticky() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the click handler, text and flags, but not the four listeners, and then appends
        // the base model's own string.
        return "TextModel_{onClick=" + getOnClick() + ", text=" + ((Object) getText()) + ", stringId=" + getStringId() + ", linksClickable=" + getLinksClickable() + ", isSticky=" + isSticky() + "}" + super.toString();
    }
}
