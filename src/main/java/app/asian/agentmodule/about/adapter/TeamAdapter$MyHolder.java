/*
 * A RecyclerView view holder whose only constructor is protected and takes no view.
 */
package app.asian.agentmodule.about.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TeamAdapter$MyHolder extends RecyclerView.ViewHolder {
    protected TeamAdapter$MyHolder() {
        super(null);
    }
}
