/*
 * An empty ViewHolder whose protected constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package app.asian.agentmodule.media_center.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class NewsAdapter$MyHolder extends RecyclerView.ViewHolder {
   protected NewsAdapter$MyHolder() {
      super(null);
   }
}
