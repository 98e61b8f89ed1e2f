/*
 * Adds nothing to BaseView; the fragment implements it so it can pass itself to setNavigator.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

import or.id.aaji.agent.ui.base.BaseView;

public interface ConventionalBackView extends BaseView {
}
