/*
 * Adds nothing to AgentViewModel; the security settings activity binds and casts to this type.
 */
package com.dallanex.agent.setting

import com.dallanex.agent.viewmodel.AgentViewModel

class SecuritySettingAgentViewModel : AgentViewModel()
