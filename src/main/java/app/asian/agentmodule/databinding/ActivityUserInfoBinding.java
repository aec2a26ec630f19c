/*
 * Base type for the user info screen binding. It exposes the user name and number text views and
 * holds the bindable UserInfo that getUser returns.
 */
package app.asian.agentmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.asian.agentmodule.user.user_info.model.UserInfo;
import app.asian.agentmodule.utils.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @Bindable
  public UserInfo mUser;

  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserImage, TextView tvUserName, TextView tvUserNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  /**
   * A subclass must store the user in mUser for getUser to see it; until then getUser returns
   * null.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }
}
