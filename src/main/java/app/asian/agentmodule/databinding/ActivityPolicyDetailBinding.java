/*
 * Base type for the policy detail screen binding, holding the bindable policy. getPolicy returns
 * whatever the subclass's setPolicy last stored in mPolicy.
 */
package app.asian.agentmodule.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.asian.agentmodule.user.policies.PolicyResponse;

public abstract class ActivityPolicyDetailBinding extends ViewDataBinding {
  @Bindable
  public PolicyResponse mPolicy;

  public ActivityPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the policy and redraws the views.
   */
  public abstract void setPolicy(@Nullable PolicyResponse policy);

  @Nullable
  public PolicyResponse getPolicy() {
    return mPolicy;
  }
}
