/*
 * Screen actions a view offers: errors, messages, keyboard, progress dialog, closing, session end.
 */
package or.id.aaji.agent.ui.base;

public interface BaseView {

    void showError(Throwable throwable);

    void showMessage(int resId);

    void hideKeyboard();

    void hideProgressDialog();

    void showProgressDialog();

    void finishScreen();

    void endSession();
}
