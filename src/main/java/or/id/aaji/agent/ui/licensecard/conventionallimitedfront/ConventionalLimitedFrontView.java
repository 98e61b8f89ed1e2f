/*
 * Adds no methods to BaseView; it only types this screen's view contract.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

import or.id.aaji.agent.ui.base.BaseView;

public interface ConventionalLimitedFrontView extends BaseView {
}
