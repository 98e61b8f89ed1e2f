/*
 * Screen contract that adds requests to show an empty or loading row.
 */
package or.id.aaji.agent.ui.selectcompany;

import or.id.aaji.agent.ui.base.BaseView;

public interface SelectCompanyView extends BaseView {

    public abstract void showEmptyRow();

    public abstract void showLoadingRow();
}
