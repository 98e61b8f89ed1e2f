/*
 * Navigator type for the review screen; adds nothing to BaseView.
 */
package or.id.aaji.agent.ui.registration.review;

import or.id.aaji.agent.ui.base.BaseView;

public interface ReviewView extends BaseView {

}
