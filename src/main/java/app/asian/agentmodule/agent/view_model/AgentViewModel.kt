package app.asian.agentmodule.agent.view_model

import androidx.lifecycle.ViewModel

/**
 * This class has no state or logic yet. As a ViewModel, it survives configuration changes when
 * obtained through a ViewModelProvider.
 */
class AgentViewModel : ViewModel() {

}
