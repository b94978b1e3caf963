/*
 * Binds five observable values (time, an image resource, a message count, message text and a name)
 * to a message list item made of a circular image and four text views. Each setter registers its
 * observable in its own listener slot, 0 to 4, sets the matching dirty bit, and requests a rebind.
 * Later set() calls on an observable arrive at onFieldChange, which routes by slot to a handler
 * that sets the same bit. executeBindings clears the flags and updates only the views whose bit,
 * or the full-refresh bit 32, is set. The count also controls whether its badge view is shown.
 */
package com.quadaren.hemaapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.ViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView name;
    @Nullable
    private ObservableInt mImage;
    @Nullable
    private ObservableField<String> mTime;
    @Nullable
    private ObservableInt mMessageNum;
    @Nullable
    private ObservableField<String> mMessage;
    @Nullable
    private ObservableField<String> mName;
    /**
     * Bits 1, 2, 4, 8 and 16 track time, image, messageNum, message and name, in that order, and
     * bit 32 forces a full refresh. Each mask in executeBindings is one field bit plus 32, for
     * example 33 for time and 48 for name.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the listener slots that updateRegistration uses; the setters take slots 0 to
        // 4.
        super(bindingComponent, root, 5);
        // Six slots: 0 is the root layout, 2 is exposed as name, and 1, 3, 4 and 5 are the image,
        // message, count and time views written in executeBindings.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings, so all five views are
            // rewritten.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is dispatched to its setter with an unchecked cast, so a value of the
        // wrong type throws ClassCastException. An unknown id returns false without changing any
        // state.
        if (28 == variableId) {
            this.setTime((ObservableField) variable);
        } else if (10 == variableId) {
            this.setImage((ObservableInt) variable);
        } else if (15 == variableId) {
            this.setMessageNum((ObservableInt) variable);
        } else if (14 == variableId) {
            this.setMessage((ObservableField) variable);
        } else if (18 == variableId) {
            this.setName((ObservableField) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTime(@Nullable ObservableField<String> time) {
        // Registration moves the listener for slot 0 from the previous time observable to the new
        // one; passing null only removes the old listener.
        this.updateRegistration(0, time);
        this.mTime = time;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getTime() {
        return this.mTime;
    }

    public void setImage(@Nullable ObservableInt image) {
        // Slot 1 must match case 1 in onFieldChange. Changing one number without the other would
        // send image changes to the wrong handler and mark the wrong bit.
        this.updateRegistration(1, image);
        this.mImage = image;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getImage() {
        return this.mImage;
    }

    public void setMessageNum(@Nullable ObservableInt messageNum) {
        // Slot 2 must match case 2 in onFieldChange; it feeds both the count text and the badge
        // visibility.
        this.updateRegistration(2, messageNum);
        this.mMessageNum = messageNum;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getMessageNum() {
        return this.mMessageNum;
    }

    public void setMessage(@Nullable ObservableField<String> message) {
        this.updateRegistration(3, message);
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getMessage() {
        return this.mMessage;
    }

    public void setName(@Nullable ObservableField<String> name) {
        this.updateRegistration(4, name);
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getName() {
        return this.mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration, so the case numbers mirror the
        // setters. The casts rely on each slot holding the type its setter stored.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeTime((ObservableField) object, fieldId);
                break;
            case 1:
                changed = this.onChangeImage((ObservableInt) object, fieldId);
                break;
            case 2:
                changed = this.onChangeMessageNum((ObservableInt) object, fieldId);
                break;
            case 3:
                changed = this.onChangeMessage((ObservableField) object, fieldId);
                break;
            case 4:
                changed = this.onChangeName((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTime(ObservableField<String> time, int fieldId) {
        boolean changed = false;
        // Only fieldId 0 marks the field dirty; this is the id ObservableField and ObservableInt
        // report from set(). Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    private boolean onChangeImage(ObservableInt image, int fieldId) {
        boolean changed = false;
        // Follows the same rule as onChangeTime, setting bit 2 so that only the image view is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        }

        return changed;
    }

    private boolean onChangeMessageNum(ObservableInt messageNum, int fieldId) {
        boolean changed = false;
        // Bit 4 refreshes both the count text and its visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                changed = true;
            }
        }

        return changed;
    }

    private boolean onChangeMessage(ObservableField<String> message, int fieldId) {
        boolean changed = false;
        // Bit 8 refreshes only the message text view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                changed = true;
            }
        }

        return changed;
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        boolean changed = false;
        // Bit 16 refreshes only the public name view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a change that arrives mid-rebind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nameText = null;
        String messageNumText = null;
        int imageRes = 0;
        int messageNumValue = 0;
        // Each observable is read into a local once. A null observable leaves its value at the
        // default, so text becomes null and the image resource becomes 0.
        ObservableField<String> time = this.mTime;
        ObservableInt image = this.mImage;
        ObservableInt messageNum = this.mMessageNum;
        ObservableField<String> message = this.mMessage;
        String messageText = null;
        ObservableField<String> nameField = this.mName;
        int messageNumVisibility = 0;
        String timeText = null;
        if ((33L & dirtyFlags) != 0L) {
            if (time != null) {
                timeText = time.get();
            }
        }

        if ((34L & dirtyFlags) != 0L) {
            if (image != null) {
                imageRes = image.get();
            }
        }

        if ((36L & dirtyFlags) != 0L) {
            if (messageNum != null) {
                messageNumValue = messageNum.get();
            }

            // The count is shown as plain digits: 12 becomes "12", and a null messageNum becomes
            // "0".
            messageNumText = String.valueOf(messageNumValue);
            boolean noMessages = messageNumValue == 0;
            if ((36L & dirtyFlags) != 0L) {
                if (noMessages) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Hide the unread badge when there are no messages
            messageNumVisibility = noMessages ? View.GONE : View.VISIBLE;
        }

        if ((40L & dirtyFlags) != 0L) {
            if (message != null) {
                messageText = message.get();
            }
        }

        if ((48L & dirtyFlags) != 0L) {
            if (nameField != null) {
                nameText = nameField.get();
            }
        }

        // Views are written in a second pass, each guarded by the same mask that computed its
        // value, so an unchanged field leaves its view untouched.
        if ((34L & dirtyFlags) != 0L) {
            ViewAdapter.res(this.mboundView1, imageRes);
        }

        if ((40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, messageText);
        }

        if ((36L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, messageNumText);
            // Visibility is set together with the text under mask 36. A count going from 0 to 3
            // therefore shows the badge again, reading "3".
            this.mboundView4.setVisibility(messageNumVisibility);
        }

        if ((33L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
        }

        if ((48L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.name, nameText);
        }

    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast holds only for
        // item_message.
        return (ItemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind, so a layout without the expected tag
        // fails there.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the item_message layout tag, including an untagged one, throws
        // RuntimeException naming the tag it found.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMessageBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts and no id-only views; every bound view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
