/*
 * Adds nothing to BaseView; the front fragment implements it so it can pass itself to
 * setNavigator.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront;

import or.id.aaji.agent.ui.base.BaseView;

public interface ConventionalFrontView extends BaseView {
}
