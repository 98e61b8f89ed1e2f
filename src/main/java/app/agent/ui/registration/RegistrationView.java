/*
 * Registration callbacks: the base view plus a success signal.
 */
package app.agent.ui.registration;

import or.id.aaji.agent.ui.base.BaseView;

public interface RegistrationView extends BaseView {
    void onRegistrationSuccess();
}
