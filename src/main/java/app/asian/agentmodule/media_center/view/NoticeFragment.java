/*
 * An empty Fragment subclass; all of its behaviour comes from Fragment itself.
 */
package app.asian.agentmodule.media_center.view;

import androidx.fragment.app.Fragment;

public class NoticeFragment extends Fragment {
}
