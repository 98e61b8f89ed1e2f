/*
 * Adds nothing to BaseView; the profile screen uses only inherited calls.
 */
package or.id.aaji.agent.ui.profile;

import or.id.aaji.agent.ui.base.BaseView;

public interface ProfileNavigator extends BaseView {
}
