/*
 * Binds a UserInfo object to the text views of the user info screen, whose layout holds thirteen
 * views under a scroll view root. The constructor collects those views, tags the root with this
 * binding and schedules a first bind. setUser, setVariable and invalidateAll only store state, set
 * dirty bits and call requestRebind. executeBindings later reads and clears the bits under the
 * object's lock and copies the user's fields into the views, so setting a user never writes to a
 * view directly.
 */
package app.asian.agentmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.asian.agentmodule.BR;
import app.insurance.valrelor.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Only the image view is listed because it has an id but no bound expression; index 12 puts it
     * in the last slot of the thirteen-entry bindings array that mapBindings fills.
     */
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_image, 12);
    }
    /**
     * Views with bound text but no id in the layout are reachable only through these fields, and
     * each number matches the view's slot in the bindings array.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 1 and 2 go to the superclass as the image, name and number views, and the rest
        // are kept here. Clearing each tag removes the marker the layout used to flag bound views.
        super(bindingComponent, root, 0
            , (app.asian.agentmodule.utils.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNumber.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view look the binding up again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 means every expression must be refreshed, so the first executeBindings
                // writes all views even before a user is set. With no user they all get null text,
                // and the pay mode view gets "-".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit is set. The check runs under the lock because
            // setUser and invalidateAll write the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the user variable is known. Any other id leaves state unchanged and returns false,
        // so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((app.asian.agentmodule.user.user_info.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable app.asian.agentmodule.user.user_info.model.UserInfo User) {
        // A null user is accepted and later clears all the bound texts. Bit 0x1 marks the user as
        // changed, and OR-ing it in keeps any pending 0x2.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setUser that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPayMode = null;
        app.asian.agentmodule.user.user_info.model.UserInfo user = mUser;
        java.lang.String userPremium = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstWithUserLastName = null;
        java.lang.String userPolicyNo = null;
        java.lang.String userAgentName = null;
        java.lang.String userDoc = null;
        java.lang.String userFup = null;
        java.lang.String userFirstName = null;
        java.lang.String userDob = null;
        java.lang.String userMobileNo = null;
        java.lang.String userPlanName = null;
        java.lang.String userCurrentStatus = null;
        boolean userPayModeNullJavaLangStringBoolean = false;

        // Mask 0x3 is non-zero when the user changed or everything was invalidated; otherwise
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.agentName
                    userAgentName = user.getAgentName();
                    // read user.premium
                    userPremium = user.getPremium();
                    // read user.payMode
                    userPayMode = user.getPayMode();
                    // read user.mobileNo
                    userMobileNo = user.getMobileNo();
                    // read user.doc
                    userDoc = user.getDoc();
                    // read user.dob
                    userDob = user.getDob();
                    // read user.currentStatus
                    userCurrentStatus = user.getCurrentStatus();
                    // read user.planName
                    userPlanName = user.getPlanName();
                    // read user.fup
                    userFup = user.getFup();
                    // read user.policyNo
                    userPolicyNo = user.getPolicyNo();
                }


                // The full name is built only when the first name is non-null. For first name Jo
                // and last name Lee it becomes Jo, then the R.string.space resource, then Lee.
                // With a null first name the name view gets null text whatever the last name
                // holds.
                if (userFirstName != null) {
                    // read user.firstName + @android:string/space
                    userFirstWithUserLastName = (userFirstName) + (tvUserName.getResources().getString(R.string.space));
                }


                // read user.payMode == null
                userPayModeNullJavaLangStringBoolean = (userPayMode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userPayModeNullJavaLangStringBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (userFirstWithUserLastName != null) {
                    // read (user.firstName + @android:string/space) + user.lastName
                    userFirstWithUserLastName = (userFirstWithUserLastName) + (userLastName);
                }
        }

        java.lang.String userPayModeUserPayModeAndroidStringDollar = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing pay mode is shown as "-": null gives "-", while "Monthly" is shown
            // unchanged. Every other field passes null straight through to its view.
            userPayModeUserPayModeAndroidStringDollar = userPayModeNullJavaLangStringBoolean ? "-" : userPayMode;
        }
        // All eleven text views are written together, so a change to a single user field still
        // rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userCurrentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userPremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPolicyNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userPayModeUserPayModeAndroidStringDollar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userDoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userFup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userFirstWithUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNumber, userMobileNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.payMode == null ? "-" : user.payMode
        flag 3 (0x8L): user.payMode == null ? "-" : user.payMode
    flag mapping end*/
}
