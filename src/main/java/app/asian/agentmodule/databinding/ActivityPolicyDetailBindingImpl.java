/*
 * Fills the policy detail screen from one PolicyResponse, reading its fields directly rather than
 * through getters. setPolicy or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, copies each policy field, builds the
 * plan line and the proposer line, and writes fifteen text views. All sixteen views come from the
 * array mapBindings fills, with slot 0 as the root ScrollView; the base class keeps none of them.
 * Bit 0x1 marks a new policy and bit 0x2 a full rebind.
 */
package app.asian.agentmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.asian.agentmodule.BR;
import app.insurance.valrelor.R;

public class ActivityPolicyDetailBindingImpl extends ActivityPolicyDetailBinding  {

    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView2;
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

    public ActivityPolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, 0 to 15. No extra id map is given, unlike the agent screen,
        // which reserves a slot for its image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null));
    }
    private ActivityPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count of 0 is passed, as no observable fields are watched and no
        // views are handed to the base class.
        super(bindingComponent, root, 0
            );
        // mapBindings locates views through their layout tags; once a view is stored in a field
        // its tag is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Storing this binding on the root under R.id.dataBinding lets lookups from the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // 0x2 makes the first executeBindings pass the 0x3 test before any policy is set. With a
        // null policy every value stays null, so all fifteen views start empty.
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
        if (BR.policy == variableId) {
            setPolicy((app.asian.agentmodule.user.policies.PolicyResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the 0x1 bit is ORed in, so several calls before a pass leave
     * one pending change that reads the last policy. notifyPropertyChanged(2) informs property
     * listeners, then the rebind is requested.
     */
    public void setPolicy(@Nullable app.asian.agentmodule.user.policies.PolicyResponse Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Flags are copied and zeroed in one locked step. A setPolicy that arrives during the pass
        // sets a fresh bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String policyPolicyPremiumLastPaidDate = null;
        // Every value starts null, so a null policy reaches the views as empty text.
        java.lang.String policyPolicySumAssured = null;
        java.lang.String policyPolicyNumber = null;
        java.lang.String policyProposerLastNamePolicyProposerLastName = null;
        java.lang.String policyClientEmailPolicyClientEmail = null;
        java.lang.String policyClientName = null;
        java.lang.String policyProposerFirstNamePolicyProposerFirstName = null;
        java.lang.String policyClientDobPolicyClientDob = null;
        java.lang.String policyAddressPolicyAddress = null;
        java.lang.String policyProposerFirstNamePolicyProposerLastNameMboundView9AndroidStringSpacePolicyProposerLastName = null;
        java.lang.String policyClientId = null;
        java.lang.String policyPlanNamePolicyPlanMboundView2AndroidStringSpacePolicyPlanName = null;
        app.asian.agentmodule.user.policies.PolicyResponse policy = mPolicy;
        java.lang.String policyTermPolicyTerm = null;
        java.lang.String policyPlanNameMboundView2AndroidStringSpacePolicyPlanName = null;
        java.lang.String policyPlanId = null;
        java.lang.String policyPremiumNextDueDate = null;
        java.lang.String policyProposerFirstNameMboundView9AndroidStringSpacePolicyProposerLastName = null;
        java.lang.String policyPolicyPremiumFrequency = null;
        java.lang.String policyPolicyPremium = null;
        java.lang.String policyPlanName = null;
        java.lang.String policyPolicyCreatedDate = null;

        // Mask 0x3 means either the policy changed (0x1) or a full rebind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null policy no field is read and the plan and proposer lines below also
                // stay null.
                if (policy != null) {
                    // read policy.policyPremiumLastPaidDate
                    policyPolicyPremiumLastPaidDate = policy.policyPremiumLastPaidDate;
                    // read policy.policySumAssured
                    policyPolicySumAssured = policy.policySumAssured;
                    // read policy.policyNumber
                    policyPolicyNumber = policy.policyNumber;
                    // read policy.proposerLastName
                    policyProposerLastNamePolicyProposerLastName = policy.proposerLastName;
                    // read policy.clientEmail
                    policyClientEmailPolicyClientEmail = policy.clientEmail;
                    // read policy.clientName
                    policyClientName = policy.clientName;
                    // read policy.proposerFirstName
                    policyProposerFirstNamePolicyProposerFirstName = policy.proposerFirstName;
                    // read policy.clientDob
                    policyClientDobPolicyClientDob = policy.clientDob;
                    // read policy.address
                    policyAddressPolicyAddress = policy.address;
                    // read policy.policyPremiumNextDueDate
                    policyPremiumNextDueDate = policy.policyPremiumNextDueDate;
                    // read policy.policyCreatedDate
                    policyPolicyCreatedDate = policy.policyCreatedDate;
                    // read policy.planName
                    policyPlanName = policy.planName;
                    // read policy.planId
                    policyPlanId = policy.planId;
                    // read policy.term
                    policyTermPolicyTerm = policy.term;
                    // read policy.clientId
                    policyClientId = policy.clientId;
                    // read policy.policyPremiumFrequency
                    policyPolicyPremiumFrequency = policy.policyPremiumFrequency;
                    // read policy.policyPremium
                    policyPolicyPremium = policy.policyPremium;
                }


                // The proposer line is first name, separator, last name. A null first name leaves
                // the line null whatever the last name is; a null last name counts as "".
                if (policyProposerFirstNamePolicyProposerFirstName != null) {
                    // read (policy.proposerFirstName) + (mboundView9.getResources().getString(R.string.space))
                    policyProposerFirstNameMboundView9AndroidStringSpacePolicyProposerLastName = policyProposerFirstNamePolicyProposerFirstName.concat(mboundView9.getResources().getString(R.string.space));
                }
                // The plan line starts with planId, not planName. Example: planId "12" and
                // planName "Gold" give "12", a separator, then "Gold". A null planId leaves the
                // line null; a null planName counts as "".
                if (policyPlanId != null) {
                    // read (policy.planId) + (mboundView2.getResources().getString(R.string.space))
                    policyPlanNameMboundView2AndroidStringSpacePolicyPlanName = policyPlanId.concat(mboundView2.getResources().getString(R.string.space));
                }


                // Finishes the proposer line only if the first name step produced a string.
                if (policyProposerFirstNameMboundView9AndroidStringSpacePolicyProposerLastName != null) {
                    // read ((policy.proposerFirstName) + (mboundView9.getResources().getString(R.string.space))) + (policy.proposerLastName)
                    policyProposerFirstNamePolicyProposerLastNameMboundView9AndroidStringSpacePolicyProposerLastName = policyProposerFirstNameMboundView9AndroidStringSpacePolicyProposerLastName.concat(policyProposerLastNamePolicyProposerLastName == null ? "" : policyProposerLastNamePolicyProposerLastName);
                }
                // Finishes the plan line only if planId was present. Both separators come from
                // R.string.space through the view's resources.
                if (policyPlanNameMboundView2AndroidStringSpacePolicyPlanName != null) {
                    // read ((policy.planId) + (mboundView2.getResources().getString(R.string.space))) + (policy.planName)
                    policyPlanNamePolicyPlanMboundView2AndroidStringSpacePolicyPlanName = policyPlanNameMboundView2AndroidStringSpacePolicyPlanName.concat(policyPlanName == null ? "" : policyPlanName);
                }
        }
        // Every view is written on each dirty pass. TextViewBindingAdapter.setText skips a view
        // whose text already matches, and null text leaves it empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 15 show policy number, plan line, created date, client id, client name,
            // client date of birth, client email, address, proposer line, sum assured, term,
            // premium frequency, premium, last paid date and next due date. Unlike the agent
            // screen, a null email shows as empty text, not "-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, policyPolicyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, policyPolicySumAssured);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, policyTermPolicyTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, policyPolicyPremiumFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, policyPolicyPremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, policyPolicyPremiumLastPaidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, policyPremiumNextDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, policyPlanNamePolicyPlanMboundView2AndroidStringSpacePolicyPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, policyPolicyCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, policyClientId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, policyClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, policyClientDobPolicyClientDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, policyClientEmailPolicyClientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, policyAddressPolicyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, policyProposerFirstNamePolicyProposerLastNameMboundView9AndroidStringSpacePolicyProposerLastName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policy
        flag 1 (0x2L): null
    flag mapping end*/
}
