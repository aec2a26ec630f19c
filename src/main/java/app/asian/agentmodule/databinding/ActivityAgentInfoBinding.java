/*
 * Base type for the agent details screen binding. It exposes the name, number and status text
 * views and holds the bindable agent. setAgent is left to the subclass, which stores the agent and
 * refreshes the views.
 */
package app.asian.agentmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.asian.agentmodule.token.model.VerifyAgentResponse;
import app.asian.agentmodule.utils.CircleImageView;

public abstract class ActivityAgentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNumber;

  @NonNull
  public final TextView tvAgentStatus;

  @Bindable
  public VerifyAgentResponse mAgent;

  /**
   * The text views passed in must be the ones mapBindings found for this layout; the subclass
   * passes array slots 1, 2 and 3. The binding component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  public ActivityAgentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAgentImage, TextView tvAgentName, TextView tvAgentNumber,
      TextView tvAgentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvAgentStatus = tvAgentStatus;
  }

  public abstract void setAgent(@Nullable VerifyAgentResponse agent);
}
