package or.id.aaji.agent.ui.licensecard.syariafront;

import or.id.aaji.agent.ui.base.BaseView;

/**
 * Adds nothing to BaseView; it exists so the fragment has a type of its own to hand to setNavigator.
 */
public interface SyariaFrontView extends BaseView {
}
