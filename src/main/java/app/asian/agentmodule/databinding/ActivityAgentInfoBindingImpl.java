/*
 * Fills the agent details screen from one VerifyAgentResponse. setAgent or invalidateAll sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads every agent getter, builds the full name, status and email strings, and
 * writes twelve text views. The views come from the array that mapBindings fills at construction.
 * Slots 1 to 3 go to the base class's name, number and status fields, slot 13 holds the image
 * view, and the rest are kept here. Bit 0x1 means the agent changed; bit 0x2 forces a full rebind.
 */
package app.asian.agentmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.asian.agentmodule.BR;
import app.asian.agentmodule.utils.CircleImageView;
import app.insurance.valrelor.R;

public class ActivityAgentInfoBindingImpl extends ActivityAgentInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 13 is reserved for iv_agent_image, which has an id but no binding expression.
        // mapBindings uses this map to put it in the array so the constructor can hand it to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_agent_image, 13);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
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

    public ActivityAgentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13, matching the highest index used below. This
        // count and the casts in the private constructor must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sViewsWithIds));
    }
    private ActivityAgentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 13 as the image view and slots 1, 2 and 3 as the name,
        // number and status views. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings locates views through their layout tags; once a view is stored in a field
        // its tag is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.tvAgentName.setTag(null);
        this.tvAgentNumber.setTag(null);
        this.tvAgentStatus.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets lookups from the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Setting 0x2 replaces the all-ones initial value and makes the first executeBindings pass
        // the 0x3 test before any agent is set. That first pass writes the null-agent values:
        // "status: null", "-" for email and empty text elsewhere.
        synchronized(this) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.agent == variableId) {
            setAgent((app.asian.agentmodule.token.model.VerifyAgentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the 0x1 bit is set. The bit is only ORed in, so several calls
     * before a pass leave one pending change, and that pass reads the last agent.
     * notifyPropertyChanged(1) informs property listeners before the rebind is requested.
     */
    public void setAgent(@Nullable app.asian.agentmodule.token.model.VerifyAgentResponse Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setAgent that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.asian.agentmodule.token.model.VerifyAgentResponse agent = mAgent;
        java.lang.String agentAgentCodeAgent = null;
        java.lang.String agentAddressAgent = null;
        java.lang.String agentAgentStatusTvAgentStatusTvAndroidStringStatusPlusAgentAgentStatus = null;
        java.lang.String agentLastnameAgent = null;
        java.lang.String agentMiddleNameAgent = null;
        java.lang.String agentBankNameAgent = null;
        java.lang.String agentBranchNameAgent = null;
        java.lang.String agentLicenseNumberAgent = null;
        java.lang.String agentBranchCodeAgent = null;
        java.lang.String agentMobileNumberAgent = null;
        java.lang.String agentFirstnameAgent = null;
        java.lang.String agentFirstNameAndMiddleNameAndLastNameAgentFirstnameAgentMiddleNameAgentLastname = null;
        java.lang.String agentFirstnameTvAgentNameTvAndroidStringSpaceStringSpaceAgentLastname = null;
        java.lang.String agentFirstNameAndMiddleNameAgentFirstnameAgentMiddleName = null;
        java.lang.String agentEmailEmptyAgentEmail = null;
        java.lang.String agentFirstNameTvAgentNameTvAndroidStringSpaceStringSpace = null;
        java.lang.String agentBankDobAgent = null;
        java.lang.String agentBankAccountAgent = null;
        java.lang.String agentEmailAgent = null;
        int agentEmailEmpty = 0;

        // Mask 0x3 means either the agent changed (0x1) or a full rebind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (agent != null) {
                    // read agent.licenseNumber
                    agentLicenseNumberAgent = agent.getLicenseNumber();
                    // read agent.bankName
                    agentBankNameAgent = agent.getBankName();
                    // read agent.dob
                    agentBankDobAgent = agent.getDob();
                    // read agent.branchCode
                    agentBranchCodeAgent = agent.getBranchCode();
                    // read agent.bankAccount
                    agentBankAccountAgent = agent.getBankAccount();
                    // read agent.address
                    agentAddressAgent = agent.getAddress();
                    // read agent.email
                    agentEmailAgent = agent.getEmail();
                    // read agent.agentCode
                    agentAgentCodeAgent = agent.getAgentCode();
                    // read agent.lastname
                    agentLastnameAgent = agent.getLastname();
                    // read agent.agentStatus
                    agentAgentStatusTvAgentStatusTvAndroidStringStatusPlusAgentAgentStatus = agent.getAgentStatus();
                    // read agent.middleName
                    agentMiddleNameAgent = agent.getMiddleName();
                    // read agent.mobileNumber
                    agentMobileNumberAgent = agent.getMobileNumber();
                    // read agent.firstname
                    agentFirstnameAgent = agent.getFirstname();
                    // read agent.branchName
                    agentBranchNameAgent = agent.getBranchName();
                }


                // read agent.email == null
                boolean agentEmailEmptyTemp = agentEmailAgent == null;
                // Only null counts as missing: an empty email string keeps agentEmailEmpty at 0
                // and is shown as it is. The status text next is built by plain string
                // concatenation, so a null status or a null agent shows as "status: null".
                if (agentEmailEmptyTemp) {
                    agentEmailEmpty = 1;
                }
                // read ("status: ") + (agent.agentStatus)
                agentAgentStatusTvAgentStatusTvAndroidStringStatusPlusAgentAgentStatus = ("status: ") + (agentAgentStatusTvAgentStatusTvAndroidStringStatusPlusAgentAgentStatus);
                if((dirtyFlags & 0x3L) != 0) {
                    if(agentEmailEmptyTemp) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The full name is first name, separator, middle name, separator, last name. A
                // null first name leaves the whole name null; a null middle or last name counts as
                // "". Example: "Ram", "" and "Shah" give "Ram", two separators, then "Shah".
                if (agentFirstnameAgent != null) {
                    // read (agent.firstname) + (tvAgentName.getResources().getString(R.string.space))
                    agentFirstNameTvAgentNameTvAndroidStringSpaceStringSpace = agentFirstnameAgent.concat(tvAgentName.getResources().getString(R.string.space));
                }


                // The separator comes from R.string.space through tvAgentName's resources, so its
                // text is set by that resource, not by this code.
                if (agentFirstNameTvAgentNameTvAndroidStringSpaceStringSpace != null) {
                    // read ((agent.firstname) + (tvAgentName.getResources().getString(R.string.space))) + (agent.middleName)
                    agentFirstNameAndMiddleNameAgentFirstnameAgentMiddleName = agentFirstNameTvAgentNameTvAndroidStringSpaceStringSpace.concat(agentMiddleNameAgent == null ? "" : agentMiddleNameAgent);
                }
                if (agentFirstNameAndMiddleNameAgentFirstnameAgentMiddleName != null) {
                    // read (((agent.firstname) + (tvAgentName.getResources().getString(R.string.space))) + (agent.middleName)) + (tvAgentName.getResources().getString(R.string.space))
                    agentFirstnameTvAgentNameTvAndroidStringSpaceStringSpaceAgentLastname = agentFirstNameAndMiddleNameAgentFirstnameAgentMiddleName.concat(tvAgentName.getResources().getString(R.string.space));
                }


                if (agentFirstnameTvAgentNameTvAndroidStringSpaceStringSpaceAgentLastname != null) {
                    // read ((((agent.firstname) + (tvAgentName.getResources().getString(R.string.space))) + (agent.middleName)) + (tvAgentName.getResources().getString(R.string.space))) + (agent.lastname)
                    agentFirstNameAndMiddleNameAndLastNameAgentFirstnameAgentMiddleNameAgentLastname = agentFirstnameTvAgentNameTvAndroidStringSpaceStringSpaceAgentLastname.concat(agentLastnameAgent == null ? "" : agentLastnameAgent);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // read agentEmailEmpty ? "-" : agent.email
                    agentEmailEmptyAgentEmail = ((agentEmailEmpty != 0) ? ("-") : (agentEmailAgent));
                }
        }
        // Every text view is written on each dirty pass, not only those whose value changed.
        // TextViewBindingAdapter.setText skips a view whose text already matches, and null text
        // leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 4 to 12 show agent code, license number, email, date of birth, address, branch
            // code, branch name, bank account and bank name, in that order. The number view shows
            // the mobile number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, agentBranchNameAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, agentBankAccountAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, agentBankNameAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, agentAgentCodeAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, agentLicenseNumberAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, agentEmailEmptyAgentEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, agentBankDobAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, agentAddressAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, agentBranchCodeAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, agentFirstNameAndMiddleNameAndLastNameAgentFirstnameAgentMiddleNameAgentLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentNumber, agentMobileNumberAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentStatus, agentAgentStatusTvAgentStatusTvAndroidStringStatusPlusAgentAgentStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): null
        flag 2 (0x4L): agent.email == null ? "-" : agent.email
        flag 3 (0x8L): agent.email == null ? "-" : agent.email
    flag mapping end*/
}
