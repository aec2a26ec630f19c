/*
 * A Fragment subclass with no members of its own.
 */
package app.asian.agentmodule.about.view.fragments;

import androidx.fragment.app.Fragment;

public class TeamFragment extends Fragment {
}
